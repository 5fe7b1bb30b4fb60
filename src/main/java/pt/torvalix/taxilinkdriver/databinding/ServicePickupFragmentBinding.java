/*
 * Declares the typed handle for the service pickup screen layout: one final field for each view or
 * included layout that the layout names, plus the bindable view model. The static inflate and bind
 * factories hand the layout resource to the data binding runtime, which builds the concrete
 * subclass and passes the views it located into the protected constructor. Callers then supply a
 * ServicePickupViewModel through setViewModel. The subclass implements setViewModel and schedules
 * the rebind that pushes view model data into these fields.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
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
import pt.torvalix.taxilinkdriver.screens.main.services.service_pickup.ServicePickupViewModel;

public abstract class ServicePickupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout destinationLayout;

  @NonNull
  public final TextView editTextTextMultiLine;

  /**
   * Binding of the included service_flags layout rather than a plain view; the subclass sets its
   * flag color, text color, visibility and taxi flags, then runs its pending bindings after its
   * own.
   */
  @NonNull
  public final ServiceFlagsBinding flagsLayout;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ConstraintLayout observationsLayout;

  @NonNull
  public final FloatingActionButton pickupCenterFloating;

  @NonNull
  public final Chronometer pickupChronometer;

  @NonNull
  public final Button pickupDismiss;

  /**
   * Overlay shown only while the view model's service LiveData holds null; the subclass gives it
   * the opposite visibility to the main content container.
   */
  @NonNull
  public final ConstraintLayout pickupLoadingScreen;

  @NonNull
  public final MapView pickupMapView;

  @NonNull
  public final Button pickupNavBtn;

  @NonNull
  public final FloatingActionButton pickupUserFloating;

  @NonNull
  public final ImageButton scrollIB;

  @NonNull
  public final ScrollView servPickupScroll;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Binding of the included client_info layout; each rebind gives it the client name, phone,
   * colors and visibility from the view model.
   */
  @NonNull
  public final ClientInfoBinding userInfoLayout;

  @NonNull
  public final Button withClientBtn;

  @Bindable
  protected ServicePickupViewModel mViewModel;

  /**
   * Called only by the generated subclass, which takes each argument from the array of views it
   * mapped out of the inflated layout; _localFieldCount sizes the table of observed fields that
   * the subclass addresses by index.
   */
  protected ServicePickupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, ConstraintLayout destinationLayout,
      TextView editTextTextMultiLine, ServiceFlagsBinding flagsLayout, Guideline guideline26,
      ConstraintLayout observationsLayout, FloatingActionButton pickupCenterFloating,
      Chronometer pickupChronometer, Button pickupDismiss, ConstraintLayout pickupLoadingScreen,
      MapView pickupMapView, Button pickupNavBtn, FloatingActionButton pickupUserFloating,
      ImageButton scrollIB, ScrollView servPickupScroll, TextView textView16, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21, TextView textView22,
      TextView textView23, ClientInfoBinding userInfoLayout, Button withClientBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.destinationLayout = destinationLayout;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.flagsLayout = flagsLayout;
    this.guideline26 = guideline26;
    this.observationsLayout = observationsLayout;
    this.pickupCenterFloating = pickupCenterFloating;
    this.pickupChronometer = pickupChronometer;
    this.pickupDismiss = pickupDismiss;
    this.pickupLoadingScreen = pickupLoadingScreen;
    this.pickupMapView = pickupMapView;
    this.pickupNavBtn = pickupNavBtn;
    this.pickupUserFloating = pickupUserFloating;
    this.scrollIB = scrollIB;
    this.servPickupScroll = servPickupScroll;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.userInfoLayout = userInfoLayout;
    this.withClientBtn = withClientBtn;
  }

  public abstract void setViewModel(@Nullable ServicePickupViewModel viewModel);

  /**
   * Null until setViewModel runs; with no view model the subclass treats the service as null, so
   * the loading overlay is shown.
   */
  @Nullable
  public ServicePickupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies only layout parameters unless attachToRoot is true, in which case the
   * inflated view is also added to it.
   */
  @NonNull
  public static ServicePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicePickupFragmentBinding>inflateInternal(inflater, R.layout.service_pickup_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ServicePickupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicePickupFragmentBinding>inflateInternal(inflater, R.layout.service_pickup_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the runtime
   * matches the view against the layout resource.
   */
  public static ServicePickupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePickupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicePickupFragmentBinding)bind(component, view, R.layout.service_pickup_fragment);
  }
}
