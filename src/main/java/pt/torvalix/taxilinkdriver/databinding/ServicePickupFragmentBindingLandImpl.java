/*
 * Connects a ServicePickupViewModel to the pickup screen's views. The constructor resolves 26 view
 * slots, two of which are the included client-info and service-flags bindings. Setters and
 * LiveData callbacks only record what changed, as bits in mDirtyFlags. executeBindings later reads
 * those bits and pushes only the affected texts, colors, backgrounds and visibilities. Replacing
 * the view model or invalidating refreshes everything; the service LiveData drives the addresses,
 * observations, special-service styling and loading screen; the scroll-at-bottom LiveData drives
 * the scroll button's rotation. The included bindings receive the same lifecycle owner and
 * invalidation, and they are bound after this binding's own views.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.network.models.Taxi;
import pt.torvalix.taxilinkdriver.network.models.Taxibox;
import pt.torvalix.taxilinkdriver.protocol.General;
import pt.torvalix.taxilinkdriver.protocol.Services;
import pt.torvalix.taxilinkdriver.screens.main.services.service_pickup.ServicePickupViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class ServicePickupFragmentBindingLandImpl extends ServicePickupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 26 binding slots; the two include tags under the view in slot 4 become the
        // client_info and service_flags bindings, stored in slots 17 and 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(4, 
            new String[] {"client_info", "service_flags"},
            new int[] {17, 18},
            new int[] { pt.torvalix.taxilinkdriver.R.layout.client_info,
                            pt.torvalix.taxilinkdriver.R.layout.service_flags});
        // Views that have an id but no binding expression are found by id and placed in slots 19
        // to 25, after the tagged views in slots 0 to 16 and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline26, 19);
        sViewsWithIds.put(R.id.pickupMapView, 20);
        sViewsWithIds.put(R.id.pickupNavBtn, 21);
        sViewsWithIds.put(R.id.pickupCenterFloating, 22);
        sViewsWithIds.put(R.id.pickupUserFloating, 23);
        sViewsWithIds.put(R.id.servPickupScroll, 24);
        sViewsWithIds.put(R.id.pickupDismiss, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Hidden (GONE) while the service LiveData holds null, and visible otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Parent view of the two included layouts (slot 4 in sIncludes).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks the view tree under root and fills a 26-entry array, using the slot
     * numbers from the tags and from the two static tables.
     */
    public ServicePickupFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ServicePickupFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observed-object ids 0 to 3 that onFieldChange
        // dispatches on. Each argument is cast from the slot that holds that view. One argument is
        // passed as null rather than taken from the array.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[14]
            , (ServiceFlagsBinding) bindings[18]
            , (Guideline) bindings[19]
            , (ConstraintLayout) bindings[12]
            , (FloatingActionButton) bindings[22]
            , (Chronometer) bindings[6]
            , (Button) bindings[25]
            , (ConstraintLayout) bindings[1]
            , (MapView) bindings[20]
            , (Button) bindings[21]
            , (FloatingActionButton) bindings[23]
            , (ImageButton) bindings[16]
            , (ScrollView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , null
            , (TextView) bindings[13]
            , (ClientInfoBinding) bindings[17]
            , (Button) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover lookup tags.
        this.constraintLayout3.setTag(null);
        this.destinationLayout.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        // Makes the included binding report to this one as its container; the same is done for
        // userInfoLayout further down.
        setContainedBinding(this.flagsLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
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
        this.textView23.setTag(null);
        setContainedBinding(this.userInfoLayout);
        this.withClientBtn.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first full bind: invalidateAll sets bit 0x20, which every update group in
        // executeBindings tests for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, which is enough because 0x20 alone
                // selects all three update groups.
                mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty state, so they must be invalidated separately
        // to be fully redrawn.
        userInfoLayout.invalidateAll();
        flagsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own pending bits first, under the lock, and only then asks the
            // two included bindings.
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
        // Only variable id 20 is accepted, and its value is cast to ServicePickupViewModel; a null
        // value clears the view model. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((ServicePickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServicePickupViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a bind triggered by the bit reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a view-model change; it is part of the masks 0x30, 0x34 and 0x38, so
            // all view-model-derived values are recomputed.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding can observe the
        // variable change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner is forwarded to
        // both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        userInfoLayout.setLifecycleOwner(lifecycleOwner);
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is one observed object: 0 and 1 are the included bindings, 2 is the
        // service LiveData and 3 is the scroll-at-bottom LiveData. A true result asks the base
        // class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoLayout((pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding) object, fieldId);
            case 1 :
                return onChangeFlagsLayout((pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelService((LiveData<Services.Service>) object, fieldId);
            case 3 :
                return onChangeViewModelScrollAtBottom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler treats only field id 0 as a change: it sets its own bit (0x1, 0x2, 0x4
     * or 0x8) under the lock and returns true. Any other field id returns false.
     */
    private boolean onChangeUserInfoLayout(pt.torvalix.taxilinkdriver.databinding.ClientInfoBinding UserInfoLayout, int fieldId) {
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
    private boolean onChangeFlagsLayout(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is set when the observed service LiveData emits; it falls in mask 0x34, so only the
     * service-derived views are refreshed.
     */
    private boolean onChangeViewModelService(LiveData<Services.Service> ViewModelService, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in mask 0x38, so a scroll change recomputes just the button rotation.
     */
    private boolean onChangeViewModelScrollAtBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScrollAtBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost. Bits: 0x1 client-info
        // include, 0x2 flags include, 0x4 service, 0x8 scroll, 0x10 view model, 0x20 full
        // invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so every value in this pass comes from the same instance even
        // if setViewModel runs concurrently.
        ServicePickupViewModel viewModel = mViewModel;
        // These defaults (null, 0, false) are the values used when the view model or any object in
        // a read chain is null.
        java.lang.String viewModelClientName = null;
        int flagsLayoutVisibility = 0;
        java.lang.String viewModelClientPhone = null;
        Drawable servicePickupFragmentContainerServiceBackgroundBgWhite3BgGradientViewModelServiceIsSpecialServiceModBgWhite3BgGradient = null;
        int colorLightTextView21ColorDarkGray = 0;
        java.lang.String serviceObservations = null;
        General.Address viewModelServiceDestinationAddress = null;
        int colorLightColorDarkerGray = 0;
        int viewModelScrollAtBottomViewModelScrollAtBottom180 = 0;
        Services.Flags viewModelServiceFlags = null;
        int destinationLayoutVisibility = 0;
        int textView18Color = 0;
        int textView16ColorPrimary2ColorLight = 0;
        int textView19TextColor = 0;
        int ViewModelserviceVisibility = 0;
        int userInfoLayoutFlagColor = 0;
        Taxi viewModelActiveTaxi = null;
        Taxibox ViewModelActiveTaxiTaxibox = null;
        int servicePickupFragmentTopContainerTextColorViewModelServiceIsSpecialServiceModColorDark4ColorDarkerGray = 0;
        java.lang.String viewModelServicePickupAddressAddress = null;
        java.lang.String viewModelServiceDestinationAddressAddress = null;
        Services.Service viewModelService = null;
        boolean viewModelServiceIsNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScrollAtBottom = null;
        java.lang.Boolean viewModelScrollAtBottomGetValue = null;
        int userInfoLayoutVisibility = 0;
        boolean taxiboxModelIgnoredViewModelActiveTaxi = false;
        int withClientBtnVisibility = 0;
        boolean viewModelScrollAtBottomViewModelScrollAtBottom = false;
        int viewModelpickupLoadingScreenVisibility = 0;
        LiveData<Services.Service> viewModelServiceLiveData = null;
        General.Address viewModelServicePickupAddress = null;
        boolean viewModelServiceIsSpecialService = false;
        boolean viewModelserviceDestinationAddressAddressIsEmpty = false;
        long viewModelServiceTaxiFlags = 0;

        // 0x3c is the union of the three group masks below; bits 0x1 and 0x2 alone skip all
        // recomputation and only reach the included bindings at the end.
        if ((dirtyFlags & 0x3cL) != 0) {

            // The view model's direct getters are read only when it was replaced or everything was
            // invalidated; a service or scroll emission alone does not re-read them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clientName
                    viewModelClientName = viewModel.getClientName();
                    // read viewModel.flagsVisible()
                    flagsLayoutVisibility = viewModel.flagsVisible();
                    // read viewModel.clientPhone
                    viewModelClientPhone = viewModel.getClientPhone();
                    // read viewModel.textColor
                    textView19TextColor = viewModel.getTextColor();
                    // read viewModel.activeTaxi
                    viewModelActiveTaxi = viewModel.getActiveTaxi();
                    // read viewModel.clientInfoVisibility()
                    userInfoLayoutVisibility = viewModel.clientInfoVisibility();
                    // read viewModel.flagColor
                    userInfoLayoutFlagColor = viewModel.getFlagColor();
                }


                // Each step of the chain activeTaxi, taxibox, ignored is guarded. A null anywhere
                // leaves ignored false, so withClientBtn becomes INVISIBLE (not GONE); ignored
                // true makes it VISIBLE.
                if (viewModelActiveTaxi != null) {
                    // read viewModel.activeTaxi.taxibox
                    ViewModelActiveTaxiTaxibox = viewModelActiveTaxi.getTaxibox();
                }


                if (ViewModelActiveTaxiTaxibox != null) {
                    // read viewModel.activeTaxi.taxibox.ignored
                    taxiboxModelIgnoredViewModelActiveTaxi = ViewModelActiveTaxiTaxibox.getIgnored();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(taxiboxModelIgnoredViewModelActiveTaxi) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.activeTaxi.taxibox.ignored ? View.VISIBLE : View.INVISIBLE
                withClientBtnVisibility = ((taxiboxModelIgnoredViewModelActiveTaxi) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Service-derived values are recomputed on a service emission (0x4), a view-model
            // change or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.service
                    viewModelServiceLiveData = viewModel.getService();
                }
                // Re-registers slot 2 on whatever LiveData the current view model returns; this
                // drops the observer on a previous instance, and later emissions arrive through
                // onFieldChange with id 2.
                updateLiveDataRegistration(2, viewModelServiceLiveData);


                // A null LiveData or a null value leaves viewModelService null; this shows the
                // loading screen and hides mboundView2.
                if (viewModelServiceLiveData != null) {
                    // read viewModel.service.getValue()
                    viewModelService = viewModelServiceLiveData.getValue();
                }
                // read viewModel.service.getValue() == null
                viewModelServiceIsNull = (viewModelService) == (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelServiceIsNull) {
                            dirtyFlags |= 0x800L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x10000L;
                    }
                }
                // With no service, the observations, both addresses and the flags stay null and
                // taxiFlags stays 0, so the flags include is given 0.
                if (viewModelService != null) {
                    // read viewModel.service.observations
                    serviceObservations = viewModelService.getObservations();
                    // read viewModel.service.destinationAddress
                    viewModelServiceDestinationAddress = viewModelService.getDestinationAddress();
                    // read viewModel.service.pickupAddress
                    viewModelServicePickupAddress = viewModelService.getPickupAddress();
                    // read viewModel.service.flags
                    viewModelServiceFlags = viewModelService.getFlags();
                    // read viewModel.service.taxiFlags
                    viewModelServiceTaxiFlags = viewModelService.getTaxiFlags();
                }
                // read viewModel.service.getValue() == null ? View.GONE : View.VISIBLE
                ViewModelserviceVisibility = ((viewModelServiceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.service.getValue() == null ? View.VISIBLE : View.GONE
                viewModelpickupLoadingScreenVisibility = ((viewModelServiceIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (viewModelServiceDestinationAddress != null) {
                    // read viewModel.service.destinationAddress.address
                    viewModelServiceDestinationAddressAddress = viewModelServiceDestinationAddress.getAddress();
                }
                if (viewModelServicePickupAddress != null) {
                    // read viewModel.service.pickupAddress.address
                    viewModelServicePickupAddressAddress = viewModelServicePickupAddress.getAddress();
                }

                // isSpecialService chooses between two palettes, with colors and drawables looked
                // up from the root view's context on each pass. For example, true gives the
                // bg_gradient background and colorLight chronometer text; false, or null flags,
                // gives bg_white and colorDarkerGray.
                if(viewModelServiceFlags != null) {
                    // read viewModel.service.flags.isSpecialService
                    viewModelServiceIsSpecialService = viewModelServiceFlags.getIsSpecialService();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelServiceIsSpecialService) {
                            dirtyFlags |= 0x80L | 0x200L | 0x8000L | 0x80000L | 0x800000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L | 0x4000L | 0x40000L | 0x400000L | 0x1000000L;
                    }
                }

                // Only a non-null empty destination string hides destinationLayout; a null
                // address, or a null address object, leaves isEmpty false, so the layout stays
                // VISIBLE with empty text.
                if (viewModelServiceDestinationAddressAddress != null) {
                    // read viewModel.service.destinationAddress.address.isEmpty()
                    viewModelserviceDestinationAddressAddressIsEmpty = viewModelServiceDestinationAddressAddress.isEmpty();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelserviceDestinationAddressAddressIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.service.flags.isSpecialService ? colorLight : colorDarkerGray
                colorLightColorDarkerGray = ((viewModelServiceIsSpecialService) ? (ContextCompat.getColor(getRoot().getContext(), R.color.colorLight)) : (ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray)));
                // read viewModel.service.flags.isSpecialService ? colorSecondary : colorDarkGray
                colorLightTextView21ColorDarkGray = ((viewModelServiceIsSpecialService) ? (ContextCompat.getColor(getRoot().getContext(), R.color.colorSecondary)) : (ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray)));
                // read viewModel.service.flags.isSpecialService ? colorLight : colorPrimary
                textView16ColorPrimary2ColorLight = ((viewModelServiceIsSpecialService) ? (ContextCompat.getColor(getRoot().getContext(), R.color.colorLight)) : (ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary)));
                // read viewModel.service.flags.isSpecialService ? bg_gradient : bg_white
                servicePickupFragmentContainerServiceBackgroundBgWhite3BgGradientViewModelServiceIsSpecialServiceModBgWhite3BgGradient = ((viewModelServiceIsSpecialService) ? (ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_gradient)) : (ContextCompat.getDrawable(getRoot().getContext(), R.drawable.bg_white)));
                // read viewModel.service.flags.isSpecialService ? colorDark : colorDarkerGray
                servicePickupFragmentTopContainerTextColorViewModelServiceIsSpecialServiceModColorDark4ColorDarkerGray = ((viewModelServiceIsSpecialService) ? (ContextCompat.getColor(getRoot().getContext(), R.color.colorDark)) : (ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkerGray)));
                // read viewModel.service.flags.isSpecialService ? colorLight : colorDarkGray
                textView18Color = ((viewModelServiceIsSpecialService) ? (ContextCompat.getColor(getRoot().getContext(), R.color.colorLight)) : (ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkGray)));
                // read viewModel.service.destinationAddress.address.isEmpty() ? View.GONE : View.VISIBLE
                destinationLayoutVisibility = ((viewModelserviceDestinationAddressAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The scroll group runs on a scroll emission (0x8), a view-model change or full
            // invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollAtBottom
                    viewModelScrollAtBottom = viewModel.getScrollAtBottom();
                }
                // Same re-registration as slot 2, here for the scroll-at-bottom LiveData in slot
                // 3.
                updateLiveDataRegistration(3, viewModelScrollAtBottom);


                // safeUnbox turns a null LiveData value into false. So null or false gives
                // rotation 0, and true gives 180 degrees.
                if (viewModelScrollAtBottom != null) {
                    // read viewModel.scrollAtBottom.getValue()
                    viewModelScrollAtBottomGetValue = viewModelScrollAtBottom.getValue();
                }
                // read safeUnbox(viewModel.scrollAtBottom.getValue())
                viewModelScrollAtBottomViewModelScrollAtBottom = safeUnbox(viewModelScrollAtBottomGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelScrollAtBottomViewModelScrollAtBottom) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read safeUnbox(viewModel.scrollAtBottom.getValue()) ? 180 : 0
                viewModelScrollAtBottomViewModelScrollAtBottom180 = ((viewModelScrollAtBottomViewModelScrollAtBottom) ? (180) : (0));
            }
        }
        // Views are written only after all values have been computed, in the same three groups as
        // above.
        if ((dirtyFlags & 0x34L) != 0) {
            // Passing the background through ViewBindingAdapter lets it be set for the device's
            // API level.
            ViewBindingAdapter.setBackground(this.constraintLayout3, servicePickupFragmentContainerServiceBackgroundBgWhite3BgGradientViewModelServiceIsSpecialServiceModBgWhite3BgGradient);
            this.destinationLayout.setVisibility(destinationLayoutVisibility);
            TextViewBindingAdapter.setText(this.editTextTextMultiLine, serviceObservations);
            this.editTextTextMultiLine.setTextColor(servicePickupFragmentTopContainerTextColorViewModelServiceIsSpecialServiceModColorDark4ColorDarkerGray);
            this.flagsLayout.setServiceFlags(viewModelServiceTaxiFlags);
            this.mboundView2.setVisibility(ViewModelserviceVisibility);
            // BindingExtensions.showObservations receives the raw observations string, which may
            // be null when there is no service.
            BindingExtensions.showObservations(this.observationsLayout, serviceObservations);
            this.pickupChronometer.setTextColor(colorLightColorDarkerGray);
            this.pickupLoadingScreen.setVisibility(viewModelpickupLoadingScreenVisibility);
            this.textView16.setTextColor(textView16ColorPrimary2ColorLight);
            // The same textView18Color value also colors textView20 and textView23, so the three
            // labels change together.
            this.textView18.setTextColor(textView18Color);
            TextViewBindingAdapter.setText(this.textView19, viewModelServicePickupAddressAddress);
            this.textView20.setTextColor(textView18Color);
            TextViewBindingAdapter.setText(this.textView21, viewModelServiceDestinationAddressAddress);
            this.textView21.setTextColor(colorLightTextView21ColorDarkGray);
            this.textView23.setTextColor(textView18Color);
        }
        // The text color of textView19 comes from the view model and is applied in this group,
        // while its text comes from the service group; these are separate triggers.
        if ((dirtyFlags & 0x30L) != 0) {
            // The include's root view is shown or hidden here, because the included binding does
            // not control its own visibility.
            this.flagsLayout.getRoot().setVisibility(flagsLayoutVisibility);
            this.flagsLayout.setFlagColor(userInfoLayoutFlagColor);
            this.flagsLayout.setTextColor(textView19TextColor);
            this.textView19.setTextColor(textView19TextColor);
            this.userInfoLayout.getRoot().setVisibility(userInfoLayoutVisibility);
            this.userInfoLayout.setFlagColor(userInfoLayoutFlagColor);
            this.userInfoLayout.setClientName(viewModelClientName);
            this.userInfoLayout.setClientPhone(viewModelClientPhone);
            this.userInfoLayout.setTextColor(textView19TextColor);
            // Uses the INVISIBLE value computed from the taxibox chain, so the button keeps its
            // space in the layout when hidden.
            this.withClientBtn.setVisibility(withClientBtnVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                // Applies the 0 or 180 degree rotation computed from scrollAtBottom; the call is
                // guarded by the build SDK level check.
                this.scrollIB.setRotation(viewModelScrollAtBottomViewModelScrollAtBottom180);
            }
        }
        // The included bindings are executed last, so they see the flag color, text color, client
        // data and service flags set just above.
        executeBindingsOn(userInfoLayout);
        executeBindingsOn(flagsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
