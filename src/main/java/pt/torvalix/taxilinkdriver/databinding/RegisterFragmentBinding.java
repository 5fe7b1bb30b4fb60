/*
 * Declares the view fields and the view-model slot for the register_fragment layout, plus the
 * static factories that create or attach it; a concrete subclass supplies setViewModel. The
 * inflate overloads without a component fall back to DataBindingUtil's default component, and
 * every inflation goes through inflateInternal with R.layout.register_fragment. bind wraps a view
 * of that layout that is already inflated, instead of inflating a new one.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final Button codeRegisterButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText licenseEditText;

  @NonNull
  public final TextInputLayout licenseInput;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Receives the views already found in the inflated tree and keeps each in a final field.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountImg, TextInputEditText cityEditText, TextInputLayout cityInputLayout,
      Button codeRegisterButton, ConstraintLayout constraintLayout2,
      TextInputEditText emailInputEditText, TextInputLayout emailInputLayout,
      TextInputEditText firstNameEditText, TextInputLayout firstNameInputLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInputLayout,
      TextInputEditText licenseEditText, TextInputLayout licenseInput,
      TextInputEditText phoneEditText, TextInputLayout phoneInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImg = accountImg;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.codeRegisterButton = codeRegisterButton;
    this.constraintLayout2 = constraintLayout2;
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.licenseEditText = licenseEditText;
    this.licenseInput = licenseInput;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
  }

  /**
   * Implemented by the layout-specific subclass.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, component);
  }

  /**
   * view must be the root of a register_fragment layout, because the layout id is passed so the
   * binding is looked up for that layout.
   */
  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for register_fragment being a subtype of this class.
    return (RegisterFragmentBinding)bind(component, view, R.layout.register_fragment);
  }
}
