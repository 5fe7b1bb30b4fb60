/*
 * Declares the binding for the service_dismiss_menu_fragment layout and exposes its back,
 * goToCancel and goToReject buttons as final fields. Every inflate and bind overload ends in a
 * library call keyed by that layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public abstract class ServiceDismissMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button goToCancelBtn;

  @NonNull
  public final Button goToRejectBtn;

  /**
   * A concrete subclass calls this with views it has already looked up, and the buttons are stored
   * exactly as given.
   */
  protected ServiceDismissMenuFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backBtn, Button goToCancelBtn, Button goToRejectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.goToCancelBtn = goToCancelBtn;
    this.goToRejectBtn = goToRejectBtn;
  }

  @NonNull
  public static ServiceDismissMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDismissMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<ServiceDismissMenuFragmentBinding>inflateInternal(inflater, R.layout.service_dismiss_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDismissMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDismissMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ServiceDismissMenuFragmentBinding>inflateInternal(inflater, R.layout.service_dismiss_menu_fragment, null, false, component);
  }

  public static ServiceDismissMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDismissMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ServiceDismissMenuFragmentBinding)bind(component, view, R.layout.service_dismiss_menu_fragment);
  }
}
