/*
 * Declares the binding type for the daily billing history layout. It holds references to the list,
 * the progress bar and a text view, plus the DailyReportHistoryViewModel variable. It offers
 * static inflate and bind entry points that all resolve to
 * R.layout.daily_billing_history_fragment. A subclass supplies setViewModel and the binding logic;
 * callers inflate or bind first, then set the view model.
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
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryViewModel;

public abstract class DailyBillingHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billingHistoryList;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final TextView textView86;

  /**
   * Marked bindable so it can be observed as a property. It is written by the subclass's
   * setViewModel and returned by getViewModel.
   */
  @Bindable
  protected DailyReportHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData
   * registrations.
   */
  protected DailyBillingHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billingHistoryList, ProgressBar progressBar8,
      TextView textView86) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingHistoryList = billingHistoryList;
    this.progressBar8 = progressBar8;
    this.textView86 = textView86;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DailyReportHistoryViewModel viewModel);

  @Nullable
  public DailyReportHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DailyBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DailyBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, with attachToRoot meaning the
    // same as for LayoutInflater.
    return ViewDataBinding.<DailyBillingHistoryFragmentBinding>inflateInternal(inflater, R.layout.daily_billing_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DailyBillingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the parent's layout parameters are not applied
    // to the root.
    return ViewDataBinding.<DailyBillingHistoryFragmentBinding>inflateInternal(inflater, R.layout.daily_billing_history_fragment, null, false, component);
  }

  @NonNull
  public static DailyBillingHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DailyBillingHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (DailyBillingHistoryFragmentBinding)bind(component, view, R.layout.daily_billing_history_fragment);
  }
}
