/*
 * Declares the typed view references and the view-model variable for the service_booking_fragment
 * layout. Static factories inflate that layout or bind an already inflated view, returning a
 * concrete subclass. That subclass implements setViewModel and performs the actual binding. Fields
 * are assigned once in the constructor and never change.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pt.torvalix.taxilinkdriver.screens.main.services.service_booking.ServiceBookingViewModel;

public abstract class ServiceBookingFragmentBinding extends ViewDataBinding {

    // views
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
    @NonNull
    public final Guideline guideline17;
    /**
     * Marked Nullable, unlike most views here, so callers must null-check it before use.
     */
    @Nullable
    public final androidx.constraintlayout.widget.Guideline guideline5;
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
    /**
     * Nullable as well; the same null check applies.
     */
    @Nullable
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
    // variables
    @Bindable
    protected ServiceBookingViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding to size the set of observed fields; each view
     * argument is stored unchanged in its final field.
     */
    protected ServiceBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptServiceBtn
        , Button acceptServiceBtnClosedEnvelope
        , ConstraintLayout atribLoadingScreen
        , FloatingActionButton centerMapFloating
        , LinearLayout constraintLayout7
        , TextView editTextTextMultiLine
        , Guideline guideline17
        , androidx.constraintlayout.widget.Guideline guideline5
        , MapView mapView
        , ConstraintLayout observationsLayout
        , ConstraintLayout pickupAddrLayout
        , TextView pickupAddress
        , TextView pickupLabel
        , Button rejectServiceBtn
        , Button rejectServiceBtnClosedEnvelope
        , ScrollView servAttribScroll
        , ConstraintLayout serviceBox
        , TextView textView17
        , TextView textView23
        , TextView textView24
        , TextView textView97
        , TextView textView98
        , FloatingActionButton userLocationFloating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptServiceBtn = acceptServiceBtn;
        this.acceptServiceBtnClosedEnvelope = acceptServiceBtnClosedEnvelope;
        this.atribLoadingScreen = atribLoadingScreen;
        this.centerMapFloating = centerMapFloating;
        this.constraintLayout7 = constraintLayout7;
        this.editTextTextMultiLine = editTextTextMultiLine;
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
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ServiceBookingViewModel viewModel);
    /**
     * Returns null until setViewModel has stored a view model.
     */
    @Nullable
    public ServiceBookingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ServiceBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller supply the binding component explicitly instead of the default.
     */
    @NonNull
    @Deprecated
    public static ServiceBookingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ServiceBookingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pt.torvalix.taxilinkdriver.R.layout.service_booking_fragment, null, false, bindingComponent);
    }
    /**
     * The root and attachToRoot arguments behave as in LayoutInflater.inflate: the parent supplies
     * layout params and is attached to only when attachToRoot is true.
     */
    @NonNull
    public static ServiceBookingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceBookingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ServiceBookingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pt.torvalix.taxilinkdriver.R.layout.service_booking_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from service_booking_fragment, using the default
     * binding component.
     */
    @NonNull
    public static ServiceBookingFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceBookingFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ServiceBookingFragmentBinding)bind(bindingComponent, view, pt.torvalix.taxilinkdriver.R.layout.service_booking_fragment);
    }

}
