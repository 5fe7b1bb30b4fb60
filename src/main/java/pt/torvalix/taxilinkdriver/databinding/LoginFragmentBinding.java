/*
 * Abstract binding for login_fragment that stores five typed views and a bindable LoginViewModel.
 * The portrait and landscape subclasses pick the views out of their own bindings arrays and pass
 * them to the protected constructor, which keeps them in final fields. The static factories
 * inflate login_fragment or bind to a view inflated from it, with the short overloads adding
 * DataBindingUtil's default component and delegating to the deprecated ones.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.components.SharedNumberKeyboard;
import pt.torvalix.taxilinkdriver.components.SharedPinInput;
import pt.torvalix.taxilinkdriver.screens.auth.login.LoginViewModel;

/**
 * Base binding for login_fragment, shared by the portrait and landscape layouts: the number
 * keyboard, the driver code and PIN inputs, the title and the error text.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginErrorText;

  @NonNull
  public final SharedNumberKeyboard loginKeyboard;

  @NonNull
  public final SharedPinInput pinLoginDriverCode;

  @NonNull
  public final SharedPinInput pinLoginDriverPin;

  @NonNull
  public final TextView pinTitle;

  /**
   * Null until setViewModel stores one; both subclasses only store it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginErrorText, SharedNumberKeyboard loginKeyboard,
      SharedPinInput pinLoginDriverCode, SharedPinInput pinLoginDriverPin, TextView pinTitle) {
    // Base state is set up first; the final view fields get their only values below.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginErrorText = loginErrorText;
    this.loginKeyboard = loginKeyboard;
    this.pinLoginDriverCode = pinLoginDriverCode;
    this.pinLoginDriverPin = pinLoginDriverPin;
    this.pinTitle = pinTitle;
  }

  /**
   * Each subclass implements this as a plain assignment to mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout parameters only.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_fragment.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
