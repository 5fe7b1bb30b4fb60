/*
 * Holds the four text views of a history row laid out by row_sumup_history, and builds that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class RowSumupHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView sumUpHistoryDate;

  @NonNull
  public final TextView sumUpHistoryStatus;

  @NonNull
  public final TextView sumUpHistoryTotal;

  @NonNull
  public final TextView sumUpHistoryTxCode;

  /**
   * Only stores the views it is handed; the caller decides which inflated view goes to which
   * field, and the local field count goes straight to ViewDataBinding.
   */
  protected RowSumupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sumUpHistoryDate, TextView sumUpHistoryStatus, TextView sumUpHistoryTotal,
      TextView sumUpHistoryTxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sumUpHistoryDate = sumUpHistoryDate;
    this.sumUpHistoryStatus = sumUpHistoryStatus;
    this.sumUpHistoryTotal = sumUpHistoryTotal;
    this.sumUpHistoryTxCode = sumUpHistoryTxCode;
  }

  @NonNull
  public static RowSumupHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true the row is added to root, when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSumupHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSumupHistoryBinding>inflateInternal(inflater, R.layout.row_sumup_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowSumupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSumupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the row view comes back detached, without parent
    // layout parameters.
    return ViewDataBinding.<RowSumupHistoryBinding>inflateInternal(inflater, R.layout.row_sumup_history, null, false, component);
  }

  public static RowSumupHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowSumupHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast relies on that
    // binding being this type.
    return (RowSumupHistoryBinding)bind(component, view, R.layout.row_sumup_history);
  }
}
