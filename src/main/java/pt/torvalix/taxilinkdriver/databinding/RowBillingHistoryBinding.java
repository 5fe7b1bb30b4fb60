/*
 * Abstract binding for a billing-history row: it holds the row's four TextViews and two bindable
 * variables, a Bill and a BillingHistoryListener. Its static inflate and bind factories all
 * resolve to R.layout.row_billing_history. The two-argument and one-argument forms pass the
 * default component from DataBindingUtil to the overloads that take an explicit component.
 * Assigning the variables is left to concrete subclasses through the abstract setters; the getters
 * here return the stored fields.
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
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryListener;

public abstract class RowBillingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView docId;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView value;

  /**
   * Null until a bill is set; getBill returns it unchanged.
   */
  @Bindable
  protected Bill mBill;

  @Bindable
  protected BillingHistoryListener mClickListener;

  /**
   * The caller passes views already found in the inflated row, and _localFieldCount sizes the
   * superclass's observer slots.
   */
  protected RowBillingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView docId, TextView textView89, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.docId = docId;
    this.textView89 = textView89;
    this.value = value;
  }

  public abstract void setBill(@Nullable Bill bill);

  @Nullable
  public Bill getBill() {
    return mBill;
  }

  public abstract void setClickListener(@Nullable BillingHistoryListener clickListener);

  @Nullable
  public BillingHistoryListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBillingHistoryBinding>inflateInternal(inflater, R.layout.row_billing_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the row.
    return ViewDataBinding.<RowBillingHistoryBinding>inflateInternal(inflater, R.layout.row_billing_history, null, false, component);
  }

  public static RowBillingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBillingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the row layout id makes the binding for that layout be built around an existing
    // view.
    return (RowBillingHistoryBinding)bind(component, view, R.layout.row_billing_history);
  }
}
