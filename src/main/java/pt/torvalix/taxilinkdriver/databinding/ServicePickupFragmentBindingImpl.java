/*
 * Binds the service pickup layout to ServicePickupViewModel, driven by a bit mask of pending
 * changes. Setters and LiveData observers OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It reads the view model, its
 * service LiveData and its scrollAtBottom LiveData, and writes into the views and the two included
 * bindings only the groups of values whose bits are set. The constructor maps every view of the
 * inflated layout into a 27-slot array and hands them to the base class. It ends with
 * invalidateAll, so the first pass binds everything.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class ServicePickupFragmentBindingImpl extends ServicePickupFragmentBinding {

    /**
     * Describes the two layouts included under slot 4: client_info lands in binding slot 18 and
     * service_flags in slot 19, the slots from which the constructor reads them back.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 20 to 26; none of
     * them appears in any expression in this class, so they are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(4, 
            new String[] {"client_info", "service_flags"},
            new int[] {18, 19},
            new int[] {R.layout.client_info,
                R.layout.service_flags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline26, 20);
        sViewsWithIds.put(R.id.pickupMapView, 21);
        sViewsWithIds.put(R.id.pickupNavBtn, 22);
        sViewsWithIds.put(R.id.pickupCenterFloating, 23);
        sViewsWithIds.put(R.id.pickupUserFloating, 24);
        sViewsWithIds.put(R.id.servPickupScroll, 25);
        sViewsWithIds.put(R.id.pickupDismiss, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Content container tied to whether a service is present: visible once a service is loaded,
     * gone while it is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Parent of the two included layouts; it carries no expression and is kept so that its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * One bit for each source of change: 0x1 the client_info binding, 0x2 the service_flags
     * binding, 0x4 the service LiveData, 0x8 the scrollAtBottom LiveData, 0x10 the view model,
     * 0x20 full invalidation. It starts with every bit set, and the constructor narrows it to 0x20
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and places tagged views, id-mapped views and included
     * bindings into a 27-element array, which the private constructor unpacks.
     */
    public ServicePickupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ServicePickupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.Chronometer) bindings[6]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) bindings[18]
            , (android.widget.Button) bindings[16]
            );
        // The tags the layout used to locate these views are cleared once the views are mapped,
        // leaving the view tag free for the app.
        this.constraintLayout3.setTag(null);
        this.destinationLayout.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        setContainedBinding(this.flagsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.observationsLayout.setTag(null);
        this.pickupChronometer.setTag(null);
        this.pickupLoadingScreen.setTag(null);
        this.scrollIB.setTag(null);
        this.textView16.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        setContainedBinding(this.userInfoLayout);
        this.withClientBtn.setTag(null);
        // Stores this binding on the root view so the runtime can look it up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass; without it no view would
        // show view model data until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 lies inside every mask that executeBindings checks (0x30,
        // 0x34, 0x38), so this single bit makes every group rebind.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own expressions rerun when
        // executeBindingsOn reaches them at the end of the next pass.
        userInfoLayout.invalidateAll();
        flagsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that writers use; the included bindings are
            // then asked in turn, so pending work in any of the three counts.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Returns false for any other id, so a caller that sets variables generically can tell
        // that this layout does not declare it.
        boolean variableSet = true;
        // 20 is the viewModel variable id
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.services.service_pickup.ServicePickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_pickup.ServicePickupViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new view model. Null is accepted: every read in executeBindings is guarded,
        // and the service is then treated as absent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that bindable property 20 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so the LiveData they observe follows the same
        // lifecycle; data binding observes LiveData only once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        userInfoLayout.setLifecycleOwner(lifecycleOwner);
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 and 1 are the included bindings, 2 the
        // service LiveData and 3 scrollAtBottom. Returning true means a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoLayout((pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) object, fieldId);
            case 1 :
                return onChangeFlagsLayout((pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelService((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service>) object, fieldId);
            case 3 :
                return onChangeViewModelScrollAtBottom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoLayout(pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding UserInfoLayout, int fieldId) {
        // fieldId 0 means the whole observed object changed; any narrower property id is ignored
        // and reported as needing no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagsLayout(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> ViewModelService, int fieldId) {
        // LiveData changes arrive with fieldId 0; the 0x4 bit falls only in mask 0x34, so a new
        // service value recomputes just the service-dependent values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollAtBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScrollAtBottom, int fieldId) {
        // 0x8 lies only in mask 0x38, so a scroll change touches nothing but the arrow rotation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step; a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelServiceNullableDestinationAddressAddressIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelServiceNullableIsSpecialServiceDestinationLayoutAndroidColorColorLightDestinationLayoutAndroidColorColorDarkerGray = 0;
        java.lang.String viewModelServiceNullableObservations = null;
        int viewModelServiceNullableIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelServiceNullableIsEmptyViewVISIBLEViewGONE2 = 0;
        boolean viewModelServiceNullableIsEmpty = false;
        boolean viewModelServiceNullableIsSpecialService = false;
        int viewModelTextColor = 0;
        java.lang.String viewModelServiceNullablePickupAddressAddress = null;
        java.lang.String viewModelUserClientPhone = null;
        pt.torvalix.taxilinkdriver.network.models.Taxi viewModelActiveTaxi = null;
        java.lang.String viewModelServiceNullableDestinationAddressAddress = null;
        java.lang.String viewModelUserClientName = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Flags viewModelServiceNullableFlags = null;
        java.lang.Boolean viewModelScrollAtBottomGetValue = null;
        boolean viewModelScrollAtBottomValue = false;
        int viewModelServiceNullableIsSpecialServiceTextView21AndroidColorColorSecondaryTextView21AndroidColorColorDarkGray = 0;
        long viewModelServiceNullableTaxiFlags = 0;
        pt.torvalix.taxilinkdriver.network.models.Taxibox viewModelActiveTaxiTaxibox = null;
        boolean viewModelServiceNullableDestinationAddressAddressIsEmpty = false;
        int viewModelUserClientInfoVisibilityViewVISIBLEViewGONE = 0;
        int viewModelServiceNullableIsSpecialServiceTextView22AndroidColorColorSecondaryTextView22AndroidColorColorPrimary = 0;
        int viewModelIgnoredViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelServiceNullableFlagsText = null;
        int viewModelServiceNullableIsSpecialServiceTextView18AndroidColorColorLightTextView18AndroidColorColorDarkGray = 0;
        boolean viewModelActiveTaxiTaxiboxIgnored = false;
        int viewModelServiceNullableIsSpecialServiceTextView16AndroidColorColorLightTextView16AndroidColorColorPrimary = 0;
        android.graphics.drawable.Drawable viewModelServiceNullableIsSpecialServiceServicePickupFragmentAndroidDrawableBgGradientServicePickupFragmentAndroidDrawableBgWhite = null;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> viewModelService1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScrollAtBottom = null;
        int viewModelFlagsVisibilityViewVISIBLEViewGONE = 0;
        int viewModelFlagColor = 0;
        int viewModelServiceNullableIsSpecialServiceEditTextTextMultiLineAndroidColorColorDarkEditTextTextMultiLineAndroidColorColorDarkerGray = 0;
        pt.torvalix.taxilinkdriver.screens.main.services.service_pickup.ServicePickupViewModel viewModel = mViewModel;
        float viewModelScrollAtBottomViewRotation0f = 0f;
        pt.torvalix.taxilinkdriver.protocol.General.Address viewModelServiceNullableDestinationAddress = null;
        pt.torvalix.taxilinkdriver.protocol.General.Address viewModelServiceNullablePickupAddress = null;
        pt.torvalix.taxilinkdriver.protocol.Services.Service viewModelServiceNullable = null;

        // 0x30 means the view model was replaced or everything was invalidated. The plain getters
        // read here are not observed, so these values refresh only on those two events.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clientName
                    viewModelUserClientName = viewModel.getClientName();
                    // read viewModel.flagsVisible()
                    viewModelFlagsVisibilityViewVISIBLEViewGONE = viewModel.flagsVisible();
                    // read viewModel.clientPhone
                    viewModelUserClientPhone = viewModel.getClientPhone();
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.activeTaxi
                    viewModelActiveTaxi = viewModel.getActiveTaxi();
                    // read viewModel.clientInfoVisibility()
                    viewModelUserClientInfoVisibilityViewVISIBLEViewGONE = viewModel.clientInfoVisibility();
                    // read viewModel.flagColor
                    viewModelFlagColor = viewModel.getFlagColor();
                }


                // Each step of activeTaxi.taxibox.ignored is null-checked. A null at any level
                // leaves ignored false, which makes withClientBtn INVISIBLE, so it keeps its space
                // in the layout.
                if (viewModelActiveTaxi != null) {
                    // read viewModel.activeTaxi.taxibox
                    viewModelActiveTaxiTaxibox = viewModelActiveTaxi.getTaxibox();
                }


                if (viewModelActiveTaxiTaxibox != null) {
                    // read viewModel.activeTaxi.taxibox.ignored
                    viewModelActiveTaxiTaxiboxIgnored = viewModelActiveTaxiTaxibox.getIgnored();
                }
            // These higher bits record, in the local copy only, which branch each condition took;
            // nothing writes them back into mDirtyFlags.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelActiveTaxiTaxiboxIgnored) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.activeTaxi.taxibox.ignored ? View.VISIBLE : View.INVISIBLE
                viewModelIgnoredViewVISIBLEViewINVISIBLE = ((viewModelActiveTaxiTaxiboxIgnored) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x34 adds the service LiveData bit to the view model and invalidate bits.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService1 = viewModel.getService();
                }
                // Observes under slot 2 whichever LiveData the view model now returns, so
                // replacing the view model or the LiveData moves the observer; with a null view
                // model, null is passed.
                updateLiveDataRegistration(2, viewModelService1);


                if (viewModelService1 != null) {
                    // read viewModel.service.getValue()
                    viewModelServiceNullable = viewModelService1.getValue();
                }


                // read viewModel.service.getValue() == null
                viewModelServiceNullableIsEmpty = (viewModelServiceNullable) == (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelServiceNullableIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // A null service leaves observations, the addresses and the flags text null, taxi
                // flags 0 and isSpecialService false, so the views fall back to the non-special
                // colors.
                if (viewModelServiceNullable != null) {
                    // read viewModel.service.getValue().observations
                    viewModelServiceNullableObservations = viewModelServiceNullable.getObservations();
                    // read viewModel.service.getValue().destinationAddress
                    viewModelServiceNullableDestinationAddress = viewModelServiceNullable.getDestinationAddress();
                    // read viewModel.service.getValue().pickupAddress
                    viewModelServiceNullablePickupAddress = viewModelServiceNullable.getPickupAddress();
                    // read viewModel.service.getValue().flags
                    viewModelServiceNullableFlags = viewModelServiceNullable.getFlags();
                    // read viewModel.service.getValue().getTaxiFlags()
                    viewModelServiceNullableTaxiFlags = viewModelServiceNullable.getTaxiFlags();
                    // read viewModel.service.getValue().flagsText
                    viewModelServiceNullableFlagsText = viewModelServiceNullable.getFlagsText();
                }


                // read viewModel.service.getValue() == null ? View.GONE : View.VISIBLE
                viewModelServiceNullableIsEmptyViewVISIBLEViewGONE = ((viewModelServiceNullableIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.service.getValue() == null ? View.VISIBLE : View.GONE
                viewModelServiceNullableIsEmptyViewVISIBLEViewGONE2 = ((viewModelServiceNullableIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (viewModelServiceNullableDestinationAddress != null) {
                    // read viewModel.service.getValue().destinationAddress.address
                    viewModelServiceNullableDestinationAddressAddress = viewModelServiceNullableDestinationAddress.getAddress();
                }


                if (viewModelServiceNullablePickupAddress != null) {
                    // read viewModel.service.getValue().pickupAddress.address
                    viewModelServiceNullablePickupAddressAddress = viewModelServiceNullablePickupAddress.getAddress();
                }


                // isSpecialService selects between two palettes below: bg_gradient with light and
                // secondary colors, or bg_white with primary, gray and dark-gray colors. Colors
                // are resolved through the root view's context, so they follow its theme and
                // configuration.
                if (viewModelServiceNullableFlags != null) {
                    // read viewModel.service.getValue().flags.isSpecialService
                    viewModelServiceNullableIsSpecialService = viewModelServiceNullableFlags.getIsSpecialService();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelServiceNullableIsSpecialService) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // Example: a destination address of "" gives isEmpty true and destinationLayout
                // GONE, while a null address or a null service leaves isEmpty false and the layout
                // VISIBLE.
                if (viewModelServiceNullableDestinationAddressAddress != null) {
                    // read viewModel.service.getValue().destinationAddress.address.isEmpty()
                    viewModelServiceNullableDestinationAddressAddressIsEmpty = viewModelServiceNullableDestinationAddressAddress.isEmpty();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelServiceNullableDestinationAddressAddressIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModel.service.getValue().flags.isSpecialService ? @color/colorLight : @color/colorDarkerGray
                viewModelServiceNullableIsSpecialServiceDestinationLayoutAndroidColorColorLightDestinationLayoutAndroidColorColorDarkerGray = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorLight)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray)));
                // read viewModel.service.getValue().flags.isSpecialService ? @color/colorSecondary : @color/colorDarkGray
                viewModelServiceNullableIsSpecialServiceTextView21AndroidColorColorSecondaryTextView21AndroidColorColorDarkGray = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorSecondary)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray)));
                // read viewModel.service.getValue().flags.isSpecialService ? @color/colorSecondary : @color/colorPrimary
                viewModelServiceNullableIsSpecialServiceTextView22AndroidColorColorSecondaryTextView22AndroidColorColorPrimary = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorSecondary)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary)));
                // read viewModel.service.getValue().flags.isSpecialService ? @color/colorLight : @color/colorPrimary
                viewModelServiceNullableIsSpecialServiceTextView16AndroidColorColorLightTextView16AndroidColorColorPrimary = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorLight)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary)));
                // read viewModel.service.getValue().flags.isSpecialService ? @drawable/bg_gradient : @drawable/bg_white
                viewModelServiceNullableIsSpecialServiceServicePickupFragmentAndroidDrawableBgGradientServicePickupFragmentAndroidDrawableBgWhite = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_gradient)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_white)));
                // read viewModel.service.getValue().flags.isSpecialService ? @color/colorDark : @color/colorDarkerGray
                viewModelServiceNullableIsSpecialServiceEditTextTextMultiLineAndroidColorColorDarkEditTextTextMultiLineAndroidColorColorDarkerGray = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorDark)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray)));
                // read viewModel.service.getValue().flags.isSpecialService ? @color/colorLight : @color/colorDarkGray
                viewModelServiceNullableIsSpecialServiceTextView18AndroidColorColorLightTextView18AndroidColorColorDarkGray = ((viewModelServiceNullableIsSpecialService) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorLight)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray)));


                // read viewModel.service.getValue().destinationAddress.address.isEmpty() ? View.GONE : View.VISIBLE
                viewModelServiceNullableDestinationAddressAddressIsEmptyViewVISIBLEViewGONE = ((viewModelServiceNullableDestinationAddressAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x38 covers scrollAtBottom changes plus the view model and invalidate bits.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scrollAtBottom
                    viewModelScrollAtBottom = viewModel.getScrollAtBottom();
                }
                // Registered as slot 3, so a new value reaches onChangeViewModelScrollAtBottom.
                updateLiveDataRegistration(3, viewModelScrollAtBottom);


                // A null LiveData or a null value unboxes to false through safeUnbox, giving
                // rotation 0f; true gives 180f.
                if (viewModelScrollAtBottom != null) {
                    // read viewModel.scrollAtBottom.getValue()
                    viewModelScrollAtBottomGetValue = viewModelScrollAtBottom.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollAtBottom.getValue())
                viewModelScrollAtBottomValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrollAtBottomGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelScrollAtBottomValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollAtBottom.getValue()) ? 180f : 0f
                viewModelScrollAtBottomViewRotation0f = ((viewModelScrollAtBottomValue) ? (180f) : (0f));
        }
        // Writes start only after every value has been computed. textView18's special and
        // non-special color pair is reused for textView20 and textView23, and the taxi flags reach
        // the included service_flags binding as a long.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout3, viewModelServiceNullableIsSpecialServiceServicePickupFragmentAndroidDrawableBgGradientServicePickupFragmentAndroidDrawableBgWhite);
            this.destinationLayout.setVisibility(viewModelServiceNullableDestinationAddressAddressIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextMultiLine, viewModelServiceNullableObservations);
            this.editTextTextMultiLine.setTextColor(viewModelServiceNullableIsSpecialServiceEditTextTextMultiLineAndroidColorColorDarkEditTextTextMultiLineAndroidColorColorDarkerGray);
            this.flagsLayout.setServiceFlags(viewModelServiceNullableTaxiFlags);
            // mboundView2 and pickupLoadingScreen take opposite visibilities from the same null
            // test: a null service shows only the loading overlay, and a loaded one shows only the
            // content.
            this.mboundView2.setVisibility(viewModelServiceNullableIsEmptyViewVISIBLEViewGONE);
            // The same observations string that fills the text view also drives the observations
            // container, through BindingExtensions rather than a visibility expression.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.observationsLayout, viewModelServiceNullableObservations);
            this.pickupChronometer.setTextColor(viewModelServiceNullableIsSpecialServiceDestinationLayoutAndroidColorColorLightDestinationLayoutAndroidColorColorDarkerGray);
            this.pickupLoadingScreen.setVisibility(viewModelServiceNullableIsEmptyViewVISIBLEViewGONE2);
            this.textView16.setTextColor(viewModelServiceNullableIsSpecialServiceTextView16AndroidColorColorLightTextView16AndroidColorColorPrimary);
            this.textView18.setTextColor(viewModelServiceNullableIsSpecialServiceTextView18AndroidColorColorLightTextView18AndroidColorColorDarkGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelServiceNullablePickupAddressAddress);
            this.textView20.setTextColor(viewModelServiceNullableIsSpecialServiceTextView18AndroidColorColorLightTextView18AndroidColorColorDarkGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelServiceNullableDestinationAddressAddress);
            this.textView21.setTextColor(viewModelServiceNullableIsSpecialServiceTextView21AndroidColorColorSecondaryTextView21AndroidColorColorDarkGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, viewModelServiceNullableFlagsText);
            this.textView22.setTextColor(viewModelServiceNullableIsSpecialServiceTextView22AndroidColorColorSecondaryTextView22AndroidColorColorPrimary);
            this.textView23.setTextColor(viewModelServiceNullableIsSpecialServiceTextView18AndroidColorColorLightTextView18AndroidColorColorDarkGray);
        }
        // textView19 takes the view model's text color here rather than a special-service color.
        // Its color therefore refreshes only when the view model is replaced or everything is
        // invalidated, even though its text follows the service.
        if ((dirtyFlags & 0x30L) != 0) {

            this.flagsLayout.getRoot().setVisibility(viewModelFlagsVisibilityViewVISIBLEViewGONE);
            this.flagsLayout.setFlagColor(viewModelFlagColor);
            this.flagsLayout.setTextColor(viewModelTextColor);
            this.textView19.setTextColor(viewModelTextColor);
            this.userInfoLayout.getRoot().setVisibility(viewModelUserClientInfoVisibilityViewVISIBLEViewGONE);
            this.userInfoLayout.setFlagColor(viewModelFlagColor);
            this.userInfoLayout.setClientName(viewModelUserClientName);
            this.userInfoLayout.setClientPhone(viewModelUserClientPhone);
            this.userInfoLayout.setTextColor(viewModelTextColor);
            this.withClientBtn.setVisibility(viewModelIgnoredViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setRotation needs API 11, so the arrow rotation is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.scrollIB.setRotation(viewModelScrollAtBottomViewRotation0f);
            }
        }
        // The included bindings run after their variables were set above, so they render this
        // pass's values without waiting for a separately scheduled pass.
        executeBindingsOn(userInfoLayout);
        executeBindingsOn(flagsLayout);
    }
}
