/*
 * Gives typed access to the views of the scheduled_fragment layout (the radio groups and buttons,
 * the list, and the order and filter views) and holds the ScheduledViewModel variable bound to it.
 * The static inflate and bind methods are the entry points. The overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one, which inflate
 * or bind with this layout's id. A concrete subclass fills the fields through the protected
 * constructor and implements setViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledViewModel;

public abstract class ScheduledFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton closerAsc;

  @NonNull
  public final RadioButton distanceAscFilter;

  @NonNull
  public final RadioGroup fragmentSelectorRG;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final LinearLayoutCompat orderLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioFilterGroup;

  @NonNull
  public final ConstraintLayout showFilterBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RadioButton today;

  @NonNull
  public final RadioButton tomorrow;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel simply returns it.
   */
  @Bindable
  protected ScheduledViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding.
   */
  protected ScheduledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton closerAsc, RadioButton distanceAscFilter, RadioGroup fragmentSelectorRG,
      ImageView imageView2, RecyclerView offersList, TextView orderLabel,
      LinearLayoutCompat orderLayout, TextView orderText, RadioButton radio0, RadioButton radio1,
      RadioGroup radioFilterGroup, ConstraintLayout showFilterBtn, TextView textView4,
      RadioButton today, RadioButton tomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closerAsc = closerAsc;
    this.distanceAscFilter = distanceAscFilter;
    this.fragmentSelectorRG = fragmentSelectorRG;
    this.imageView2 = imageView2;
    this.offersList = offersList;
    this.orderLabel = orderLabel;
    this.orderLayout = orderLayout;
    this.orderText = orderText;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioFilterGroup = radioFilterGroup;
    this.showFilterBtn = showFilterBtn;
    this.textView4 = textView4;
    this.today = today;
    this.tomorrow = tomorrow;
  }

  /**
   * Implementations decide how the new model reaches the views; this class only declares the
   * setter.
   */
  public abstract void setViewModel(@Nullable ScheduledViewModel viewModel);

  @Nullable
  public ScheduledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<ScheduledFragmentBinding>inflateInternal(inflater, R.layout.scheduled_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the returned root is detached and must be added to a parent by
    // the caller.
    return ViewDataBinding.<ScheduledFragmentBinding>inflateInternal(inflater, R.layout.scheduled_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from scheduled_fragment.
   */
  public static ScheduledFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduledFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from scheduled_fragment, since the base bind resolves
    // the binding by that layout id.
    return (ScheduledFragmentBinding)bind(component, view, R.layout.scheduled_fragment);
  }
}
