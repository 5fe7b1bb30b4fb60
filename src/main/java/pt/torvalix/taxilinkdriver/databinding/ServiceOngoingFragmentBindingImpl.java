/*
 * Binds one ServiceOngoingViewModel to a screen layout. The layout holds a loading screen, a
 * destination view, an occupied view, and two pairs of included client-info and service-flags
 * bindings. Changes come in two ways: through setViewModel, and through observers on the view
 * model's service and scrollAtBottom LiveData. Each change sets a bit in mDirtyFlags and asks for
 * a rebind. Later, executeBindings takes and clears those bits under the object's lock. It
 * re-reads only the view model parts those bits call for, writes texts, colours, visibilities and
 * rotations into the views and included bindings, and finally runs the included bindings' own
 * pending work.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.BR;
import pt.torvalix.taxilinkdriver.R;

/**
 * Holds no view model state beyond mViewModel and mDirtyFlags, both inherited or declared below.
 * Every view update goes through executeBindings, so writing to views elsewhere can be overwritten
 * on the next pass.
 */
public class ServiceOngoingFragmentBindingImpl extends ServiceOngoingFragmentBinding {

    /**
     * For each host view slot, this lists the included layout names, the slots their bindings take
     * and their layout resources. Host slot 4 receives client_info at 23 and service_flags at 24,
     * and host slot 16 receives them at 25 and 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions. mapBindings finds them by id and puts them
     * in slots 27 to 39, after the slots of expression and include views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 40 slots, indices 0 to 39. The highest slot used below is 39, and the
        // constructor passes the same count of 40 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(4, 
            new String[] {"client_info", "service_flags"},
            new int[] {23, 24},
            new int[] {R.layout.client_info,
                R.layout.service_flags});
        sIncludes.setIncludes(16, 
            new String[] {"client_info", "service_flags"},
            new int[] {25, 26},
            new int[] {R.layout.client_info,
                R.layout.service_flags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.servAttribMScroll, 27);
        sViewsWithIds.put(R.id.textView25, 28);
        sViewsWithIds.put(R.id.ongoingCancelButton, 29);
        sViewsWithIds.put(R.id.ongoingMapView, 30);
        sViewsWithIds.put(R.id.ongoingNavButton, 31);
        sViewsWithIds.put(R.id.centerButton, 32);
        sViewsWithIds.put(R.id.servAttribScroll, 33);
        sViewsWithIds.put(R.id.manualTitle, 34);
        sViewsWithIds.put(R.id.occupiedChronometer, 35);
        sViewsWithIds.put(R.id.occupiedNavBtn, 36);
        sViewsWithIds.put(R.id.pickupAddressOccupied, 37);
        sViewsWithIds.put(R.id.textView31, 38);
        sViewsWithIds.put(R.id.cancelServiceBtnOccupied, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * boundView16 and boundView4 are the two host layouts named in sIncludes, each wrapping one
     * client-info and one service-flags include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView4;

    /**
     * mapBindings walks the inflated tree from root and fills a 40-slot array, using sIncludes and
     * sViewsWithIds. The private constructor then reads views from that array by slot.
     */
    public ServiceOngoingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by position, so the argument order must match the superclass constructor's
     * parameters exactly; a swapped slot gives a ClassCastException or a view wired to the wrong
     * field. The 6 matches the six observed local field ids, 0 to 5, that onFieldChange handles.
     */
    private ServiceOngoingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[39]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[26]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[24]
            , null
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Chronometer) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.Button) bindings[29]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.ScrollView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) bindings[25]
            , (pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) bindings[23]
            );
        // mapBindings located these views through the tags they carried in the layout. Clearing
        // the tags afterwards leaves each view's tag free for other use.
        this.constraintLayout4.setTag(null);
        this.editTextTextMMultiLine.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        this.endServiceBtnOccupied.setTag(null);
        // Ties the included binding to this one. Its observers and rebinds are then driven
        // together with this binding, as invalidateAll, hasPendingBindings and executeBindings
        // below expect.
        setContainedBinding(this.flagsLayout);
        setContainedBinding(this.flagsLayoutM);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.boundView4.setTag(null);
        this.observationsLayout.setTag(null);
        this.observationsMLayout.setTag(null);
        this.occupiedLayout.setTag(null);
        this.occupiedScrollIB.setTag(null);
        this.ongoingChronometer.setTag(null);
        this.ongoingEndButton.setTag(null);
        this.ongoingLayout.setTag(null);
        this.ongoingLoadingScreen.setTag(null);
        this.scrollIB.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView41.setTag(null);
        this.textViewM23.setTag(null);
        setContainedBinding(this.userInfoLayout);
        setContainedBinding(this.userInfoMLayout);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // The first pass must write every view, so the constructor ends by marking all bindings
        // dirty.
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed, because 0x80 alone already passes every mask
     * executeBindings tests (0xc0, 0xd0, 0xe0). The four included bindings are invalidated too,
     * and the actual work waits for the scheduled rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        userInfoMLayout.invalidateAll();
        flagsLayoutM.invalidateAll();
        userInfoLayout.invalidateAll();
        flagsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Answers true if this binding or any of the four included bindings has pending work. It
     * checks its own flags under the lock first and stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoMLayout.hasPendingBindings()) {
            return true;
        }
        if (flagsLayoutM.hasPendingBindings()) {
            return true;
        }
        if (userInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (flagsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 20, the one setViewModel also notifies, is accepted. Any other id returns
     * false so the caller knows this binding holds no such variable. A value of the wrong type
     * fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing.ServiceOngoingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which passes masks 0xc0, 0xd0 and 0xe0, so the next executeBindings re-reads
     * every view model value and re-registers both LiveData observers. The views change on the
     * scheduled rebind, not inside this call.
     */
    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing.ServiceOngoingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The owner is passed to all four included bindings as well, so LiveData observed in them
     * follows the same lifecycle as this binding's own registrations at slots 4 and 5.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInfoMLayout.setLifecycleOwner(lifecycleOwner);
        flagsLayoutM.setLifecycleOwner(lifecycleOwner);
        userInfoLayout.setLifecycleOwner(lifecycleOwner);
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot of the changed object. Slots 0 to 3 are the included
     * bindings and slots 4 and 5 are the two LiveData registered in executeBindings. An unknown
     * slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoLayout((pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) object, fieldId);
            case 1 :
                return onChangeUserInfoMLayout((pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) object, fieldId);
            case 2 :
                return onChangeFlagsLayout((pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) object, fieldId);
            case 3 :
                return onChangeFlagsLayoutM((pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelService((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service>) object, fieldId);
            case 5 :
                return onChangeViewModelScrollAtBottom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts. Any other property id returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeUserInfoLayout(pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding UserInfoLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the handler above, for the other client-info include, setting bit 0x2.
     */
    private boolean onChangeUserInfoMLayout(pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding UserInfoMLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for a service-flags include, setting bit 0x4.
     */
    private boolean onChangeFlagsLayout(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the other service-flags include, setting bit 0x8.
     */
    private boolean onChangeFlagsLayoutM(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayoutM, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change of the service LiveData sets 0x10. That bit passes mask 0xd0 but not 0xc0, so only
     * the service-derived values are recomputed on the next pass.
     */
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> ViewModelService, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change of scrollAtBottom sets 0x20. That bit passes mask 0xe0 only, so only the scroll
     * button rotation is rewritten.
     */
    private boolean onChangeViewModelScrollAtBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScrollAtBottom, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Defaults are set first, then each mask group re-reads only what its bits require. Values
     * from groups that were not triggered keep their defaults but are never written to views,
     * because each write block tests the same mask as its compute block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClientName = null;
        int viewModelTextColor = 0;
        int viewModelClientInfoVisibility = 0;
        int viewModelFlagsVisible = 0;
        java.lang.String viewModelClientPhone = null;
        int viewModelEndServiceBtnVisibility = 0;
        int viewModelFlagColor = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> viewModelService = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Service viewModelServiceValue = null;
        boolean viewModelServiceNull = false;
        pt.torvalix.taxilinkdriver.protocol.General.Address viewModelServicePickupAddress = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Flags viewModelServiceFlags = null;
        long viewModelServiceTaxiFlags = 0;
        java.lang.String viewModelServiceObservations = null;
        pt.torvalix.taxilinkdriver.protocol.General.Address viewModelServiceDestinationAddress = null;
        int loadingScreenVisibility = 0;
        java.lang.String viewModelServicePickupAddressAddress = null;
        boolean isSpecialService = false;
        java.lang.String viewModelServiceDestinationAddressAddress = null;
        pt.torvalix.taxilinkdriver.protocol.General.LatLng viewModelServiceDestinationAddressCoordinates = null;
        int observationsTextColor = 0;
        int pickupAddressTextColor = 0;
        android.graphics.drawable.Drawable serviceBackground = null;
        int titleTextColor = 0;
        boolean hasDestination = false;
        int ongoingLayoutVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScrollAtBottom = null;
        boolean scrollAtBottom = false;
        int scrollButtonRotation = 0;
        int occupiedLayoutVisibility = 0;
        // mViewModel is read once so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing.ServiceOngoingViewModel viewModel = mViewModel;

        // 0xf0 covers bits 4 to 7: service, scrollAtBottom, viewModel and invalidateAll. A pass
        // triggered only by include bits 0 to 3 skips all view model reads.
        if ((dirtyFlags & 0xf0L) != 0) {
            // 0xc0 is viewModel or invalidateAll. These plain getters are not observed, so they
            // refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelClientName = viewModel.getClientName();
                    viewModelTextColor = viewModel.getTextColor();
                    viewModelClientInfoVisibility = viewModel.clientInfoVisibility();
                    viewModelFlagsVisible = viewModel.flagsVisible();
                    viewModelClientPhone = viewModel.getClientPhone();
                    viewModelEndServiceBtnVisibility = viewModel.endServiceBtnVisibility();
                    viewModelFlagColor = viewModel.getFlagColor();
                }
            }
            // 0xd0 is service, viewModel or invalidateAll. For example, a service-only change
            // gives 0x10 & 0xd0 = 0x10, so this runs, while 0x10 & 0xc0 = 0 skips the client
            // getters.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelService = viewModel.getService();
                }
                // Registration is redone on each pass so the observer follows the view model's
                // current LiveData. When viewModel is null this passes null and slot 4 watches
                // nothing.
                updateLiveDataRegistration(4, viewModelService);

                if (viewModelService != null) {
                    viewModelServiceValue = viewModelService.getValue();
                }

                // A missing LiveData and a LiveData holding null both count as no service.
                viewModelServiceNull = viewModelServiceValue == null;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelServiceNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Without a service, the pickup, flags, taxi flags, observations and destination
                // values stay null or 0, and every later null check falls back to its default.
                if (viewModelServiceValue != null) {
                    viewModelServicePickupAddress = viewModelServiceValue.getPickupAddress();
                    viewModelServiceFlags = viewModelServiceValue.getFlags();
                    viewModelServiceTaxiFlags = viewModelServiceValue.getTaxiFlags();
                    viewModelServiceObservations = viewModelServiceValue.getObservations();
                    viewModelServiceDestinationAddress = viewModelServiceValue.getDestinationAddress();
                }

                // the loading screen stays visible until a service is available
                loadingScreenVisibility = viewModelServiceNull ? View.VISIBLE : View.GONE;

                // A service without a pickup address leaves the pickup text null, so both pickup
                // text views are cleared.
                if (viewModelServicePickupAddress != null) {
                    viewModelServicePickupAddressAddress = viewModelServicePickupAddress.getAddress();
                }
                // With no flags object, isSpecialService stays false and the normal colour scheme
                // is used.
                if (viewModelServiceFlags != null) {
                    isSpecialService = viewModelServiceFlags.getIsSpecialService();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (isSpecialService) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Both destination text and coordinates stay null without a destination address,
                // which makes hasDestination false below.
                if (viewModelServiceDestinationAddress != null) {
                    viewModelServiceDestinationAddressAddress = viewModelServiceDestinationAddress.getAddress();
                    viewModelServiceDestinationAddressCoordinates = viewModelServiceDestinationAddress.getCoordinates();
                }

                // special services use a different colour scheme
                if (isSpecialService) {
                    // Colours and drawables are resolved through the root view's context on every
                    // service pass rather than cached.
                    observationsTextColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorDark);
                }
                else {
                    observationsTextColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray);
                }
                if (isSpecialService) {
                    pickupAddressTextColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorSecondary);
                }
                else {
                    pickupAddressTextColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray);
                }
                if (isSpecialService) {
                    serviceBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_gradient);
                }
                else {
                    serviceBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_white);
                }
                if (isSpecialService) {
                    titleTextColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorLight);
                }
                else {
                    titleTextColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray);
                }

                // Null coordinates read as latitude 0.0, so "has a destination" means a non-zero
                // latitude. For example, lat 41.15 gives true and lat 0.0 gives false.
                hasDestination = (viewModelServiceDestinationAddressCoordinates != null ? viewModelServiceDestinationAddressCoordinates.getLat() : 0.0) != 0.0;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (hasDestination) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // With no service, hasDestination is false, so the ongoing layout is hidden while
                // the loading screen shows.
                ongoingLayoutVisibility = hasDestination ? View.VISIBLE : View.GONE;
            }
            // 0xe0 is scrollAtBottom, viewModel or invalidateAll. The observer is re-registered at
            // slot 5 the same way as the service one.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelScrollAtBottom = viewModel.getScrollAtBottom();
                }
                updateLiveDataRegistration(5, viewModelScrollAtBottom);

                // safeUnbox turns a null Boolean, or a missing LiveData, into false, so the
                // default rotation is 0.
                scrollAtBottom = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrollAtBottom != null ? viewModelScrollAtBottom.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (scrollAtBottom) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // true gives 180 degrees, flipping the scroll buttons, and false gives 0.
                scrollButtonRotation = scrollAtBottom ? 180 : 0;
            }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // the occupied layout is only shown for a loaded service without destination
            boolean hideOccupiedLayout = viewModelServiceNull || hasDestination;
            if ((dirtyFlags & 0xd0L) != 0) {
                if (hideOccupiedLayout) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Together with the two visibilities above, exactly one of loading, ongoing and
            // occupied is visible. No service shows loading only. A service with lat 41.15 shows
            // ongoing only. A service with lat 0.0 shows occupied only.
            occupiedLayoutVisibility = hideOccupiedLayout ? View.GONE : View.VISIBLE;
        }
        // Written under the same 0xd0 mask as the values were computed. When no service is loaded,
        // these writes clear the texts, pass taxi flags 0 and apply the normal colour scheme.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout4, serviceBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextMMultiLine, viewModelServiceObservations);
            this.editTextTextMMultiLine.setTextColor(observationsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextMultiLine, viewModelServiceObservations);
            this.editTextTextMultiLine.setTextColor(observationsTextColor);
            // Both service-flags includes get the same taxi flags value, so the two copies of the
            // layout stay in step.
            this.flagsLayout.setServiceFlags(viewModelServiceTaxiFlags);
            this.flagsLayoutM.setServiceFlags(viewModelServiceTaxiFlags);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.observationsLayout, viewModelServiceObservations);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.observationsMLayout, viewModelServiceObservations);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.occupiedLayout, serviceBackground);
            // The three visibility writes here are what switch between the loading, ongoing and
            // occupied views.
            this.occupiedLayout.setVisibility(occupiedLayoutVisibility);
            this.ongoingChronometer.setTextColor(titleTextColor);
            this.ongoingLayout.setVisibility(ongoingLayoutVisibility);
            this.ongoingLoadingScreen.setVisibility(loadingScreenVisibility);
            this.textView20.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelServicePickupAddressAddress);
            this.textView21.setTextColor(pickupAddressTextColor);
            this.textView23.setTextColor(titleTextColor);
            this.textView27.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, viewModelServiceDestinationAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, viewModelServicePickupAddressAddress);
            this.textViewM23.setTextColor(titleTextColor);
        }
        // When viewModel is null, these ints stay 0, which equals View.VISIBLE, and the names and
        // phones stay null. So the end buttons, flags and client info views remain visible with
        // empty client text.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.endServiceBtnOccupied.setVisibility(viewModelEndServiceBtnVisibility);
            this.flagsLayout.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayout.setFlagColor(viewModelFlagColor);
            this.flagsLayout.setTextColor(viewModelTextColor);
            this.flagsLayoutM.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayoutM.setFlagColor(viewModelFlagColor);
            this.flagsLayoutM.setTextColor(viewModelTextColor);
            this.ongoingEndButton.setVisibility(viewModelEndServiceBtnVisibility);
            this.userInfoLayout.getRoot().setVisibility(viewModelClientInfoVisibility);
            this.userInfoLayout.setClientName(viewModelClientName);
            this.userInfoLayout.setClientPhone(viewModelClientPhone);
            this.userInfoLayout.setFlagColor(viewModelFlagColor);
            this.userInfoLayout.setTextColor(viewModelTextColor);
            this.userInfoMLayout.getRoot().setVisibility(viewModelClientInfoVisibility);
            this.userInfoMLayout.setClientName(viewModelClientName);
            this.userInfoMLayout.setClientPhone(viewModelClientPhone);
            this.userInfoMLayout.setFlagColor(viewModelFlagColor);
            this.userInfoMLayout.setTextColor(viewModelTextColor);
        }
        // Both scroll buttons, in the ongoing and occupied views, always get the same rotation.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.occupiedScrollIB.setRotation((float) scrollButtonRotation);
                this.scrollIB.setRotation((float) scrollButtonRotation);
            }
        }
        // The included bindings received new variables above. Running their bindings here applies
        // them in the same pass, in the same include order as invalidateAll.
        executeBindingsOn(userInfoMLayout);
        executeBindingsOn(flagsLayoutM);
        executeBindingsOn(userInfoLayout);
        executeBindingsOn(flagsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoLayout
        flag 1 (0x2L): userInfoMLayout
        flag 2 (0x4L): flagsLayout
        flag 3 (0x8L): flagsLayoutM
        flag 4 (0x10L): viewModel.service
        flag 5 (0x20L): viewModel.scrollAtBottom
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
