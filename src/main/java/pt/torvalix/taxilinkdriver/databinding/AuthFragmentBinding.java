/*
 * Abstract binding for the auth_fragment layout that exposes five views as final fields and offers
 * static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.auth_fragment, passing the default component unless a component is given. With no
 * variables declared, it only gives typed access to the views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class AuthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authTitle;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Subclasses pass in the views they located; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected AuthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authTitle, Button loginButton, Button registerButton, TextView textView,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitle = authTitle;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @NonNull
  public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied.
    return AuthFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthFragmentBinding>inflateInternal(inflater, R.layout.auth_fragment, null, false, component);
  }

  @NonNull
  public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return AuthFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthFragmentBinding>inflateInternal(inflater, R.layout.auth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthFragmentBinding bind(@NonNull View view) {
    return AuthFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from auth_fragment and holds a binding of this type.
    return (AuthFragmentBinding) bind(component, view, R.layout.auth_fragment);
  }
}
