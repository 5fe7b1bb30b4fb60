/*
 * Declares the binding for the mb_way_payment_fragment layout. It exposes two buttons and two
 * EditTexts by id and holds a nullable MbWayPaymentViewModel. Each static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used. Moving a model into the
 * views is left to the concrete subclass's setViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.MbWayPaymentViewModel;

public abstract class MbWayPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHistory;

  @NonNull
  public final Button mbWayAskForPaymentBtn;

  @NonNull
  public final EditText mbwayPhoneEdit;

  @NonNull
  public final EditText mbwayValueEdit;

  /**
   * Returned unchanged by getViewModel, and null until setViewModel has run.
   */
  @Bindable
  protected MbWayPaymentViewModel mViewModel;

  /**
   * The four views are kept exactly as the subclass extracted them. The local field count passes
   * straight to the base class.
   */
  protected MbWayPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHistory, Button mbWayAskForPaymentBtn, EditText mbwayPhoneEdit,
      EditText mbwayValueEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHistory = buttonHistory;
    this.mbWayAskForPaymentBtn = mbWayAskForPaymentBtn;
    this.mbwayPhoneEdit = mbwayPhoneEdit;
    this.mbwayValueEdit = mbwayValueEdit;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable MbWayPaymentViewModel viewModel);

  @Nullable
  public MbWayPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MbWayPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbWayPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MbWayPaymentFragmentBinding>inflateInternal(inflater, R.layout.mb_way_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MbWayPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a layout with no parent that is not attached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbWayPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MbWayPaymentFragmentBinding>inflateInternal(inflater, R.layout.mb_way_payment_fragment, null, false, component);
  }

  public static MbWayPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbWayPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind associates with the view, so the view has to
    // come from mb_way_payment_fragment.
    return (MbWayPaymentFragmentBinding)bind(component, view, R.layout.mb_way_payment_fragment);
  }
}
