/*
 * Binds the same view model to a variant of the offer-received layout that also contains
 * guideline16, with bindings identical to OfferReceivedFragmentBindingImpl apart from slot
 * numbers. mapBindings fills a 21-slot array from the root, the constructor hands the views to the
 * base class, and every later change flows through the mDirtyFlags mask: setters and LiveData
 * callbacks set bits under the lock and request a rebind, and executeBindings consumes the mask to
 * refresh the offer views, the countdown, or both. The slot numbers in sViewsWithIds, the array
 * size and the constructor casts must stay consistent with one another.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class OfferReceivedFragmentBindingLandImpl extends OfferReceivedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline16 takes slot 10 here, pushing every later id-only view up by one compared with
        // the other variant (mapView 11 instead of 10, centerOnPickupButton 20 instead of 19);
        // slots 0 to 8 keep the views with bound expressions.
        sViewsWithIds.put(R.id.showAddressLayout, 9);
        sViewsWithIds.put(R.id.guideline16, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.infoBoxOffer, 12);
        sViewsWithIds.put(R.id.declineOfferBtn, 13);
        sViewsWithIds.put(R.id.applyOfferBtn, 14);
        sViewsWithIds.put(R.id.textView105, 15);
        sViewsWithIds.put(R.id.constraintLayout8, 16);
        sViewsWithIds.put(R.id.textView106, 17);
        sViewsWithIds.put(R.id.textView108, 18);
        sViewsWithIds.put(R.id.textView110, 19);
        sViewsWithIds.put(R.id.centerOnPickupButton, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public OfferReceivedFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are needed because the highest slot used is 20; a smaller size would make
        // mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts use this variant's slots, so copying them from the other variant would hand, for
     * example, the Guideline at slot 10 to the MapView parameter and fail the cast.
     */
    private OfferReceivedFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tag on the root ScrollView and on each view that executeBindings
        // writes to.
        this.constraintLayout10.setTag(null);
        this.constraintLayout11.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView107.setTag(null);
        this.textView109.setTag(null);
        this.textView111.setTag(null);
        this.textView112.setTag(null);
        this.textView115.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 3 under the lock, discarding any partial mask; because 0x8 is in both the 0xd
     * and 0xe groups, the following pass refreshes every bound view and re-registers both
     * observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever a setter or LiveData callback has set a bit that executeBindings has
     * not yet consumed.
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
     * Lets generic code set the view model by id; any other id leaves the binding untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.offers.offer_received.OfferReceivedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking flag 2, so the pass triggered by requestRebind reads the new
     * model; null is accepted and results in default values everywhere.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.offers.offer_received.OfferReceivedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Dispatches LiveData callbacks by the slot used in updateLiveDataRegistration; a true result
     * makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentOffer((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Offer>) object, fieldId);
            case 1 :
                return onChangeViewModelExpiryCounter((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentOffer(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Offer> ViewModelCurrentOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts; it sets 0x2 so the next pass redoes the
     * countdown but skips the offer views.
     */
    private boolean onChangeViewModelExpiryCounter(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpiryCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCurrentOfferObservations = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Offer ViewModelCurrentOfferValue = null;
        // The model is read once into a local, so a setViewModel call from another thread during
        // the pass cannot mix two models in one update.
        pt.torvalix.taxilinkdriver.screens.main.offers.offer_received.OfferReceivedViewModel viewModel = mViewModel;
        int ViewModelExpiryCounterValueInt = 0;
        boolean ViewModelCurrentOfferValueShowDestination = false;
        java.lang.String ViewModelCurrentOfferPickupAddress = null;
        java.lang.String ViewModelCurrentOfferDestinationAddress = null;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Offer> ViewModelCurrentOffer = null;
        boolean ViewModelCurrentOfferValueShowPickup = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpiryCounter = null;
        pt.torvalix.taxilinkdriver.protocol.General.Address ViewModelCurrentOfferDestination = null;
        pt.torvalix.taxilinkdriver.protocol.General.Address ViewModelCurrentOfferPickup = null;
        java.lang.Integer ViewModelExpiryCounterValue = null;
        boolean ViewModelCurrentOfferValueShowObservations = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setViewModel the mask is 0x4; 0x4 & 0xd = 0x4, so the offer is
            // re-read, and 0x4 & 0xe = 0x4, so the counter is re-read too.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentOffer
                    ViewModelCurrentOffer = viewModel.getCurrentOffer();
                }
                // Called even with a null LiveData, which removes the observer left on a previous
                // model's offer; LiveData is only observed once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, ViewModelCurrentOffer);


                if (ViewModelCurrentOffer != null) {
                    // read viewModel.currentOffer.getValue()
                    ViewModelCurrentOfferValue = ViewModelCurrentOffer.getValue();
                }


                // Each flag and text defaults to false or null, so a missing offer sends false and
                // null to every adapter below.
                if (ViewModelCurrentOfferValue != null) {
                    // read viewModel.currentOffer.getValue().showDestination
                    ViewModelCurrentOfferValueShowDestination = ViewModelCurrentOfferValue.getShowDestination();
                    // read viewModel.currentOffer.getValue().observations
                    ViewModelCurrentOfferObservations = ViewModelCurrentOfferValue.getObservations();
                    // read viewModel.currentOffer.getValue().showPickup
                    ViewModelCurrentOfferValueShowPickup = ViewModelCurrentOfferValue.getShowPickup();
                    // read viewModel.currentOffer.getValue().pickup
                    ViewModelCurrentOfferPickup = ViewModelCurrentOfferValue.getPickup();
                    // read viewModel.currentOffer.getValue().destination
                    ViewModelCurrentOfferDestination = ViewModelCurrentOfferValue.getDestination();
                    // read viewModel.currentOffer.getValue().showObservations
                    ViewModelCurrentOfferValueShowObservations = ViewModelCurrentOfferValue.getShowObservations();
                }
                if (ViewModelCurrentOfferPickup != null) {
                    // read viewModel.currentOffer.getValue().pickup.address
                    ViewModelCurrentOfferPickupAddress = ViewModelCurrentOfferPickup.getAddress();
                }
                if (ViewModelCurrentOfferDestination != null) {
                    // read viewModel.currentOffer.getValue().destination.address
                    ViewModelCurrentOfferDestinationAddress = ViewModelCurrentOfferDestination.getAddress();
                }
            }
            // Skipped when only 0x1 is set: 0x1 & 0xe is 0, so a new offer leaves the countdown
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiryCounter
                    ViewModelExpiryCounter = viewModel.getExpiryCounter();
                }
                // Slot 1 belongs to the counter; a change there reaches onFieldChange with
                // localFieldId 1.
                updateLiveDataRegistration(1, ViewModelExpiryCounter);


                // Whether the model, the LiveData or its value is missing, the Integer stays null
                // and safeUnbox yields 0, so setCountDownText then receives 0.
                if (ViewModelExpiryCounter != null) {
                    // read viewModel.expiryCounter.getValue()
                    ViewModelExpiryCounterValue = ViewModelExpiryCounter.getValue();
                }


                // read ViewModelExpiryCounter.value.int
                ViewModelExpiryCounterValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelExpiryCounterValue);
            }
        }
        // Each view is written only in the group whose inputs it reads, so a counter tick never
        // resets the address texts.
        if ((dirtyFlags & 0xdL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfTrue(this.constraintLayout10, ViewModelCurrentOfferValueShowDestination);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.constraintLayout11, ViewModelCurrentOfferObservations);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfTrue(this.constraintLayout11, ViewModelCurrentOfferValueShowObservations);
            // mboundView1, the view at slot 1, has no id, so it receives the showPickup flag only
            // through this private field.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfTrue(this.mboundView1, ViewModelCurrentOfferValueShowPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView107, ViewModelCurrentOfferPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView109, ViewModelCurrentOfferDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, ViewModelCurrentOfferObservations);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setOfferDate(this.textView115, ViewModelCurrentOfferValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setCountDownText(this.textView112, ViewModelExpiryCounterValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentOffer
        flag 1 (0x2L): viewModel.expiryCounter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
