/*
 * Holds typed references to the two views of the sum_up_history_fragment layout, a RecyclerView
 * and a TextView. Static inflate and bind methods create an instance for that layout through
 * ViewDataBinding. It declares no model variable, so it only saves view lookups and writes nothing
 * into the views itself.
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
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;

public abstract class SumUpHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sumUpHistoryList;

  @NonNull
  public final TextView textView121;

  /**
   * Both views are stored once; the fields are final, so a binding always refers to the views it
   * was built with.
   */
  protected SumUpHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sumUpHistoryList, TextView textView121) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sumUpHistoryList = sumUpHistoryList;
    this.textView121 = textView121;
  }

  @NonNull
  public static SumUpHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SumUpHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SumUpHistoryFragmentBinding>inflateInternal(inflater, R.layout.sum_up_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SumUpHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SumUpHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<SumUpHistoryFragmentBinding>inflateInternal(inflater, R.layout.sum_up_history_fragment, null, false, component);
  }

  public static SumUpHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SumUpHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sum_up_history_fragment.
    return (SumUpHistoryFragmentBinding)bind(component, view, R.layout.sum_up_history_fragment);
  }
}
