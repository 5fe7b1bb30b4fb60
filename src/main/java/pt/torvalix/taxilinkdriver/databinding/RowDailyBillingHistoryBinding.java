/*
 * Gives typed access to the date, descT and nBills views of row_daily_billing_history. It also
 * holds a bindable BillCount under mBill and a DailyReportHistoryListener. Static methods inflate
 * the layout or bind an existing root view. The setters are abstract and implemented by a
 * subclass, while the getters return the stored fields unchanged.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryListener;

public abstract class RowDailyBillingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView descT;

  @NonNull
  public final TextView nBills;

  /**
   * Null until setBill runs; getBill returns it as stored.
   */
  @Bindable
  protected BillCount mBill;

  @Bindable
  protected DailyReportHistoryListener mClickListener;

  /**
   * The subclass finds the three views and passes them in the order date, descT, nBills.
   */
  protected RowDailyBillingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView descT, TextView nBills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.descT = descT;
    this.nBills = nBills;
  }

  public abstract void setBill(@Nullable BillCount bill);

  @Nullable
  public BillCount getBill() {
    return mBill;
  }

  public abstract void setClickListener(@Nullable DailyReportHistoryListener clickListener);

  @Nullable
  public DailyReportHistoryListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowDailyBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDailyBillingHistoryBinding>inflateInternal(inflater, R.layout.row_daily_billing_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowDailyBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDailyBillingHistoryBinding>inflateInternal(inflater, R.layout.row_daily_billing_history, null, false, component);
  }

  @NonNull
  public static RowDailyBillingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDailyBillingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated row_daily_billing_history layout.
    return (RowDailyBillingHistoryBinding)bind(component, view, R.layout.row_daily_billing_history);
  }
}
