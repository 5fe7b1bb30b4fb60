/*
 * Binds a booking from a ServiceBookingViewModel onto the booking screen. While no booking is
 * loaded it shows a loading overlay; once one is loaded it shows the pickup address, the
 * observations text and a colour scheme chosen by the booking's special-service flag. The
 * constructor maps the inflated views into slots, clears their binding tags and calls
 * invalidateAll, which schedules the first executeBindings pass. setViewModel, invalidateAll and a
 * change of the observed service LiveData each OR a bit into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then takes and clears those bits and, when any of the
 * three is set, recomputes every bound value from the current booking and writes it to the views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Uses two ids: local field slot 0 is the observed service LiveData, and variable id 20 is
 * viewModel.
 */
public class ServiceBookingFragmentBindingImpl extends ServiceBookingFragmentBinding  {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that carries no binding expression a fixed slot, found by its view id: slots
     * 12 to 22. Slots 0 to 11 hold the tagged views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.pickupAddrLayout, 13);
        sViewsWithIds.put(R.id.rejectServiceBtn, 14);
        sViewsWithIds.put(R.id.acceptServiceBtn, 15);
        sViewsWithIds.put(R.id.guideline5, 16);
        sViewsWithIds.put(R.id.userLocationFloating, 17);
        sViewsWithIds.put(R.id.centerMapFloating, 18);
        sViewsWithIds.put(R.id.textView98, 19);
        sViewsWithIds.put(R.id.textView97, 20);
        sViewsWithIds.put(R.id.acceptServiceBtnClosedEnvelope, 21);
        sViewsWithIds.put(R.id.rejectServiceBtnClosedEnvelope, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2, the container of the pickup address block, with no public field; executeBindings
     * shows it only when the booking's showAddress flag is true. Slot 0, mboundView0, is the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the tree under root and fills a 23-slot array: tagged views by their tag
     * index, and the views in sViewsWithIds by id.
     */
    public ServiceBookingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the base class in its field order, with local field count 1 for the
     * single observed LiveData. Each null fills a base-class view field that this layout has no
     * view for.
     */
    private ServiceBookingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.google.android.gms.maps.MapView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find each bound view; all twelve tagged
        // views, including both mboundView fields, get this.
        this.atribLoadingScreen.setTag(null);
        this.constraintLayout7.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.observationsLayout.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupLabel.setTag(null);
        this.serviceBox.setTag(null);
        this.textView17.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Forces a first full pass. With no view model set yet, that pass shows the loading
        // overlay and the non-special colours.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the full-refresh bit. When called from the constructor,
     * this also overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released; the lock guards only mDirtyFlags.
        requestRebind();
    }

    /**
     * True while any bit is set, that is after setViewModel, invalidateAll or a service change
     * that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 20 goes to setViewModel, and any object that is not a ServiceBookingViewModel
     * throws ClassCastException there. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: viewModel variable id
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.services.service_booking.ServiceBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the next pass show the loading state, because the service chain
     * then yields no booking.
     */
    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_booking.ServiceBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. executeBindings treats it the same as 0x1 and 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 20 changed, before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed field fires. Only local slot 0, the service LiveData registered in
     * executeBindings, is handled; every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelService((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Booking>) object, fieldId);
        }
        return false;
    }
    /**
     * For a LiveData, field id 0 means its value changed. That sets bit 0x1 and returns true so
     * the base class schedules a rebind; other ids return false and trigger nothing.
     */
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Booking> ViewModelService, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so a change arriving during this
        // pass sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used whenever a link of viewModel → service → booking → flags is null: no text,
        // showAddress false, special false.
        java.lang.String viewModelServiceGetObservations = null;
        boolean viewModelShowAddress = false;
        int viewModelServiceEmpty = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Booking> viewModelService = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Booking viewModelServiceGetValue = null;
        pt.torvalix.taxilinkdriver.protocol.General.Address viewModelServiceGetValuePickupAddress = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Flags viewModelServiceGetValueFlags = null;
        android.graphics.drawable.Drawable ServiceDrawableBackgroundId = null;
        java.lang.String viewModelServicePickupAddressAddress = null;
        int ViewColorsDarkColor = 0;
        boolean viewModelIsSpecialService = false;
        int ViewColorsLightColor = 0;
        int ViewColorsLightColorNotSpecial = 0;
        int ViewColorsDarkColorNotSpecial = 0;
        int ObservationsTextColor = 0;
        int ViewColorsLightColorDarkGray = 0;
        int atribLoadingScreenVisibility = 0;
        int addressVisibility = 0;
        int constraintLayout7Visibility = 0;
        // Read once into a local so the whole pass works on a single view model, even if
        // setViewModel runs meanwhile.
        pt.torvalix.taxilinkdriver.screens.main.services.service_booking.ServiceBookingViewModel viewModel = mViewModel;

        // Bits 0x1 (service changed), 0x2 (view model set) and 0x4 (invalidate) all lead to the
        // same full recomputation; no bit narrows it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService = viewModel.getService();
                }
                // Moves the observer to the current LiveData and drops any earlier one; with null
                // it only drops. This runs on each pass, so a new view model's service is watched
                // from then on.
                updateLiveDataRegistration(0, viewModelService);


                // getValue may be null until the view model posts a booking, and that null drives
                // the loading state.
                if (viewModelService != null) {
                    // read viewModel.service.getValue()
                    viewModelServiceGetValue = viewModelService.getValue();
                }


                // read viewModel.service.getValue() == null
                viewModelServiceEmpty = ((viewModelServiceGetValue) == (null)) ? 1 : 0;
                // Records in the local copy of the flags whether the booking was null (0x40,
                // 0x40000) or present (0x20, 0x20000). Of these, 0x20 is tested again further
                // down.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelServiceEmpty != 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Observations, pickup address and flags are read only from a present booking. The
                // address and flags can each still be null, and both are checked before use.
                if (viewModelServiceGetValue != null) {
                    // read viewModel.service.getValue().getObservations()
                    viewModelServiceGetObservations = viewModelServiceGetValue.getObservations();

                    // read viewModel.service.getValue().getPickupAddress()
                    viewModelServiceGetValuePickupAddress = viewModelServiceGetValue.getPickupAddress();
                    // read viewModel.service.getValue().getFlags()
                    viewModelServiceGetValueFlags = viewModelServiceGetValue.getFlags();
                }

                // read viewModel.service.getValue() == null ? View.VISIBLE : View.GONE
                atribLoadingScreenVisibility = viewModelServiceEmpty != 0 ? View.VISIBLE : View.GONE;

                if (viewModelServiceGetValuePickupAddress != null) {
                    // read viewModel.service.getValue().getPickupAddress().getAddress()
                    viewModelServicePickupAddressAddress = viewModelServiceGetValuePickupAddress.getAddress();
                }
                // With null flags, both special and showAddress stay false. Such a booking gets
                // the non-special colours and a hidden address block.
                if (viewModelServiceGetValueFlags != null) {
                    // read viewModel.service.getValue().getFlags().getIsSpecialService()
                    viewModelIsSpecialService = viewModelServiceGetValueFlags.getIsSpecialService();
                    // read viewModel.service.getValue().getFlags().getShowAddress()
                    viewModelShowAddress = viewModelServiceGetValueFlags.getShowAddress();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsSpecialService) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowAddress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Runs only when the booking is present (bit 0x20 from above) and records the
                // showAddress choice.
                if((dirtyFlags & 0x20L) != 0) {
                    if(viewModelShowAddress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModelIsSpecialService ? @color/colorLight : @color/colorDarkerGray
                ViewColorsLightColorNotSpecial = viewModelIsSpecialService ? ContextCompat.getColor(getRoot().getContext(), R.color.colorLight) : ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray);
                // read viewModelIsSpecialService ? @color/colorSecondary : @color/colorPrimary
                ViewColorsDarkColor = viewModelIsSpecialService ? ContextCompat.getColor(getRoot().getContext(), R.color.colorSecondary) : ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
                // read viewModelIsSpecialService ? @color/colorLight : @color/colorPrimary
                ViewColorsLightColor = viewModelIsSpecialService ? ContextCompat.getColor(getRoot().getContext(), R.color.colorLight) : ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
                // read viewModelIsSpecialService ? @color/colorPrimaryDark : @color/colorDarkerGray
                ViewColorsDarkColorNotSpecial = viewModelIsSpecialService ? ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimaryDark) : ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray);
                // read viewModelIsSpecialService ? @drawable/bg_gradient : @drawable/bg_white
                ServiceDrawableBackgroundId = ContextCompat.getDrawable(getRoot().getContext(), viewModelIsSpecialService ? R.drawable.bg_gradient : R.drawable.bg_white);
                // read viewModelIsSpecialService ? @color/colorDark : @color/colorDarkerGray
                ObservationsTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelIsSpecialService ? R.color.colorDark : R.color.colorDarkerGray);
                // read viewModelIsSpecialService ? @color/colorLight : @color/colorDarkGray
                ViewColorsLightColorDarkGray = viewModelIsSpecialService ? ContextCompat.getColor(getRoot().getContext(), R.color.colorLight) : ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray);
                // read viewModelShowAddress ? View.VISIBLE : View.GONE
                addressVisibility = viewModelShowAddress ? View.VISIBLE : View.GONE;
        }
        // Examples: with a booking and showAddress false, the address block is GONE and this view
        // is VISIBLE; with showAddress true it is the reverse. With no booking, the overlay is
        // VISIBLE and both are GONE, since showAddress then stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.service.getValue() == null || viewModelShowAddress ? View.GONE : View.VISIBLE
            constraintLayout7Visibility = (viewModelServiceEmpty != 0 || viewModelShowAddress) ? View.GONE : View.VISIBLE;
        }

        // Every view is written on each pass with any of the three bits set. Values from the null
        // defaults therefore also overwrite data from an earlier booking.
        if ((dirtyFlags & 0x7L) != 0) {

            // The overlay is VISIBLE exactly when the booking is null.
            this.atribLoadingScreen.setVisibility(atribLoadingScreenVisibility);
            this.constraintLayout7.setVisibility(constraintLayout7Visibility);
                    // read viewModel.service.getValue().getObservations()
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextMultiLine, viewModelServiceGetObservations);
            // The observations text is colorDark for a special service and colorDarkerGray
            // otherwise. It is resolved through the root view's context, like every colour here.
            this.editTextTextMultiLine.setTextColor(ObservationsTextColor);
            // The pickup block is VISIBLE only when showAddress is true.
            this.mboundView2.setVisibility(addressVisibility);
                    // read viewModel.service.getValue().getObservations()
                    BindingExtensions.showObservations(this.observationsLayout, viewModelServiceGetObservations);
                    // read viewModel.service.getValue().getPickupAddress().getAddress()
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, viewModelServicePickupAddressAddress);
            // For a special service, pickupAddress uses colorPrimaryDark and pickupLabel uses
            // colorLight; otherwise both use colorDarkerGray.
            this.pickupAddress.setTextColor(ViewColorsDarkColorNotSpecial);
                    this.pickupLabel.setTextColor(ViewColorsLightColorNotSpecial);
                    // serviceBox gets bg_gradient for a special service and bg_white otherwise.
                    // The drawable is loaded again on each pass.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.serviceBox, ServiceDrawableBackgroundId);
                    // Special versus not: textView17 is colorSecondary or colorPrimary, textView23
                    // is colorLight or colorDarkGray, and textView24 is colorLight or
                    // colorPrimary.
                    this.textView17.setTextColor(ViewColorsDarkColor);
                    this.textView23.setTextColor(ViewColorsLightColorDarkGray);
                    this.textView24.setTextColor(ViewColorsLightColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
