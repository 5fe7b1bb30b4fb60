/*
 * Declares the binding for the mb_way_charge_fragment layout. It exposes five views that carry ids
 * as final fields and holds a nullable MbWayChargeViewModel that concrete subclasses push into the
 * layout. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. How a new view model reaches the views is left to
 * the subclass's setViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.account.MbWayChargeViewModel;

public abstract class MbWayChargeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button mbWayAskForPaymentBtn;

  @NonNull
  public final EditText mbwayPhoneEdit;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Assigned only by a subclass's setViewModel. getViewModel returns it unchanged, so it stays
   * null until a model has been set.
   */
  @Bindable
  protected MbWayChargeViewModel mViewModel;

  /**
   * The five views are stored exactly as the subclass extracted them. _localFieldCount is passed
   * to the base class as the number of observed slots the subclass will register.
   */
  protected MbWayChargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mbWayAskForPaymentBtn, EditText mbwayPhoneEdit, RadioButton radio0,
      RadioButton radio1, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbWayAskForPaymentBtn = mbWayAskForPaymentBtn;
    this.mbwayPhoneEdit = mbwayPhoneEdit;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioGroup = radioGroup;
  }

  /**
   * Subclasses store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MbWayChargeViewModel viewModel);

  @Nullable
  public MbWayChargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Behaves like the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static MbWayChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mb_way_charge_fragment, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static MbWayChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MbWayChargeFragmentBinding>inflateInternal(inflater, R.layout.mb_way_charge_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static MbWayChargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mb_way_charge_fragment, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static MbWayChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MbWayChargeFragmentBinding>inflateInternal(inflater, R.layout.mb_way_charge_fragment, null, false, component);
  }

  public static MbWayChargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MbWayChargeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this view was built for
    // mb_way_charge_fragment.
    return (MbWayChargeFragmentBinding)bind(component, view, R.layout.mb_way_charge_fragment);
  }
}
