/*
 * Holds typed references to the views of the stop_detail_fragment layout and the
 * StopDetailViewModel bound to them, and offers static factories that inflate that layout or bind
 * an existing view tree. Each factory ends in ViewDataBinding.inflateInternal or bind, which
 * return a concrete subclass; that subclass implements setViewModel and pushes view model data
 * into the view fields declared here. The deprecated overloads take an explicit binding component,
 * and the others pass DataBindingUtil.getDefaultComponent().
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail.StopDetailViewModel;

public abstract class StopDetailFragmentBinding extends ViewDataBinding {
  /**
   * Current view model, null until one is set; written only through a subclass's setViewModel and
   * read at the start of its binding pass.
   */
  @Bindable
  protected StopDetailViewModel mViewModel;

  @NonNull
  public final CheckBox favoriteStopChangeBtn;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final TextView last15InfoText;

  @NonNull
  public final TextView noItemsInListText;

  @NonNull
  public final RecyclerView stopsDetailList;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * Subclasses pass in the views they located in the inflated tree; _localFieldCount is how many
   * observable slots the subclass registers through updateLiveDataRegistration.
   */
  protected StopDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox favoriteStopChangeBtn, Guideline guideline19, TextView last15InfoText,
      TextView noItemsInListText, RecyclerView stopsDetailList, TextView textView12,
      TextView textView14, TextView textView32, TextView textView33, TextView textView34,
      TextView textView36, TextView textView37, TextView textView38, TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteStopChangeBtn = favoriteStopChangeBtn;
    this.guideline19 = guideline19;
    this.last15InfoText = last15InfoText;
    this.noItemsInListText = noItemsInListText;
    this.stopsDetailList = stopsDetailList;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  /**
   * Implementations store the view model, mark it changed and request a rebind, so the views
   * change only on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable StopDetailViewModel viewModel);

  @Nullable
  public StopDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<StopDetailFragmentBinding>inflateInternal(inflater, R.layout.stop_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree inflated without parent layout
    // parameters.
    return ViewDataBinding.<StopDetailFragmentBinding>inflateInternal(inflater, R.layout.stop_detail_fragment, null, false, component);
  }

  public static StopDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the concrete class for this layout, so view must be the root
    // of a tree inflated from stop_detail_fragment.
    return (StopDetailFragmentBinding)bind(component, view, R.layout.stop_detail_fragment);
  }
}
