/*
 * Declares the binding for the extras_fragment layout: a subclass constructor hands in fourteen
 * view references (eight Views and six Guidelines), and a nullable ExtrasViewModel is kept for the
 * layout's expressions. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the library bind with R.layout.extras_fragment, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Storing the view model is
 * left to the subclass's setExtrasViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.ExtrasViewModel;

public abstract class ExtrasFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View extraAccount;

  @NonNull
  public final View extraBilling;

  @NonNull
  public final View extraChangePin;

  @NonNull
  public final View extraCollect;

  @NonNull
  public final View extraConfiguration;

  @NonNull
  public final View extraDashboard;

  @NonNull
  public final View extraLogout;

  @NonNull
  public final View extraLogout133;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline123;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline321;

  @NonNull
  public final Guideline guideline4;

  /**
   * Written by the subclass setter and read by getExtrasViewModel; null until a view model is set.
   */
  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast by the caller.
   */
  protected ExtrasFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraAccount, View extraBilling, View extraChangePin, View extraCollect,
      View extraConfiguration, View extraDashboard, View extraLogout, View extraLogout133,
      Guideline guideline, Guideline guideline123, Guideline guideline2, Guideline guideline3,
      Guideline guideline321, Guideline guideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraAccount = extraAccount;
    this.extraBilling = extraBilling;
    this.extraChangePin = extraChangePin;
    this.extraCollect = extraCollect;
    this.extraConfiguration = extraConfiguration;
    this.extraDashboard = extraDashboard;
    this.extraLogout = extraLogout;
    this.extraLogout133 = extraLogout133;
    this.guideline = guideline;
    this.guideline123 = guideline123;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline321 = guideline321;
    this.guideline4 = guideline4;
  }

  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  @NonNull
  public static ExtrasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExtrasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtrasFragmentBinding>inflateInternal(inflater, R.layout.extras_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExtrasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExtrasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the layout is returned detached and the caller must add
    // it.
    return ViewDataBinding.<ExtrasFragmentBinding>inflateInternal(inflater, R.layout.extras_fragment, null, false, component);
  }

  public static ExtrasFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExtrasFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated extras_fragment layout, because the library looks up
    // the binding by that layout id.
    return (ExtrasFragmentBinding)bind(component, view, R.layout.extras_fragment);
  }
}
