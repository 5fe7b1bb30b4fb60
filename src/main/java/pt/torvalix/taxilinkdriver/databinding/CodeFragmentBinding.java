/*
 * Declares the views of code_fragment and the bindable CodeViewModel, while
 * CodeFragmentBindingImpl implements setViewModel and observes the model's LiveData. The inflate
 * and bind overloads inflate or wrap R.layout.code_fragment through ViewDataBinding. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.auth.code.CodeViewModel;

/**
 * Base binding for code_fragment: the registration code input and the button that sends it.
 */
public abstract class CodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final Button codeRegisterButton;

  /**
   * Null until setViewModel runs; the implementation reads it on every rebind and in its inverse
   * listener.
   */
  @Bindable
  protected CodeViewModel mViewModel;

  /**
   * The local field count sets how many observables the base class tracks; the implementation
   * passes 2.
   */
  protected CodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText codeInput, Button codeRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.codeRegisterButton = codeRegisterButton;
  }

  /**
   * Besides storing the model, the implementation marks it dirty so both LiveData registrations
   * are redone on the next rebind.
   */
  public abstract void setViewModel(@Nullable CodeViewModel viewModel);

  @Nullable
  public CodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and returns the binding for the inflated
    // view.
    return ViewDataBinding.<CodeFragmentBinding>inflateInternal(inflater, R.layout.code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CodeFragmentBinding>inflateInternal(inflater, R.layout.code_fragment, null, false, component);
  }

  public static CodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from code_fragment.
    return (CodeFragmentBinding)bind(component, view, R.layout.code_fragment);
  }
}
