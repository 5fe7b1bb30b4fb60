/*
 * Declares the binding for the print_fragment layout: one public final reference per view the
 * layout exposes, plus the PrintViewModel variable that a subclass applies through setViewModel.
 * The static inflate and bind methods are the entry points. When no component is given, each one
 * supplies the default component from DataBindingUtil, then hands off to ViewDataBinding with
 * R.layout.print_fragment and casts the result to this type. The protected constructor only stores
 * the views it receives and passes the observer slot count on to ViewDataBinding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel;

/**
 * Abstract, so setViewModel, which decides how the variable reaches the views, is left to a
 * subclass. Callers use this type for view access.
 */
public abstract class PrintFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is final, so a holder can keep these
     * references for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bluetoothDevicesList;
    @NonNull
    public final android.widget.Button btDisabledInfoBnt;
    @NonNull
    public final android.widget.LinearLayout btDisabledInfoLL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btDisabledInfoRL;
    @NonNull
    public final android.widget.Button buttonPrintTesdt;
    @NonNull
    public final android.widget.Button buttonRemovePrint;
    @NonNull
    public final android.widget.Button citizenBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discoverLayout;
    @NonNull
    public final android.widget.Button generic58mmBtn;
    @NonNull
    public final android.widget.Button generic80mmBtn;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline112;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline7;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pairingLayout;
    @NonNull
    public final android.widget.LinearLayout printerInfoLL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout printerReadyLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar6;
    @NonNull
    public final android.widget.ProgressBar progressBar7;
    @NonNull
    public final android.widget.CheckBox removeDiacriticsCb;
    @NonNull
    public final android.widget.Button t9Btn;
    @NonNull
    public final android.widget.TextView textView104;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView80;
    @NonNull
    public final android.widget.TextView textView81;
    @NonNull
    public final android.widget.TextView textView82;
    @NonNull
    public final android.widget.TextView textView83;
    @NonNull
    public final android.widget.TextView textView84;
    @NonNull
    public final android.widget.TextView textView85;
    @NonNull
    public final android.widget.TextView textView96;
    @Bindable
    protected PrintViewModel mViewModel;

    /**
     * Receives views that the caller has already located. _localFieldCount tells the base class
     * how many observed-field slots to reserve.
     */
    protected PrintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView bluetoothDevicesList, android.widget.Button btDisabledInfoBnt
        , android.widget.LinearLayout btDisabledInfoLL, androidx.constraintlayout.widget.ConstraintLayout btDisabledInfoRL
        , android.widget.Button buttonPrintTesdt, android.widget.Button buttonRemovePrint
        , android.widget.Button citizenBtn, androidx.constraintlayout.widget.ConstraintLayout discoverLayout
        , android.widget.Button generic58mmBtn, android.widget.Button generic80mmBtn
        , androidx.constraintlayout.widget.Guideline guideline112, androidx.constraintlayout.widget.Guideline guideline6
        , androidx.constraintlayout.widget.Guideline guideline7, androidx.constraintlayout.widget.Guideline guideline8
        , androidx.constraintlayout.widget.ConstraintLayout pairingLayout, android.widget.LinearLayout printerInfoLL
        , androidx.constraintlayout.widget.ConstraintLayout printerReadyLayout, android.widget.ProgressBar progressBar6
        , android.widget.ProgressBar progressBar7, android.widget.CheckBox removeDiacriticsCb
        , android.widget.Button t9Btn, android.widget.TextView textView104
        , android.widget.TextView textView8, android.widget.TextView textView80
        , android.widget.TextView textView81, android.widget.TextView textView82
        , android.widget.TextView textView83, android.widget.TextView textView84
        , android.widget.TextView textView85, android.widget.TextView textView96
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothDevicesList = bluetoothDevicesList;
        this.btDisabledInfoBnt = btDisabledInfoBnt;
        this.btDisabledInfoLL = btDisabledInfoLL;
        this.btDisabledInfoRL = btDisabledInfoRL;
        this.buttonPrintTesdt = buttonPrintTesdt;
        this.buttonRemovePrint = buttonRemovePrint;
        this.citizenBtn = citizenBtn;
        this.discoverLayout = discoverLayout;
        this.generic58mmBtn = generic58mmBtn;
        this.generic80mmBtn = generic80mmBtn;
        this.guideline112 = guideline112;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.pairingLayout = pairingLayout;
        this.printerInfoLL = printerInfoLL;
        this.printerReadyLayout = printerReadyLayout;
        this.progressBar6 = progressBar6;
        this.progressBar7 = progressBar7;
        this.removeDiacriticsCb = removeDiacriticsCb;
        this.t9Btn = t9Btn;
        this.textView104 = textView104;
        this.textView8 = textView8;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.textView83 = textView83;
        this.textView84 = textView84;
        this.textView85 = textView85;
        this.textView96 = textView96;
    }

    /**
     * The parameter is Nullable, so clearing the model with null is a valid call.
     */
    public abstract void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel viewModel);

    @Nullable
    public pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PrintFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrintFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.print_fragment and returns its binding. The cast relies on that
        // layout's binding being this type.
        return (PrintFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.print_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PrintFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout parameters from a
        // container until it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrintFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false leaves the view detached, so the caller must
        // add it to a parent.
        return (PrintFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.print_fragment, null, false, component);
    }
    public static PrintFragmentBinding bind(@NonNull android.view.View view) {
        // Uses the default component. The view is expected to be the root of an inflated
        // print_fragment layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrintFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for view against R.layout.print_fragment, cast to this type.
        return (PrintFragmentBinding)bind(component, view, R.layout.print_fragment);
    }
}
