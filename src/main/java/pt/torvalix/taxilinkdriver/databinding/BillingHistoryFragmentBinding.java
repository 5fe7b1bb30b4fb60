/*
 * Gives typed access to the three id-bearing views of the billing_history_fragment layout and to a
 * bindable BillingHistoryViewModel, plus static factories that create the binding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind. The data binding
 * library picks the concrete subclass from the layout id. BillingHistoryFragmentBindingImpl below
 * fills the view fields and implements setViewModel so that setting a model schedules a rebind.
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
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryViewModel;

public abstract class BillingHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView billingHistoryList;
    @NonNull
    public final ProgressBar progressBar8;
    @NonNull
    public final TextView textView86;
    /**
     * Last model passed to setViewModel, read by the subclass on each rebind; a null model makes
     * every rebind treat the bill list as empty and hasBills as false.
     */
    @Bindable
    protected BillingHistoryViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass below passes
     * 2, one slot each for the model's bills and hasBills.
     */
    protected BillingHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView billingHistoryList, ProgressBar progressBar8, TextView textView86) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingHistoryList = billingHistoryList;
        this.progressBar8 = progressBar8;
        this.textView86 = textView86;
    }

    public abstract void setViewModel(@Nullable BillingHistoryViewModel viewModel);

    @Nullable
    public BillingHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.billing_history_fragment, root, attachToRoot,
     * component)
     */
    @NonNull
    @Deprecated
    public static BillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<BillingHistoryFragmentBinding>inflateInternal(inflater, R.layout.billing_history_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.billing_history_fragment, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static BillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is created without a parent and the caller
        // must add it.
        return ViewDataBinding.<BillingHistoryFragmentBinding>inflateInternal(inflater, R.layout.billing_history_fragment, null, false, component);
    }

    public static BillingHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BillingHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from billing_history_fragment, using the layout id to pick
        // the implementation, then casts the result to this type.
        return (BillingHistoryFragmentBinding)bind(component, view, R.layout.billing_history_fragment);
    }
}
