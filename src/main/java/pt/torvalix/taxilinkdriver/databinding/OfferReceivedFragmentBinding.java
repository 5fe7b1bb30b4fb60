/*
 * Gives typed access to the views of the offer_received_fragment layout and to the
 * OfferReceivedViewModel bound to it. The static inflate and bind methods hand the layout resource
 * to ViewDataBinding, which creates a concrete subclass whose constructor passes the located views
 * up to be stored in the public final fields. Callers attach a model through setViewModel, which
 * each subclass implements to mark itself dirty and schedule a rebind, while getViewModel returns
 * the protected field that implementation writes. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import pt.torvalix.taxilinkdriver.screens.main.offers.offer_received.OfferReceivedViewModel;

public abstract class OfferReceivedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button applyOfferBtn;

  @NonNull
  public final FloatingActionButton centerOnPickupButton;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final Button declineOfferBtn;

  /**
   * Nullable unlike the other views because a layout variant may lack this guideline:
   * OfferReceivedFragmentBindingImpl passes null here, while OfferReceivedFragmentBindingLandImpl
   * passes a real Guideline.
   */
  @Nullable
  public final Guideline guideline16;

  @NonNull
  public final ConstraintLayout infoBoxOffer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout showAddressLayout;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView115;

  @Bindable
  protected OfferReceivedViewModel mViewModel;

  /**
   * Subclasses pass the views they located in the inflated hierarchy in this fixed parameter
   * order; _localFieldCount is the number of observable sources the subclass watches, 2 in both
   * subclasses shown.
   */
  protected OfferReceivedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyOfferBtn, FloatingActionButton centerOnPickupButton,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout8, Button declineOfferBtn, Guideline guideline16,
      ConstraintLayout infoBoxOffer, MapView mapView, ConstraintLayout showAddressLayout,
      TextView textView105, TextView textView106, TextView textView107, TextView textView108,
      TextView textView109, TextView textView110, TextView textView111, TextView textView112,
      TextView textView115) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyOfferBtn = applyOfferBtn;
    this.centerOnPickupButton = centerOnPickupButton;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout8 = constraintLayout8;
    this.declineOfferBtn = declineOfferBtn;
    this.guideline16 = guideline16;
    this.infoBoxOffer = infoBoxOffer;
    this.mapView = mapView;
    this.showAddressLayout = showAddressLayout;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView115 = textView115;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind; null is accepted and
   * makes the next pass feed default values (false, null, 0) to every bound view.
   */
  public abstract void setViewModel(@Nullable OfferReceivedViewModel viewModel);

  @Nullable
  public OfferReceivedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static OfferReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferReceivedFragmentBinding>inflateInternal(inflater, R.layout.offer_received_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static OfferReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferReceivedFragmentBinding>inflateInternal(inflater, R.layout.offer_received_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one, again with
   * the default component.
   */
  public static OfferReceivedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferReceivedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferReceivedFragmentBinding)bind(component, view, R.layout.offer_received_fragment);
  }
}
