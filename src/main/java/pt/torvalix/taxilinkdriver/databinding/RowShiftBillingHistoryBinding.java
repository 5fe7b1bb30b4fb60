/*
 * Declares the four date TextViews and two bindable variables, a LocalLogin and a
 * ShiftReportHistoryListener, of the row_shift_billing_history layout, plus static inflate and
 * bind helpers. The setters are abstract, so a subclass decides how each value marks the binding
 * dirty; the getters only return the stored fields. Overloads without a component pass
 * DataBindingUtil's default one.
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
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryListener;

public abstract class RowShiftBillingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginDate;

  @NonNull
  public final TextView loginDateTx;

  @NonNull
  public final TextView logoutDate;

  @NonNull
  public final TextView logoutDateTx;

  /**
   * Set only by subclass setters; read back by getLogin and by the subclass's click handling.
   */
  @Bindable
  protected LocalLogin mLogin;

  @Bindable
  protected ShiftReportHistoryListener mClickListener;

  /**
   * The four views arrive in this order, already cast by the subclass from its located views.
   */
  protected RowShiftBillingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loginDate, TextView loginDateTx, TextView logoutDate,
      TextView logoutDateTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginDate = loginDate;
    this.loginDateTx = loginDateTx;
    this.logoutDate = logoutDate;
    this.logoutDateTx = logoutDateTx;
  }

  /**
   * Implementations store the login and schedule a rebind.
   */
  public abstract void setLogin(@Nullable LocalLogin login);

  @Nullable
  public LocalLogin getLogin() {
    return mLogin;
  }

  /**
   * Replacing the listener needs no view change in the implementation, which reads it at click
   * time.
   */
  public abstract void setClickListener(@Nullable ShiftReportHistoryListener clickListener);

  @Nullable
  public ShiftReportHistoryListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowShiftBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_shift_billing_history, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowShiftBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_shift_billing_history under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<RowShiftBillingHistoryBinding>inflateInternal(inflater, R.layout.row_shift_billing_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowShiftBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_shift_billing_history, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static RowShiftBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<RowShiftBillingHistoryBinding>inflateInternal(inflater, R.layout.row_shift_billing_history, null, false, component);
  }

  public static RowShiftBillingHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowShiftBillingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_shift_billing_history layout for the cast to hold.
    return (RowShiftBillingHistoryBinding)bind(component, view, R.layout.row_shift_billing_history);
  }
}
