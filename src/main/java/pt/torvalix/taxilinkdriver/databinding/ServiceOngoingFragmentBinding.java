/*
 * Holds typed references to the views of the service_ongoing_fragment layout and exposes the
 * ServiceOngoingViewModel it is bound to. The static inflate and bind factories create an
 * instance. inflate builds the view tree from the layout resource, and bind wraps a view tree that
 * already exists. The constructor then stores each child view, or nested binding, in a final
 * field. A fragment reaches its widgets through these fields, and setViewModel, which is abstract,
 * attaches the model whose @Bindable value is read back through getViewModel.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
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
import pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing.ServiceOngoingViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance comes back from inflate or
 * bind as a concrete subtype of this class.
 */
public abstract class ServiceOngoingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelServiceBtnOccupied;

  @NonNull
  public final FloatingActionButton centerButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView editTextTextMMultiLine;

  @NonNull
  public final TextView editTextTextMultiLine;

  @NonNull
  public final Button endServiceBtnOccupied;

  /**
   * Holds a nested binding object rather than a plain View, and flagsLayoutM has the same
   * ServiceFlagsBinding type, so one flags binding class serves both fields.
   */
  @NonNull
  public final ServiceFlagsBinding flagsLayout;

  @NonNull
  public final ServiceFlagsBinding flagsLayoutM;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final TextView manualTitle;

  @NonNull
  public final ConstraintLayout observationsLayout;

  @NonNull
  public final ConstraintLayout observationsMLayout;

  @NonNull
  public final Chronometer occupiedChronometer;

  @NonNull
  public final ConstraintLayout occupiedLayout;

  @NonNull
  public final Button occupiedNavBtn;

  @NonNull
  public final ImageButton occupiedScrollIB;

  @NonNull
  public final Button ongoingCancelButton;

  @NonNull
  public final Chronometer ongoingChronometer;

  @NonNull
  public final Button ongoingEndButton;

  @NonNull
  public final ConstraintLayout ongoingLayout;

  @NonNull
  public final ConstraintLayout ongoingLoadingScreen;

  @NonNull
  public final MapView ongoingMapView;

  @NonNull
  public final Button ongoingNavButton;

  @NonNull
  public final LinearLayout pickupAddressOccupied;

  @NonNull
  public final ImageButton scrollIB;

  @NonNull
  public final ScrollView servAttribMScroll;

  @NonNull
  public final ScrollView servAttribScroll;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textViewM23;

  /**
   * Like flagsLayout, this holds a nested ClientInfoBinding, and userInfoMLayout below has the
   * same type, so one client-info binding class serves both fields.
   */
  @NonNull
  public final ClientInfoBinding userInfoLayout;

  @NonNull
  public final ClientInfoBinding userInfoMLayout;

  /**
   * Stays null until setViewModel stores a model, and is protected so the concrete subtype can
   * write it; getViewModel only reads it.
   */
  @Bindable
  protected ServiceOngoingViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the fields are declared, and each view is passed in
   * already created, so this constructor only keeps references and never looks views up itself.
   */
  protected ServiceOngoingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelServiceBtnOccupied, FloatingActionButton centerButton,
      ConstraintLayout constraintLayout4, TextView editTextTextMMultiLine,
      TextView editTextTextMultiLine, Button endServiceBtnOccupied, ServiceFlagsBinding flagsLayout,
      ServiceFlagsBinding flagsLayoutM, Guideline guideline21, TextView manualTitle,
      ConstraintLayout observationsLayout, ConstraintLayout observationsMLayout,
      Chronometer occupiedChronometer, ConstraintLayout occupiedLayout, Button occupiedNavBtn,
      ImageButton occupiedScrollIB, Button ongoingCancelButton, Chronometer ongoingChronometer,
      Button ongoingEndButton, ConstraintLayout ongoingLayout, ConstraintLayout ongoingLoadingScreen,
      MapView ongoingMapView, Button ongoingNavButton, LinearLayout pickupAddressOccupied,
      ImageButton scrollIB, ScrollView servAttribMScroll, ScrollView servAttribScroll,
      TextView textView20, TextView textView21, TextView textView23, TextView textView25,
      TextView textView27, TextView textView28, TextView textView31, TextView textView41,
      TextView textViewM23, ClientInfoBinding userInfoLayout, ClientInfoBinding userInfoMLayout) {
    // Java requires the super call to come first, and it hands the root view and the local field
    // count to ViewDataBinding before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelServiceBtnOccupied = cancelServiceBtnOccupied;
    this.centerButton = centerButton;
    this.constraintLayout4 = constraintLayout4;
    this.editTextTextMMultiLine = editTextTextMMultiLine;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.endServiceBtnOccupied = endServiceBtnOccupied;
    this.flagsLayout = flagsLayout;
    this.flagsLayoutM = flagsLayoutM;
    this.guideline21 = guideline21;
    this.manualTitle = manualTitle;
    this.observationsLayout = observationsLayout;
    this.observationsMLayout = observationsMLayout;
    this.occupiedChronometer = occupiedChronometer;
    this.occupiedLayout = occupiedLayout;
    this.occupiedNavBtn = occupiedNavBtn;
    this.occupiedScrollIB = occupiedScrollIB;
    this.ongoingCancelButton = ongoingCancelButton;
    this.ongoingChronometer = ongoingChronometer;
    this.ongoingEndButton = ongoingEndButton;
    this.ongoingLayout = ongoingLayout;
    this.ongoingLoadingScreen = ongoingLoadingScreen;
    this.ongoingMapView = ongoingMapView;
    this.ongoingNavButton = ongoingNavButton;
    this.pickupAddressOccupied = pickupAddressOccupied;
    this.scrollIB = scrollIB;
    this.servAttribMScroll = servAttribMScroll;
    this.servAttribScroll = servAttribScroll;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView41 = textView41;
    this.textViewM23 = textViewM23;
    this.userInfoLayout = userInfoLayout;
    this.userInfoMLayout = userInfoMLayout;
  }

  /**
   * Accepts null, which leaves the binding with no model, and getViewModel then returns null as
   * well.
   */
  public abstract void setViewModel(@Nullable ServiceOngoingViewModel viewModel);

  @Nullable
  public ServiceOngoingViewModel getViewModel() {
    // Returns null if setViewModel was never called or was last called with null.
    return mViewModel;
  }

  @NonNull
  public static ServiceOngoingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), so
    // callers need not supply a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOngoingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ServiceOngoingFragmentBinding>inflateInternal(inflater, R.layout.service_ongoing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOngoingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below, which inflates with
    // no parent, so the new tree is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOngoingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the root-taking variant, but root is fixed to null and attachToRoot to false.
    return ViewDataBinding.<ServiceOngoingFragmentBinding>inflateInternal(inflater, R.layout.service_ongoing_fragment, null, false, component);
  }

  public static ServiceOngoingFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component, and inflates nothing
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOngoingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.service_ongoing_fragment, since that layout
    // id is what the generic bind is asked to match, and the result is cast to this type.
    return (ServiceOngoingFragmentBinding)bind(component, view, R.layout.service_ongoing_fragment);
  }
}
