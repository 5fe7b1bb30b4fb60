/*
 * Keeps two views of the offers screen in step with an OffersViewModel: a radio group that shows
 * only when the active taxi's fleet settings turn on scheduled services, and a text view that
 * shows only when the offers list is empty. setViewModel, or a change to one of the two LiveData
 * values, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected chain and applies the visibility. The LiveData values are
 * watched through observer slots 0 and 1, which onFieldChange maps back to their dirty bits. Every
 * read or write of mDirtyFlags happens while synchronized on the binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

/**
 * Subclass of OffersFragmentBinding that keeps the two views it updates itself and carries the
 * binding logic for the viewModel variable.
 */
public class OffersFragmentBindingImpl extends OffersFragmentBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills, so these views land in
        // slots 3 to 6. The private constructor reads slot 0 as the root, slot 1 as the text view
        // and slot 2 as the radio group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.offersList, 4);
        sViewsWithIds.put(R.id.radio0, 5);
        sViewsWithIds.put(R.id.radio1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public OffersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree into an array of 7 slots, one for each view this binding
        // knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OffersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observed-field slots, matching the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.fragmentSelectorRG.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only flag 3 set, so the first executeBindings runs both visibility branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in, which replaces any earlier bits. Bit 3 is
                // in both the 0xd and 0xe masks, so the next pass recomputes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a pending setViewModel, a LiveData change or
            // invalidateAll, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled here. Any other id returns false, so the caller learns
        // this binding has no such variable.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model refreshes both views and re-registers
            // both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that id 20 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for activeTaxi and 1
        // for offers. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveTaxi((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.network.models.Taxi>) object, fieldId);
            case 1 :
                return onChangeViewModelOffers((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.Services.Offer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveTaxi(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.network.models.Taxi> ViewModelActiveTaxi, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 falls only in mask 0xd, so only the radio group is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffers(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.Services.Offer>> ViewModelOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 falls only in mask 0xe, so only the empty-offers text view is
                    // recomputed.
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are being updated then sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.network.models.Taxi> viewModelActiveTaxi = null;
        pt.torvalix.taxilinkdriver.network.models.FleetSettings viewModelActiveTaxiGetValueGetFleetGetFleetSettings = null;
        java.util.List<pt.torvalix.taxilinkdriver.protocol.Services.Offer> viewModelOffersGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.Services.Offer>> viewModelOffers = null;
        int scheduledServicesVisibility = 0;
        int offersIsEmptyVisibility = 0;
        java.lang.Boolean fleetSettingsScheduledServicesGetValue = null;
        pt.torvalix.taxilinkdriver.network.models.Taxi viewModelActiveTaxiGetValue = null;
        boolean viewModelOffersGetValueIsEmpty = false;
        boolean fleetSettingsScheduledServicesGetValueUnboxScheduledServices = false;
        pt.torvalix.taxilinkdriver.network.models.Fleet viewModelActiveTaxiGetValueGetFleet = null;

        pt.torvalix.taxilinkdriver.screens.main.offers.OffersViewModel viewModel = mViewModel;

        // 0xf covers bits 0 to 3. Mask 0xd means activeTaxi, viewModel or a full refresh, and mask
        // 0xe means offers, viewModel or a full refresh. For example, flags 0x1 pass only the
        // first test, so only the radio group is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getActiveTaxi()
                    viewModelActiveTaxi = viewModel.getActiveTaxi();
                }
                // Called even when the LiveData is null, so that an activeTaxi observed earlier is
                // dropped from slot 0 once there is no view model.
                updateLiveDataRegistration(0, viewModelActiveTaxi);

                if (viewModelActiveTaxi != null) {
                    // read viewModel.activeTaxi.value
                    viewModelActiveTaxiGetValue = viewModelActiveTaxi.getValue();
                }

                // Each link of the chain is read only when the one before it is non-null, so a
                // null at any point leaves scheduledServices null.
                if (viewModelActiveTaxiGetValue != null) {
                    // read viewModel.activeTaxi.value.fleet
                    viewModelActiveTaxiGetValueGetFleet = viewModelActiveTaxiGetValue.getFleet();
                }

                if (viewModelActiveTaxiGetValueGetFleet != null) {
                    // read viewModel.activeTaxi.value.fleet.fleetSettings
                    viewModelActiveTaxiGetValueGetFleetGetFleetSettings = viewModelActiveTaxiGetValueGetFleet.getFleetSettings();
                }

                // safeUnbox then turns a null into false, so the radio group is GONE unless
                // scheduledServices is exactly true.
                if (viewModelActiveTaxiGetValueGetFleetGetFleetSettings != null) {
                    // read viewModel.activeTaxi.value.fleet.fleetSettings.scheduledServices
                    fleetSettingsScheduledServicesGetValue = viewModelActiveTaxiGetValueGetFleetGetFleetSettings.getScheduledServices();
                }

                // read viewModel.activeTaxi.value.fleet.fleetSettings.scheduledServices.unboxed
                fleetSettingsScheduledServicesGetValueUnboxScheduledServices = androidx.databinding.ViewDataBinding.safeUnbox(fleetSettingsScheduledServicesGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(fleetSettingsScheduledServicesGetValueUnboxScheduledServices) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.activeTaxi.value.fleet.fleetSettings.scheduledServices.unboxed ? View.VISIBLE : View.GONE
                scheduledServicesVisibility = ((fleetSettingsScheduledServicesGetValueUnboxScheduledServices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOffers()
                    viewModelOffers = viewModel.getOffers();
                }
                // Slot 1 observes the offers LiveData, and a null argument drops any earlier
                // registration.
                updateLiveDataRegistration(1, viewModelOffers);

                if (viewModelOffers != null) {
                    // read viewModel.offers.value
                    viewModelOffersGetValue = viewModelOffers.getValue();
                }

                // A null list leaves isEmpty false, so the text view is GONE both while offers is
                // unset and while it has entries. Only a non-null empty list makes it VISIBLE.
                if (viewModelOffersGetValue != null) {
                    // read viewModel.offers.value.isEmpty()
                    viewModelOffersGetValueIsEmpty = viewModelOffersGetValue.isEmpty();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOffersGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.offers.value.isEmpty() ? View.VISIBLE : View.GONE
                offersIsEmptyVisibility = ((viewModelOffersGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // A view is written only when its branch's bits were set, so a change that touches only
        // offers never writes to the radio group.
        if ((dirtyFlags & 0xdL) != 0) {
            this.fragmentSelectorRG.setVisibility(scheduledServicesVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(offersIsEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeTaxi
        flag 1 (0x2L): viewModel.offers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.activeTaxi.value.fleet.fleetSettings.scheduledServices.unboxed ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.activeTaxi.value.fleet.fleetSettings.scheduledServices.unboxed ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.offers.value.isEmpty() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.offers.value.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
