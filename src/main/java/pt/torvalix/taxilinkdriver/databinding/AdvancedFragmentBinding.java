/*
 * Abstract typed holder for the advanced_fragment layout: it exposes eight View and four Guideline
 * children as final fields plus an optional AdvancedViewModel. Static factories inflate or bind
 * the layout through ViewDataBinding, and a concrete subclass supplies the view lookup and
 * setViewModel. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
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
import pt.torvalix.taxilinkdriver.screens.main.extras.configuration.advanced.AdvancedViewModel;

public abstract class AdvancedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View extraAccount;

  @NonNull
  public final View extraBilling;

  @NonNull
  public final View extraChangePin;

  @NonNull
  public final View extraCollect;

  @NonNull
  public final View extraCollect12;

  @NonNull
  public final View extraConfiguration;

  @NonNull
  public final View extraLogout;

  @NonNull
  public final View extraLogout133;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Bindable model written by the subclass's setViewModel and returned by getViewModel; null until
   * set.
   */
  @Bindable
  protected AdvancedViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its bindings array; _localFieldCount is how
   * many observable fields it tracks.
   */
  protected AdvancedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraAccount, View extraBilling, View extraChangePin, View extraCollect,
      View extraCollect12, View extraConfiguration, View extraLogout, View extraLogout133,
      Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraAccount = extraAccount;
    this.extraBilling = extraBilling;
    this.extraChangePin = extraChangePin;
    this.extraCollect = extraCollect;
    this.extraCollect12 = extraCollect12;
    this.extraConfiguration = extraConfiguration;
    this.extraLogout = extraLogout;
    this.extraLogout133 = extraLogout133;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AdvancedViewModel viewModel);

  @Nullable
  public AdvancedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the parent for the inflated layout, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static AdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvancedFragmentBinding>inflateInternal(inflater, R.layout.advanced_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  @Deprecated
  public static AdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdvancedFragmentBinding>inflateInternal(inflater, R.layout.advanced_fragment, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static AdvancedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvancedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for view; the result is
    // cast to this abstract type.
    return (AdvancedFragmentBinding)bind(component, view, R.layout.advanced_fragment);
  }
}
