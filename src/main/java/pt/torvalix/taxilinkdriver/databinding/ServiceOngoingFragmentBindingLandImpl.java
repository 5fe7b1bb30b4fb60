/*
 * Binds the landscape service-ongoing screen to a ServiceOngoingViewModel: it reads client
 * details, colours, visibilities and two LiveData values (the current Service and whether a scroll
 * is at the bottom), then pushes them into the views and into two pairs of included client_info
 * and service_flags bindings. Changes are recorded as bits in mDirtyFlags: 0x1–0x8 for the four
 * included bindings, 0x10 for the service LiveData, 0x20 for scrollAtBottom, 0x40 for the view
 * model and 0x80 for a full invalidation. executeBindings takes and clears those bits, recomputes
 * only the values whose inputs changed, applies them, and then runs the included bindings so they
 * show what was just set.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pt.torvalix.taxilinkdriver.BR;
import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class ServiceOngoingFragmentBindingLandImpl extends ServiceOngoingFragmentBinding   {

    /**
     * Describes which included layouts sit inside which views, for the 41-slot bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 41 must match the slot count passed to mapBindings and every index read from
        // the bindings array, which runs from 0 to 40.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Inside the view at slot 4, the client_info and service_flags layouts become included
        // bindings stored at slots 23 and 24.
        sIncludes.setIncludes(4, 
            new String[] {"client_info", "service_flags"},
            new int[] {23, 24},
            new int[] {pt.torvalix.taxilinkdriver.R.layout.client_info,
                pt.torvalix.taxilinkdriver.R.layout.service_flags});
        // The view at slot 16 holds a second client_info and service_flags pair, stored at slots
        // 25 and 26, so each of these two layouts is bound twice.
        sIncludes.setIncludes(16, 
            new String[] {"client_info", "service_flags"},
            new int[] {25, 26},
            new int[] {pt.torvalix.taxilinkdriver.R.layout.client_info,
                pt.torvalix.taxilinkdriver.R.layout.service_flags});
        // Maps resource ids of views that take no bound values to slots 27–40, so mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline21, 27);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.servAttribMScroll, 28);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView25, 29);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.ongoingCancelButton, 30);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.ongoingMapView, 31);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.ongoingNavButton, 32);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.centerButton, 33);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.servAttribScroll, 34);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.manualTitle, 35);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.occupiedChronometer, 36);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.pickupAddressOccupied, 37);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView31, 38);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.occupiedNavBtn, 39);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.cancelServiceBtnOccupied, 40);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x80
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks the inflated root and returns the 41-slot array that the private
     * constructor casts into typed fields.
     */
    public ServiceOngoingFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ServiceOngoingFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields; it matches cases 0–5 in onFieldChange
        // and the ids 4 and 5 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[40]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[26]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Chronometer) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.Button) bindings[30]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) bindings[25]
            , (pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) bindings[23]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so the view's
        // tag is free once binding has finished.
        this.constraintLayout4.setTag(null);
        this.editTextTextMMultiLine.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        this.endServiceBtnOccupied.setTag(null);
        // Attaching the included bindings to this parent lets a change in them reach onFieldChange
        // as local ids 0–3.
        setContainedBinding(this.flagsLayout);
        setContainedBinding(this.flagsLayoutM);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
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
        // The root is tagged with this binding and then fully invalidated, so the first pass binds
        // every value, not only the ones set later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x80 is set here, but every mask in executeBindings includes 0x80, so all of this
        // binding's blocks run; the included bindings are invalidated separately below.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        userInfoMLayout.invalidateAll();
        flagsLayoutM.invalidateAll();
        userInfoLayout.invalidateAll();
        flagsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the included bindings are asked, so one of them reporting
        // pending work is enough to return true.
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

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing.ServiceOngoingViewModel ViewModel) {
        // The field is written before the flag is set, so a pass started by requestRebind always
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 0x40 covers every value that comes from the view model, and requestRebind schedules a
        // pass instead of binding at once, so several setters in a row share one pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData changes are only observed once a lifecycle owner is set, so the owner is passed
        // on to each of the four included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        userInfoMLayout.setLifecycleOwner(lifecycleOwner);
        flagsLayoutM.setLifecycleOwner(lifecycleOwner);
        userInfoLayout.setLifecycleOwner(lifecycleOwner);
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0–3 are the contained included bindings and 4–5 are the LiveData registered in
        // executeBindings; each handler sets a matching dirty bit and returns true to request a
        // rebind.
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
    private boolean onChangeUserInfoLayout(pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding UserInfoLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; this bit is tested by no mask in
        // executeBindings, and the included binding's own update is done by executeBindingsOn at
        // the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoMLayout(pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding UserInfoMLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagsLayout(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagsLayoutM(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayoutM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> ViewModelService, int fieldId) {
        // Any emission from the observed service LiveData arrives as BR._all and sets 0x10, which
        // is one of the bits in the 0xd0 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollAtBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScrollAtBottom, int fieldId) {
        // A new scrollAtBottom value sets 0x20, which is part of the 0xe0 mask that drives the
        // scroll button rotation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing.ServiceOngoingViewModel viewModel = mViewModel;
        java.lang.String viewModelClientName = null;
        java.lang.String viewModelClientPhone = null;
        int viewModelTextColor = 0;
        int viewModelClientInfoVisibility = 0;
        int viewModelFlagsVisible = 0;
        int viewModelEndServiceBtnVisibility = 0;
        int viewModelFlagColor = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> viewModelService = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Service viewModelServiceValue = null;
        boolean serviceMissing = false;
        pt.torvalix.taxilinkdriver.protocol.General.Address pickupAddress = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Flags serviceFlags = null;
        pt.torvalix.taxilinkdriver.protocol.General.Address destinationAddress = null;
        pt.torvalix.taxilinkdriver.protocol.General.LatLng destinationCoordinates = null;
        long taxiFlags = 0;
        java.lang.String observations = null;
        java.lang.String pickupAddressText = null;
        java.lang.String destinationAddressText = null;
        boolean flagSpecial = false;
        boolean hasDestination = false;
        int loadingScreenVisibility = 0;
        int ongoingLayoutVisibility = 0;
        int occupiedLayoutVisibility = 0;
        int observationsTextColor = 0;
        int pickupTextColor = 0;
        int foregroundColor = 0;
        android.graphics.drawable.Drawable background = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScrollAtBottom = null;
        boolean viewModelScrollAtBottomBoolean = false;
        int scrollRotation = 0;

        // 0xf0 covers the service, scroll, view model and full-invalidation bits; if none of them
        // is set, nothing is computed and the locals keep their defaults.
        if ((dirtyFlags & 0xf0L) != 0) {

            // 0xc0 means the view model itself changed or everything was invalidated; plain
            // view-model getters are re-read only then, since they are not observed.
            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model these stay 0 and null, so the client and flag views get
                // visibility 0 (View.VISIBLE), colour 0 and empty names.
                if (viewModel != null) {
                    // read viewModel.clientName
                    viewModelClientName = viewModel.getClientName();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.clientInfoVisibility()
                    viewModelClientInfoVisibility = viewModel.clientInfoVisibility();
                    // read viewModel.flagsVisible()
                    viewModelFlagsVisible = viewModel.flagsVisible();
                    // read viewModel.clientPhone
                    viewModelClientPhone = viewModel.getClientPhone();
                    // read viewModel.endServiceBtnVisibility()
                    viewModelEndServiceBtnVisibility = viewModel.endServiceBtnVisibility();
                    // read viewModel.flagColor
                    viewModelFlagColor = viewModel.getFlagColor();
                }
            }
            // 0xd0 adds the service LiveData bit, so the Service-derived values are recomputed on
            // a new view model, a new service value, or a full invalidation.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService = viewModel.getService();
                }
                // Registers the LiveData under local id 4, replacing any earlier one; with a null
                // view model a null is passed and the service is no longer observed.
                updateLiveDataRegistration(4, viewModelService);

                if (viewModelService != null) {
                    // read viewModel.service.getValue()
                    viewModelServiceValue = viewModelService.getValue();
                }
                // A null LiveData or a null current value both count as a missing service.
                serviceMissing = viewModelServiceValue == null;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (serviceMissing) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // When the service is missing, every field read here stays null or 0, so texts are
                // cleared and taxiFlags is 0.
                if (viewModelServiceValue != null) {
                    // read viewModel.service.pickupAddress
                    pickupAddress = viewModelServiceValue.getPickupAddress();
                    // read viewModel.service.flags
                    serviceFlags = viewModelServiceValue.getFlags();
                    // read viewModel.service.taxiFlags
                    taxiFlags = viewModelServiceValue.getTaxiFlags();
                    // read viewModel.service.observations
                    observations = viewModelServiceValue.getObservations();
                    // read viewModel.service.destinationAddress
                    destinationAddress = viewModelServiceValue.getDestinationAddress();
                }
                // the loading screen stays visible until a service is known
                loadingScreenVisibility = serviceMissing ? 0 : 8;
                // A null pickup address leaves the pickup text null, which clears both pickup text
                // views.
                if (pickupAddress != null) {
                    // read viewModel.service.pickupAddress.address
                    pickupAddressText = pickupAddress.getAddress();
                }
                // Null flags leave flagSpecial false, so a service without flags gets the plain
                // colours and white background.
                if (serviceFlags != null) {
                    // read viewModel.service.flags.isSpecialService
                    flagSpecial = serviceFlags.getIsSpecialService();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(flagSpecial) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Coordinates are read only from a non-null destination; a missing destination
                // leaves them null, which the check below treats as latitude 0.0.
                if (destinationAddress != null) {
                    // read viewModel.service.destinationAddress.address
                    destinationAddressText = destinationAddress.getAddress();
                    // read viewModel.service.destinationAddress.coordinates
                    destinationCoordinates = destinationAddress.getCoordinates();
                }
                // Special services use colorDark for observations, colorSecondary for pickup,
                // bg_gradient as background and colorLight as foreground; other services use
                // colorDarkerGray, colorDarkGray, bg_white and colorDarkGray.
                observationsTextColor = flagSpecial ? ContextCompat.getColor(getRoot().getContext(), R.color.colorDark) : ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray);
                pickupTextColor = flagSpecial ? ContextCompat.getColor(getRoot().getContext(), R.color.colorSecondary) : ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray);
                background = flagSpecial ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_gradient) : ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_white);
                foregroundColor = flagSpecial ? ContextCompat.getColor(getRoot().getContext(), R.color.colorLight) : ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray);
                // a destination counts only when it has a latitude
                hasDestination = (destinationCoordinates != null ? destinationCoordinates.getLat() : 0.0) != 0.0;
                // For example, latitude 38.7 gives hasDestination true, so ongoingLayout is shown
                // (0); latitude 0.0 or no destination gives false and ongoingLayout is hidden (8,
                // View.GONE).
                if((dirtyFlags & 0xd0L) != 0) {
                    if(hasDestination) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                ongoingLayoutVisibility = hasDestination ? 0 : 8;
            }
            // 0xe0 reacts to the scroll LiveData, a new view model or a full invalidation,
            // independently of the service block.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollAtBottom
                    viewModelScrollAtBottom = viewModel.getScrollAtBottom();
                }
                // Registers scrollAtBottom under local id 5; like id 4, this replaces the previous
                // LiveData so only the current view model's value is observed.
                updateLiveDataRegistration(5, viewModelScrollAtBottom);

                // read viewModel.scrollAtBottom.getValue()
                viewModelScrollAtBottomBoolean = safeUnbox(viewModelScrollAtBottom != null ? viewModelScrollAtBottom.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false, so the arrow
                // rotation falls back to 0 degrees.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelScrollAtBottomBoolean) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // True rotates the scroll buttons by 180 degrees and false leaves them at 0.
                scrollRotation = viewModelScrollAtBottomBoolean ? 180 : 0;
            }
        }
        // Computed outside the 0xf0 block but under the same mask as the service block, so
        // serviceMissing and hasDestination are always fresh here.
        if ((dirtyFlags & 0xd0L) != 0) {
                // the occupied layout is hidden when there is no service or the service has a destination
                boolean occupiedHidden = serviceMissing || hasDestination;
                if(occupiedHidden) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
                // For example, a service with destination latitude 0.0 gives occupiedHidden false,
                // so occupiedLayout is shown (0) while ongoingLayout is hidden; with no service
                // both are hidden and only the loading screen is shown.
                occupiedLayoutVisibility = occupiedHidden ? 8 : 0;
        }
        // All Service-derived values are applied together; each pair of twin views (one name with
        // an M, one without) receives the same text, colour or background.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter.setBackground(this.constraintLayout4, background);
            TextViewBindingAdapter.setText(this.editTextTextMMultiLine, observations);
            this.editTextTextMMultiLine.setTextColor(observationsTextColor);
            TextViewBindingAdapter.setText(this.editTextTextMultiLine, observations);
            this.editTextTextMultiLine.setTextColor(observationsTextColor);
            // taxiFlags is 0 when there is no service, so both flag layouts get 0 rather than
            // keeping the previous service's flags.
            flagsLayout.setServiceFlags(taxiFlags);
            flagsLayoutM.setServiceFlags(taxiFlags);
            // Shows or hides each observations container from the observations text; the rule
            // lives in BindingExtensions.showObservations.
            BindingExtensions.showObservations(observationsLayout, observations);
            BindingExtensions.showObservations(observationsMLayout, observations);
            // occupiedLayout and ongoingLayout get opposite visibilities whenever a service
            // exists, so at most one of them is shown.
            this.occupiedLayout.setVisibility(occupiedLayoutVisibility);
            ViewBindingAdapter.setBackground(this.occupiedLayout, background);
            this.ongoingChronometer.setTextColor(foregroundColor);
            this.ongoingLayout.setVisibility(ongoingLayoutVisibility);
            ViewBindingAdapter.setBackground(this.ongoingLayout, background);
            this.ongoingLoadingScreen.setVisibility(loadingScreenVisibility);
            this.textView20.setTextColor(foregroundColor);
            // The same pickup text goes to textView21 and textView41, but only textView21 takes
            // the special or plain pickup colour.
            TextViewBindingAdapter.setText(this.textView21, pickupAddressText);
            this.textView21.setTextColor(pickupTextColor);
            this.textView23.setTextColor(foregroundColor);
            this.textView27.setTextColor(foregroundColor);
            TextViewBindingAdapter.setText(this.textView28, destinationAddressText);
            TextViewBindingAdapter.setText(this.textView41, pickupAddressText);
            this.textViewM23.setTextColor(foregroundColor);
        }
        // The view-model values are applied only on a new view model or a full invalidation; a
        // later change to them inside the view model is not observed and needs setViewModel or
        // invalidateAll to appear.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both end-service buttons and both copies of the flag and client info layouts get the
            // same visibility, colour and text values.
            this.endServiceBtnOccupied.setVisibility(viewModelEndServiceBtnVisibility);
            this.flagsLayout.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayout.setFlagColor(viewModelFlagColor);
            this.flagsLayout.setTextColor(viewModelTextColor);
            this.flagsLayoutM.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayoutM.setFlagColor(viewModelFlagColor);
            this.flagsLayoutM.setTextColor(viewModelTextColor);
            this.ongoingEndButton.setVisibility(viewModelEndServiceBtnVisibility);
            // Visibility is set on the included binding's root view, while name, phone and colours
            // are passed as its own variables and bound when it runs.
            this.userInfoLayout.getRoot().setVisibility(viewModelClientInfoVisibility);
            this.userInfoLayout.setFlagColor(viewModelFlagColor);
            this.userInfoLayout.setClientName(viewModelClientName);
            this.userInfoLayout.setClientPhone(viewModelClientPhone);
            this.userInfoLayout.setTextColor(viewModelTextColor);
            this.userInfoMLayout.getRoot().setVisibility(viewModelClientInfoVisibility);
            this.userInfoMLayout.setFlagColor(viewModelFlagColor);
            this.userInfoMLayout.setClientName(viewModelClientName);
            this.userInfoMLayout.setClientPhone(viewModelClientPhone);
            this.userInfoMLayout.setTextColor(viewModelTextColor);
        }
        // Rotation runs only when the scroll state or view model changed; setRotation exists on
        // View from API level 11, hence the SDK check.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 11
    if(getBuildSdkInt() >= 11) {
        this.occupiedScrollIB.setRotation(((float) (scrollRotation)));
        this.scrollIB.setRotation(((float) (scrollRotation)));
    }
        }
        // The included bindings run last, so in the same pass they bind the variables just set on
        // them; their own dirty bits decide how much work each one does.
        executeBindingsOn(userInfoMLayout);
        executeBindingsOn(flagsLayoutM);
        executeBindingsOn(userInfoLayout);
        executeBindingsOn(flagsLayout);
    }
}
