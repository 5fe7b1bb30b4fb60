/*
 * Declares the abstract binding for the history layout. It holds the four views with ids and a
 * MbWayHistoryViewModel variable, and offers factories that either inflate
 * R.layout.mbway_history_fragment or bind an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is left abstract for the concrete class.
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
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history.MbWayHistoryViewModel;

public abstract class MbwayHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final RecyclerView sumUpHistoryList;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView86;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected MbWayHistoryViewModel mViewModel;

  protected MbwayHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar8, RecyclerView sumUpHistoryList, TextView textView121,
      TextView textView86) {
    // _localFieldCount tells the base class how many observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar8 = progressBar8;
    this.sumUpHistoryList = sumUpHistoryList;
    this.textView121 = textView121;
    this.textView86 = textView86;
  }

  public abstract void setViewModel(@Nullable MbWayHistoryViewModel viewModel);

  @Nullable
  public MbWayHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MbwayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbwayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, though a non-null root still supplies
    // its layout params.
    return ViewDataBinding.<MbwayHistoryFragmentBinding>inflateInternal(inflater, R.layout.mbway_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MbwayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbwayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<MbwayHistoryFragmentBinding>inflateInternal(inflater, R.layout.mbway_history_fragment, null, false, component);
  }

  public static MbwayHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbwayHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose the implementation class for this view's layout
    // before the cast.
    return (MbwayHistoryFragmentBinding)bind(component, view, R.layout.mbway_history_fragment);
  }
}
