/*
 * Binds the offer-received layout to an OfferReceivedViewModel by watching two LiveData sources,
 * the current offer and the expiry counter, and copying their values into views. A 64-bit dirty
 * mask is shared by every path: setViewModel, invalidateAll and the LiveData change callbacks set
 * bits under the object lock and request a rebind, and executeBindings later takes and clears the
 * mask and refreshes only the view groups whose bits are set. The offer drives the pickup,
 * destination, observations and date views; the counter drives only textView112. The slot numbers
 * in sViewsWithIds, the array size given to mapBindings and the constructor casts must agree.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class OfferReceivedFragmentBindingImpl extends OfferReceivedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 8
     * hold the views with bound expressions (root ScrollView at 0, mboundView1 at 1), and the
     * id-only views listed here take 9 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showAddressLayout, 9);
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.infoBoxOffer, 11);
        sViewsWithIds.put(R.id.declineOfferBtn, 12);
        sViewsWithIds.put(R.id.applyOfferBtn, 13);
        sViewsWithIds.put(R.id.textView105, 14);
        sViewsWithIds.put(R.id.constraintLayout8, 15);
        sViewsWithIds.put(R.id.textView106, 16);
        sViewsWithIds.put(R.id.textView108, 17);
        sViewsWithIds.put(R.id.textView110, 18);
        sViewsWithIds.put(R.id.centerOnPickupButton, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public OfferReceivedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a 20-slot array, the highest slot being 19 for
        // centerOnPickupButton; an id given slot 20 without raising this size would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, so a slot holding a view of
     * another type fails here with ClassCastException. This layout has no guideline16, so null is
     * passed in its place.
     */
    private OfferReceivedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[12]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that marked each bound view during mapping, for the root and for every
        // view executeBindings writes to.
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
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value even before any view model is
        // set.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing replaces any earlier mask with flag 3 alone; 0x8 lies in both
     * the 0xd and 0xe groups, so the next executeBindings refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Returns false for unknown ids so generic callers can tell the variable does not belong to
     * this layout; a value of the wrong type fails the cast with ClassCastException.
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
     * Sets flag 2 (0x4), which belongs to both masks, so a new or null model rebinds the offer
     * views and the countdown and re-registers both LiveData observers.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.offers.offer_received.OfferReceivedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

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
    /**
     * fieldId 0 means the LiveData value itself changed; returning true asks the caller to
     * schedule a rebind, and the 0x1 bit limits that pass to the offer views.
     */
    private boolean onChangeViewModelCurrentOffer(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Offer> ViewModelCurrentOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Copies and zeroes the mask under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCurrentOfferObservations = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Offer ViewModelCurrentOfferValue = null;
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

            // 0xd is flags 0, 2 and 3: the offer changed, the model was replaced, or everything
            // was invalidated. A counter tick sets only 0x2, and 0x2 & 0xd is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentOffer
                    ViewModelCurrentOffer = viewModel.getCurrentOffer();
                }
                // Runs even when the offer LiveData is null, which drops the observer left on a
                // previous model's LiveData; registering before reading the value means later
                // changes are still reported.
                updateLiveDataRegistration(0, ViewModelCurrentOffer);


                if (ViewModelCurrentOffer != null) {
                    // read viewModel.currentOffer.getValue()
                    ViewModelCurrentOfferValue = ViewModelCurrentOffer.getValue();
                }


                // With no offer, every flag stays false and every text null; pickup and
                // destination addresses are read only when their Address object exists.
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
            // 0xe is flags 1, 2 and 3. Example: setViewModel sets 0x4, and both 0x4 & 0xd and 0x4
            // & 0xe are non-zero, so both read blocks run.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiryCounter
                    ViewModelExpiryCounter = viewModel.getExpiryCounter();
                }
                updateLiveDataRegistration(1, ViewModelExpiryCounter);


                // A null model, LiveData or value all leave the Integer null, which safeUnbox
                // turns into 0 below, so setCountDownText then receives 0.
                if (ViewModelExpiryCounter != null) {
                    // read viewModel.expiryCounter.getValue()
                    ViewModelExpiryCounterValue = ViewModelExpiryCounter.getValue();
                }


                // read ViewModelExpiryCounter.value.int
                ViewModelExpiryCounterValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelExpiryCounterValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfTrue(this.constraintLayout10, ViewModelCurrentOfferValueShowDestination);
            // constraintLayout11 is passed to two adapters in turn, one with the observations text
            // and one with the showObservations flag; moving these lines changes which of them
            // acts last on the view.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.constraintLayout11, ViewModelCurrentOfferObservations);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfTrue(this.constraintLayout11, ViewModelCurrentOfferValueShowObservations);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfTrue(this.mboundView1, ViewModelCurrentOfferValueShowPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView107, ViewModelCurrentOfferPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView109, ViewModelCurrentOfferDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, ViewModelCurrentOfferObservations);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setOfferDate(this.textView115, ViewModelCurrentOfferValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a counter tick alone: with mask 0x2, the test 0x2 & 0xe is non-zero while
            // the offer block above was skipped.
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
