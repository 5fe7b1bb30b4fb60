/*
 * Binds the landscape service-attribution screen to a ServiceAttributionViewModel and to the
 * included service_flags layout, whose binding is held in flagsLayout. Setters and change
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes those bits and recomputes only the affected values. It reads the view model's Service
 * LiveData and derives visibilities, texts, colours and the service-box background from whether a
 * service exists and from its flags. It then writes them to the views and finally flushes the
 * included flags binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.General;
import pt.torvalix.taxilinkdriver.protocol.Services;
import pt.torvalix.taxilinkdriver.screens.main.services.service_attribution.ServiceAttributionViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class ServiceAttributionFragmentBindingLandImpl extends ServiceAttributionFragmentBinding  {

    /**
     * Describes a layout with 24 binding slots: the view in slot 5 hosts the included
     * service_flags layout, whose binding is placed in slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13–23 so mapBindings also collects views that have an id but no bound
     * expression; the constructor casts its arguments from these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(5, 
            new String[] {"service_flags"},
            new int[] {12},
            new int[] {pt.torvalix.taxilinkdriver.R.layout.service_flags});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline17, 13);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.mapView, 14);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.servAttribScroll, 15);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.rejectServiceBtn, 16);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.acceptServiceBtn, 17);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.userLocationFloating, 18);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.centerMapFloating, 19);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView98, 20);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView97, 21);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.acceptServiceBtnClosedEnvelope, 22);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.rejectServiceBtnClosedEnvelope, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no id and is reached only through this field; its visibility follows the
     * service's show-address flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated hierarchy and fills a 24-entry array, indexed by the slots
     * above, which the private constructor unpacks.
     */
    public ServiceAttributionFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 reserves observer slot 0 for flagsLayout and slot 1 for the
     * service LiveData, matching the cases in onFieldChange. Two superclass arguments are passed
     * as null, so those inherited fields stay null in this layout.
     */
    private ServiceAttributionFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , null
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.atribLoadingScreen.setTag(null);
        this.constraintLayout7.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        // Registers the included flags binding as a child of this one.
        setContainedBinding(this.flagsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.observationsLayout.setTag(null);
        this.pickupAddrLayout.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupLabel.setTag(null);
        this.serviceBox.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, which falls inside both the 0xe and 0xc masks,
     * so the next pass recomputes every branch. The included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        flagsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included flags binding still has unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flagsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((ServiceAttributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a view model swap. Only the view model's service LiveData is observed, not the
     * view model itself, so values read from its other methods refresh only through this setter or
     * invalidateAll.
     */
    @Override
    public void setViewModel(@Nullable ServiceAttributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwarded to the included binding as well; data binding observes LiveData only while a
     * lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that a rebind is needed; unknown field ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagsLayout((pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelService((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which lies outside the 0xe and 0xc masks, so such a change only leads to
     * executeBindingsOn(flagsLayout) at the end of the pass.
     */
    private boolean onChangeFlagsLayout(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayout, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks a new value in the observed service LiveData and falls inside the 0xe mask.
     */
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Services.Service> ViewModelService, int fieldId) {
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
        // Takes the bits and clears them under the lock, so changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAttributionViewModel viewModel = mViewModel;
        int viewModelFlagsVisible = 0;
        int viewModelTextColor = 0;
        int viewModelFlagColor = 0;
        boolean viewModelServiceValueIsNull = false;
        java.lang.String viewModelServiceValueObservations = null;
        java.lang.String viewModelServiceValuePickupAddressAddress = null;
        Services.Flags viewModelServiceValueFlags = null;
        long viewModelServiceValueTaxiFlags = 0L;
        boolean viewModelServiceValueFlagsIsSpecialService = false;
        boolean viewModelServiceValueFlagsShowAddress = false;
        int atribLoadingScreenVisibility = 0;
        int mboundView2Visibility = 0;
        int pickupLabelTextColor = 0;
        int textView24TextColor = 0;
        int textView23TextColor = 0;
        int editTextTextMultiLineTextColor = 0;
        Drawable serviceBoxBackground = null;

        // 0xe is 0x2 | 0x4 | 0x8: a service update, a view model swap or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc leaves out 0x2, so flag visibility and colours are re-read only on a view model
            // swap or a full invalidate, not when the service value changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelFlagsVisible = viewModel.flagsVisible();
                    viewModelTextColor = viewModel.getTextColor();
                    viewModelFlagColor = viewModel.getFlagColor();
                }
            }
            LiveData<Services.Service> viewModelService = null;
            if (viewModel != null) {
                // read viewModel.service
                viewModelService = viewModel.getService();
            }
            // Moves the slot-1 observer to the current LiveData, or removes it when the view model
            // or its service is null.
            updateLiveDataRegistration(1, viewModelService);
            Services.Service viewModelServiceValue = null;
            if (viewModelService != null) {
                viewModelServiceValue = viewModelService.getValue();
            }
            viewModelServiceValueIsNull = viewModelServiceValue == null;
            // remember which branch of each conditional expression was taken
            if (viewModelServiceValueIsNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
            }
            General.Address viewModelServiceValuePickupAddress = null;
            if (viewModelServiceValue != null) {
                viewModelServiceValueObservations = viewModelServiceValue.getObservations();
                viewModelServiceValuePickupAddress = viewModelServiceValue.getPickupAddress();
                viewModelServiceValueFlags = viewModelServiceValue.getFlags();
                viewModelServiceValueTaxiFlags = viewModelServiceValue.getTaxiFlags();
            }
            atribLoadingScreenVisibility = viewModelServiceValueIsNull ? View.VISIBLE : View.GONE;
            // With no pickup address, the address text stays null.
            if (viewModelServiceValuePickupAddress != null) {
                viewModelServiceValuePickupAddressAddress = viewModelServiceValuePickupAddress.getAddress();
            }
            if (viewModelServiceValueFlags != null) {
                viewModelServiceValueFlagsIsSpecialService = viewModelServiceValueFlags.getIsSpecialService();
                viewModelServiceValueFlagsShowAddress = viewModelServiceValueFlags.getShowAddress();
            }
            // A special service sets bit 0x100000 to 0; otherwise it is set, and that bit alone
            // decides whether serviceTypeTitle is computed.
            if (viewModelServiceValueFlagsIsSpecialService) {
                    dirtyFlags |= 0x20L | 0x8000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x4000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L;
            }
            dirtyFlags |= viewModelServiceValueFlagsShowAddress ? 0x200L : 0x100L;
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= viewModelServiceValueFlagsShowAddress ? 0x800L : 0x400L;
            }
            // Colours and the background are resolved from the root view's context on every pass
            // through this block.
            Context context = getRoot().getContext();
            pickupLabelTextColor = ContextCompat.getColor(context, viewModelServiceValueFlagsIsSpecialService ? R.color.colorLight : R.color.colorDarkerGray);
            textView24TextColor = ContextCompat.getColor(context, viewModelServiceValueFlagsIsSpecialService ? R.color.colorLight : R.color.colorPrimary);
            serviceBoxBackground = ContextCompat.getDrawable(context, viewModelServiceValueFlagsIsSpecialService ? R.drawable.bg_gradient : R.drawable.bg_white);
            editTextTextMultiLineTextColor = ContextCompat.getColor(context, viewModelServiceValueFlagsIsSpecialService ? R.color.colorDark : R.color.colorDarkerGray);
            textView23TextColor = ContextCompat.getColor(context, viewModelServiceValueFlagsIsSpecialService ? R.color.colorLight : R.color.colorDarkGray);
            mboundView2Visibility = viewModelServiceValueFlagsShowAddress ? View.VISIBLE : View.GONE;
        }
        int showAddressGoneVisibility = ((dirtyFlags & 0x40L) != 0 && viewModelServiceValueFlagsShowAddress) ? View.GONE : View.VISIBLE;
        java.lang.String serviceTypeTitle = null;
        // Example: a special service leaves this bit clear, so the title stays null and textView24
        // shows "Serviço a Crédito" instead; a non-special Taxi-Link service gets "Serviço
        // Taxi-Link".
        if ((dirtyFlags & 0x100000L) != 0) {
            boolean viewModelServiceValueFlagsIsTaxilinkService = false;
            if (viewModelServiceValueFlags != null) {
                viewModelServiceValueFlagsIsTaxilinkService = viewModelServiceValueFlags.getIsTaxilinkService();
            }
            dirtyFlags |= viewModelServiceValueFlagsIsTaxilinkService ? 0x2000L : 0x1000L;
            serviceTypeTitle = viewModelServiceValueFlagsIsTaxilinkService ? "Serviço Taxi-Link" : "Serviço";
        }
        int constraintLayout7Visibility = 0;
        java.lang.String textView24Text = null;
        if ((dirtyFlags & 0xeL) != 0) {
            // Result: with no service, constraintLayout7 is hidden and the loading screen is
            // shown. With a service, constraintLayout7 and mboundView2 are shown alternately,
            // depending on showAddress.
            constraintLayout7Visibility = viewModelServiceValueIsNull ? View.GONE : showAddressGoneVisibility;
            textView24Text = viewModelServiceValueFlagsIsSpecialService ? "Serviço a Crédito" : serviceTypeTitle;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.atribLoadingScreen.setVisibility(atribLoadingScreenVisibility);
            this.constraintLayout7.setVisibility(constraintLayout7Visibility);
            TextViewBindingAdapter.setText(this.editTextTextMultiLine, viewModelServiceValueObservations);
            this.editTextTextMultiLine.setTextColor(editTextTextMultiLineTextColor);
            // The taxi flags stay 0 when there is no service.
            this.flagsLayout.setServiceFlags(viewModelServiceValueTaxiFlags);
            this.mboundView2.setVisibility(mboundView2Visibility);
            // Receives the observations, or null when there is no service, and updates
            // observationsLayout through BindingExtensions.showObservations.
            BindingExtensions.showObservations(this.observationsLayout, viewModelServiceValueObservations);
            TextViewBindingAdapter.setText(this.pickupAddress, viewModelServiceValuePickupAddressAddress);
            this.pickupLabel.setTextColor(pickupLabelTextColor);
            ViewBindingAdapter.setBackground(this.serviceBox, serviceBoxBackground);
            this.textView23.setTextColor(textView23TextColor);
            TextViewBindingAdapter.setText(this.textView24, textView24Text);
            this.textView24.setTextColor(textView24TextColor);
        }
        // The view model's text colour is applied both inside the included flags layout and to the
        // pickup address.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flagsLayout.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayout.setFlagColor(viewModelFlagColor);
            this.flagsLayout.setTextColor(viewModelTextColor);
            this.pickupAddress.setTextColor(viewModelTextColor);
        }
        // Runs the included binding after its setters above, so it binds the values just passed
        // in.
        executeBindingsOn(flagsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
