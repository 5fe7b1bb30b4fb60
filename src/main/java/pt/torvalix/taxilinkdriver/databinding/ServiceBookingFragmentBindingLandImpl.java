/*
 * Binds a booking from a ServiceBookingViewModel onto the land variant of the booking screen, with
 * the same logic as the default variant but its own view slots. The views shown depend on the
 * booking: a loading overlay while none is present, otherwise the pickup address and observations,
 * coloured by the special-service flag. setViewModel, invalidateAll and a change of the observed
 * service LiveData each set a bit in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings consumes those bits, walks viewModel → service → booking → flags with null
 * checks at each step, and writes every bound view whenever any of the three bits was set.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Uses two ids: local field slot 0 is the service LiveData, and variable id 20 is viewModel.
 */
public class ServiceBookingFragmentBindingLandImpl extends ServiceBookingFragmentBinding  {

    /**
     * No layouts are included, so no include slots exist.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 23 for views without binding expressions. This layout adds a
     * guideline17 slot and a servAttribScroll ScrollView slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline17, 12);
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.servAttribScroll, 14);
        sViewsWithIds.put(R.id.pickupAddrLayout, 15);
        sViewsWithIds.put(R.id.rejectServiceBtn, 16);
        sViewsWithIds.put(R.id.acceptServiceBtn, 17);
        sViewsWithIds.put(R.id.userLocationFloating, 18);
        sViewsWithIds.put(R.id.centerMapFloating, 19);
        sViewsWithIds.put(R.id.textView98, 20);
        sViewsWithIds.put(R.id.textView97, 21);
        sViewsWithIds.put(R.id.acceptServiceBtnClosedEnvelope, 22);
        sViewsWithIds.put(R.id.rejectServiceBtnClosedEnvelope, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2, the pickup address container, shown only when showAddress is true. Slot 0,
     * mboundView0, is the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings fills a 24-slot array from the tree under root: tagged views by tag index, and
     * the sViewsWithIds views by id.
     */
    public ServiceBookingFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base class in its field order with one observed local field. The
     * single null fills a base-class view field this layout lacks.
     */
    private ServiceBookingFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate each of the twelve bound views.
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
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Forces the first full pass. Without a view model it shows the loading overlay.
        invalidateAll();
    }

    /**
     * Sets only 0x4, the full-refresh bit, discarding any other pending bits, including the
     * all-ones starting value when called from the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Scheduled after the lock is released; the lock protects only mDirtyFlags.
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings.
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
     * Routes id 20 to setViewModel; the cast throws ClassCastException for a wrong type. Other ids
     * return false with no effect.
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
     * Null is allowed, and the next pass then shows the loading state with non-special colours.
     */
    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_booking.ServiceBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model and triggers the same full recomputation as 0x1 and
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 20 before queuing the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Only local slot 0, the service LiveData, is handled; other slots return false.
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
     * Field id 0 is a value change of the LiveData. It sets bit 0x1 and returns true so the base
     * class queues a rebind; other ids do nothing.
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
        // The flags are copied and reset together under the lock, so changes made during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever any link of the chain is null: no text, no address,
        // non-special colours.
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
        // A single read keeps the whole pass on one view model.
        pt.torvalix.taxilinkdriver.screens.main.services.service_booking.ServiceBookingViewModel viewModel = mViewModel;

        // Any of 0x1, 0x2 or 0x4 means recompute everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService = viewModel.getService();
                }
                // Re-registers the observer on the current LiveData and unregisters any previous
                // one; null only unregisters. Skipping this would leave a replaced view model's
                // service unobserved.
                updateLiveDataRegistration(0, viewModelService);


                // A LiveData that has not yet received a booking returns null here. That null
                // makes the overlay show.
                if (viewModelService != null) {
                    // read viewModel.service.getValue()
                    viewModelServiceGetValue = viewModelService.getValue();
                }


                // read viewModel.service.getValue() == null
                viewModelServiceEmpty = ((viewModelServiceGetValue) == (null)) ? 1 : 0;
                // Marks in the local flags which null branch was taken. The present-booking bit
                // 0x20 is tested again below.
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

                // Observations, pickup address and flags come only from a present booking. The
                // address and flags are null-checked separately.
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
                // Missing flags leave special and showAddress false, so such a booking hides the
                // address block and uses non-special colours.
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
                // Only with a present booking (bit 0x20) is the showAddress branch recorded.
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
        // Example: booking with showAddress false gives address GONE and this view VISIBLE;
        // showAddress true reverses them. Without a booking, both are GONE and the overlay is
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.service.getValue() == null || viewModelShowAddress ? View.GONE : View.VISIBLE
            constraintLayout7Visibility = (viewModelServiceEmpty != 0 || viewModelShowAddress) ? View.GONE : View.VISIBLE;
        }

        // All views are rewritten on every qualifying pass, so data from an earlier booking is
        // cleared when the booking becomes null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The overlay is VISIBLE exactly when no booking is present.
            this.atribLoadingScreen.setVisibility(atribLoadingScreenVisibility);
            this.constraintLayout7.setVisibility(constraintLayout7Visibility);
                    // read viewModel.service.getValue().getObservations()
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextMultiLine, viewModelServiceGetObservations);
            // colorDark for a special service, colorDarkerGray otherwise. All colours here are
            // resolved from the root view's context through ContextCompat.
            this.editTextTextMultiLine.setTextColor(ObservationsTextColor);
            // Shows the pickup block only when showAddress is true.
            this.mboundView2.setVisibility(addressVisibility);
                    // read viewModel.service.getValue().getObservations()
                    BindingExtensions.showObservations(this.observationsLayout, viewModelServiceGetObservations);
                    // read viewModel.service.getValue().getPickupAddress().getAddress()
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, viewModelServicePickupAddressAddress);
            // A special service uses colorPrimaryDark for pickupAddress and colorLight for
            // pickupLabel; otherwise both use colorDarkerGray.
            this.pickupAddress.setTextColor(ViewColorsDarkColorNotSpecial);
                    this.pickupLabel.setTextColor(ViewColorsLightColorNotSpecial);
                    // bg_gradient for a special service, bg_white otherwise, with the drawable
                    // loaded anew each pass.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.serviceBox, ServiceDrawableBackgroundId);
                    // textView17 is colorSecondary or colorPrimary, textView23 is colorLight or
                    // colorDarkGray, and textView24 is colorLight or colorPrimary, for special
                    // versus not.
                    this.textView17.setTextColor(ViewColorsDarkColor);
                    this.textView23.setTextColor(ViewColorsLightColorDarkGray);
                    this.textView24.setTextColor(ViewColorsLightColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
