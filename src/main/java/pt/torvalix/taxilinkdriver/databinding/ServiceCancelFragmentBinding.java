/*
 * Holds the views of the service_cancel_fragment layout as final fields that a concrete subclass
 * fills: a back button, four cancel buttons, a LinearLayout and a TextView. Each inflate overload
 * ends in inflateInternal with that layout id, using the default binding component when none is
 * passed. The bind methods wrap a view that is already inflated.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class ServiceCancelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBackBtn;

  @NonNull
  public final Button cancelBtn1;

  @NonNull
  public final Button cancelBtn2;

  @NonNull
  public final Button cancelBtn3;

  @NonNull
  public final Button cancelBtn4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView40;

  /**
   * The subclass passes the views found in the inflated tree; the local field count goes unchanged
   * to ViewDataBinding.
   */
  protected ServiceCancelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBackBtn, Button cancelBtn1, Button cancelBtn2, Button cancelBtn3,
      Button cancelBtn4, LinearLayout linearLayout5, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBackBtn = cancelBackBtn;
    this.cancelBtn1 = cancelBtn1;
    this.cancelBtn2 = cancelBtn2;
    this.cancelBtn3 = cancelBtn3;
    this.cancelBtn4 = cancelBtn4;
    this.linearLayout5 = linearLayout5;
    this.textView40 = textView40;
  }

  @NonNull
  public static ServiceCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceCancelFragmentBinding>inflateInternal(inflater, R.layout.service_cancel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ServiceCancelFragmentBinding>inflateInternal(inflater, R.layout.service_cancel_fragment, null, false, component);
  }

  public static ServiceCancelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCancelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a service_cancel_fragment layout.
    return (ServiceCancelFragmentBinding)bind(component, view, R.layout.service_cancel_fragment);
  }
}
