/*
 * Holds direct references to the views of the stops_fragment layout plus the StopsViewModel
 * variable, so callers reach views without lookups. The static inflate and bind methods resolve
 * that layout and return an instance through ViewDataBinding, passing the default binding
 * component when none is given. setViewModel is abstract; a concrete subclass implements it to
 * store the model and schedule a rebind. The view fields are assigned once in the constructor and
 * never replaced, so callers can keep the references for the binding's whole lifetime.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import pt.torvalix.taxilinkdriver.screens.main.stops.StopsViewModel;

public abstract class StopsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton busyLast15Filter;

  @NonNull
  public final RadioButton distanceAscFilter;

  @NonNull
  public final RadioButton distanceDescFilter;

  @NonNull
  public final CheckBox favoritesCB;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RadioButton nameAscFilter;

  @NonNull
  public final RadioButton nameDescFilter;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final LinearLayoutCompat orderLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final RadioGroup radioFilterGroup;

  @NonNull
  public final ConstraintLayout showFilterBtn;

  @NonNull
  public final RecyclerView standsList;

  @NonNull
  public final View stopLoadingLayout;

  /**
   * Last model handed to setViewModel; getViewModel returns it, and it stays null until a model is
   * set or after null is passed.
   */
  @Bindable
  protected StopsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch. The
   * views arrive in the order the subclass pulls them from its mapped view array.
   */
  protected StopsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton busyLast15Filter, RadioButton distanceAscFilter, RadioButton distanceDescFilter,
      CheckBox favoritesCB, ImageView imageView2, RadioButton nameAscFilter,
      RadioButton nameDescFilter, TextView orderLabel, LinearLayoutCompat orderLayout,
      TextView orderText, RadioGroup radioFilterGroup, ConstraintLayout showFilterBtn,
      RecyclerView standsList, View stopLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyLast15Filter = busyLast15Filter;
    this.distanceAscFilter = distanceAscFilter;
    this.distanceDescFilter = distanceDescFilter;
    this.favoritesCB = favoritesCB;
    this.imageView2 = imageView2;
    this.nameAscFilter = nameAscFilter;
    this.nameDescFilter = nameDescFilter;
    this.orderLabel = orderLabel;
    this.orderLayout = orderLayout;
    this.orderText = orderText;
    this.radioFilterGroup = radioFilterGroup;
    this.showFilterBtn = showFilterBtn;
    this.standsList = standsList;
    this.stopLoadingLayout = stopLoadingLayout;
  }

  public abstract void setViewModel(@Nullable StopsViewModel viewModel);

  @Nullable
  public StopsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static StopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopsFragmentBinding>inflateInternal(inflater, R.layout.stops_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<StopsFragmentBinding>inflateInternal(inflater, R.layout.stops_fragment, null, false, component);
  }

  public static StopsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from stops_fragment.
    return (StopsFragmentBinding)bind(component, view, R.layout.stops_fragment);
  }
}
