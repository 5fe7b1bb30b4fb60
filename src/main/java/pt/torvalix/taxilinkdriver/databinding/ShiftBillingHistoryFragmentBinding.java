/*
 * Declares the binding for the shift billing history layout. It holds three view references and
 * the bindable view model field, and offers static inflate and bind factories that all target
 * R.layout.shift_billing_history_fragment. Factories without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setViewModel, which decides how the model
 * reaches the views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryViewModel;

public abstract class ShiftBillingHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView billingHistoryList;
    @NonNull
    public final ProgressBar progressBar8;
    @NonNull
    public final TextView textView86;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
     * until a model is set.
     */
    @Bindable
    protected ShiftReportHistoryViewModel mViewModel;

    protected ShiftBillingHistoryFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView billingHistoryList, ProgressBar progressBar8,
        TextView textView86) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingHistoryList = billingHistoryList;
        this.progressBar8 = progressBar8;
        this.textView86 = textView86;
    }

    public abstract void setViewModel(@Nullable ShiftReportHistoryViewModel viewModel);

    @Nullable
    public ShiftReportHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ShiftBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShiftBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding maps to
        // that layout id.
        return ViewDataBinding.<ShiftBillingHistoryFragmentBinding>inflateInternal(inflater, R.layout.shift_billing_history_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ShiftBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShiftBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ShiftBillingHistoryFragmentBinding>inflateInternal(inflater, R.layout.shift_billing_history_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated shift_billing_history_fragment layout, because the
     * cast assumes the binding found for that layout id.
     */
    public static ShiftBillingHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShiftBillingHistoryFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ShiftBillingHistoryFragmentBinding)bind(component, view, R.layout.shift_billing_history_fragment);
    }
}
