/*
 * Declares the view fields and factory methods for the service_attribution_fragment layout and
 * holds the ServiceAttributionViewModel bound to it. Callers get an instance either from an
 * inflate overload or from bind on an already inflated view. Both paths go through
 * ViewDataBinding, which locates each view and hands it to the protected constructor, where it is
 * kept in a final field. A concrete subclass supplies setViewModel and the pushing of view-model
 * values into these views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.services.service_attribution.ServiceAttributionViewModel;

public abstract class ServiceAttributionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptServiceBtn;

  @NonNull
  public final Button acceptServiceBtnClosedEnvelope;

  @NonNull
  public final ConstraintLayout atribLoadingScreen;

  @NonNull
  public final FloatingActionButton centerMapFloating;

  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final TextView editTextTextMultiLine;

  /**
   * This is the binding of an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final ServiceFlagsBinding flagsLayout;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout observationsLayout;

  @NonNull
  public final ConstraintLayout pickupAddrLayout;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextView pickupLabel;

  @NonNull
  public final Button rejectServiceBtn;

  @NonNull
  public final Button rejectServiceBtnClosedEnvelope;

  @NonNull
  public final ScrollView servAttribScroll;

  @NonNull
  public final ConstraintLayout serviceBox;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final FloatingActionButton userLocationFloating;

  /**
   * Set by the subclass through setViewModel and read through getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ServiceAttributionViewModel mViewModel;

  protected ServiceAttributionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptServiceBtn, Button acceptServiceBtnClosedEnvelope,
      ConstraintLayout atribLoadingScreen, FloatingActionButton centerMapFloating,
      LinearLayout constraintLayout7, TextView editTextTextMultiLine, ServiceFlagsBinding flagsLayout,
      Guideline guideline17, Guideline guideline5, MapView mapView, ConstraintLayout observationsLayout,
      ConstraintLayout pickupAddrLayout, TextView pickupAddress, TextView pickupLabel,
      Button rejectServiceBtn, Button rejectServiceBtnClosedEnvelope, ScrollView servAttribScroll,
      ConstraintLayout serviceBox, TextView textView17, TextView textView23, TextView textView24,
      TextView textView97, TextView textView98, FloatingActionButton userLocationFloating) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptServiceBtn = acceptServiceBtn;
    this.acceptServiceBtnClosedEnvelope = acceptServiceBtnClosedEnvelope;
    this.atribLoadingScreen = atribLoadingScreen;
    this.centerMapFloating = centerMapFloating;
    this.constraintLayout7 = constraintLayout7;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.flagsLayout = flagsLayout;
    this.guideline17 = guideline17;
    this.guideline5 = guideline5;
    this.mapView = mapView;
    this.observationsLayout = observationsLayout;
    this.pickupAddrLayout = pickupAddrLayout;
    this.pickupAddress = pickupAddress;
    this.pickupLabel = pickupLabel;
    this.rejectServiceBtn = rejectServiceBtn;
    this.rejectServiceBtnClosedEnvelope = rejectServiceBtnClosedEnvelope;
    this.servAttribScroll = servAttribScroll;
    this.serviceBox = serviceBox;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.userLocationFloating = userLocationFloating;
  }

  /**
   * Left to the concrete subclass, which decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ServiceAttributionViewModel viewModel);

  @Nullable
  public ServiceAttributionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceAttributionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceAttributionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
    // and root also supplies its layout params.
    return ViewDataBinding.<ServiceAttributionFragmentBinding>inflateInternal(inflater, R.layout.service_attribution_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceAttributionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceAttributionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ServiceAttributionFragmentBinding>inflateInternal(inflater, R.layout.service_attribution_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so it is wrapped without inflating again.
   */
  public static ServiceAttributionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAttributionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from service_attribution_fragment, since the lookup
    // is made against that layout id.
    return (ServiceAttributionFragmentBinding)bind(component, view, R.layout.service_attribution_fragment);
  }
}
