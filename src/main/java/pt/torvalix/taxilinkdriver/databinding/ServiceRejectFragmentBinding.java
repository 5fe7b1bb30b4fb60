/*
 * Declares the view fields for the service_reject_fragment layout (a container, four action
 * buttons, a back button and a title) and static factories that inflate or bind that layout. Each
 * factory passes to the ViewDataBinding internals, using the default component when none is given.
 * A subclass supplies the resolved views through the protected constructor.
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

public abstract class ServiceRejectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Button rejectBackBtn;

  @NonNull
  public final Button rejectBtn1;

  @NonNull
  public final Button rejectBtn2;

  @NonNull
  public final Button rejectBtn3;

  @NonNull
  public final TextView rejectTitleText;

  /**
   * The views are passed in already resolved and are only stored here; _localFieldCount tells the
   * base class how many observed objects the subclass tracks.
   */
  protected ServiceRejectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout6, Button rejectBackBtn, Button rejectBtn1, Button rejectBtn2,
      Button rejectBtn3, TextView rejectTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.rejectBackBtn = rejectBackBtn;
    this.rejectBtn1 = rejectBtn1;
    this.rejectBtn2 = rejectBtn2;
    this.rejectBtn3 = rejectBtn3;
    this.rejectTitleText = rejectTitleText;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ServiceRejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceRejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceRejectFragmentBinding>inflateInternal(inflater, R.layout.service_reject_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static ServiceRejectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceRejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceRejectFragmentBinding>inflateInternal(inflater, R.layout.service_reject_fragment, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static ServiceRejectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceRejectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, which assumes the view was inflated
    // from service_reject_fragment.
    return (ServiceRejectFragmentBinding)bind(component, view, R.layout.service_reject_fragment);
  }
}
