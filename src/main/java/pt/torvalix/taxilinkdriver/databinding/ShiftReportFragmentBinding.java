/*
 * Connects the views of the shift_report_fragment layout to typed fields and holds the
 * ShiftReportViewModel those views read from. The static inflate overloads build a new view tree
 * from that layout, while the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. A concrete subclass must implement setViewModel; getViewModel only returns the
 * protected mViewModel field.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel;

/**
 * Each view field is final and assigned exactly once in the constructor, so callers can read these
 * references without null checks for the life of the binding.
 */
public abstract class ShiftReportFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View dailyReportLoading;
    @NonNull
    public final Button shiftPrintButton;
    @NonNull
    public final TableLayout tableBills;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final TextView textView68;
    @NonNull
    public final TextView textView69;
    @NonNull
    public final TextView textView70;
    @NonNull
    public final TextView textView71;
    @NonNull
    public final TextView textView72;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final TextView textView74;
    @Bindable
    protected ShiftReportViewModel mViewModel;

    protected ShiftReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dailyReportLoading, Button shiftPrintButton, TableLayout tableBills, TextView textView61,
            TextView textView65, TextView textView66, TextView textView67, TextView textView68, TextView textView69,
            TextView textView70, TextView textView71, TextView textView72, TextView textView73, TextView textView74) {
        // The super call must run first, and it hands ViewDataBinding the count of observable
        // local fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyReportLoading = dailyReportLoading;
        this.shiftPrintButton = shiftPrintButton;
        this.tableBills = tableBills;
        this.textView61 = textView61;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.textView74 = textView74;
    }

    public abstract void setViewModel(@Nullable ShiftReportViewModel viewModel);

    @Nullable
    public ShiftReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShiftReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This produces the same result as calling the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShiftReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added as a child of root; with false,
        // root is used only to resolve the new view's layout parameters.
        return ViewDataBinding.<ShiftReportFragmentBinding>inflateInternal(inflater, R.layout.shift_report_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ShiftReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShiftReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with false means no parent is available, so the layout's root
        // layout parameters are not resolved against one.
        return ViewDataBinding.<ShiftReportFragmentBinding>inflateInternal(inflater, R.layout.shift_report_fragment, null, false, component);
    }

    public static ShiftReportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShiftReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this class.
        return (ShiftReportFragmentBinding)bind(component, view, R.layout.shift_report_fragment);
    }
}
