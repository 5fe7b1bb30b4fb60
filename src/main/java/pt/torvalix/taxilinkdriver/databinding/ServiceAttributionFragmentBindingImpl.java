/*
 * Binds a service attribution screen to a ServiceAttributionViewModel, showing a loading screen
 * until the view model's service LiveData holds a value and then filling in the pickup address,
 * observations, flags text and colours. The layout is mapped once into a 24-slot view array in the
 * constructor, with an included service_flags layout held as a nested binding. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads those
 * bits, pulls values from the view model and service, and writes only the views those bits cover.
 * It finishes by running the nested flags binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import pt.torvalix.taxilinkdriver.protocol.General;
import pt.torvalix.taxilinkdriver.protocol.Services;
import pt.torvalix.taxilinkdriver.screens.main.services.service_attribution.ServiceAttributionViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class ServiceAttributionFragmentBindingImpl extends ServiceAttributionFragmentBinding  {

    /**
     * Describes the one included layout: the container at view index 5 holds service_flags, whose
     * binding lands at index 13 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices 14–23 for views that have ids but no bound expressions, so
     * mapBindings still places them in the array the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the view count passed to mapBindings, indices 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Registering the include here makes mapBindings inflate a ServiceFlagsBinding for it,
        // which the constructor reads from bindings[13].
        sIncludes.setIncludes(5, 
            new String[] {"service_flags"},
            new int[] {13},
            new int[] {R.layout.service_flags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.rejectServiceBtn, 15);
        sViewsWithIds.put(R.id.acceptServiceBtn, 16);
        sViewsWithIds.put(R.id.guideline5, 17);
        sViewsWithIds.put(R.id.userLocationFloating, 18);
        sViewsWithIds.put(R.id.centerMapFloating, 19);
        sViewsWithIds.put(R.id.textView98, 20);
        sViewsWithIds.put(R.id.textView97, 21);
        sViewsWithIds.put(R.id.acceptServiceBtnClosedEnvelope, 22);
        sViewsWithIds.put(R.id.rejectServiceBtnClosedEnvelope, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container shown only when the service flags ask for the address; see mboundView2Visibility
     * in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView2;

    public ServiceAttributionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once, filling a 24-element array by tag for bound views and by
        // sIncludes and sViewsWithIds for the rest, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ServiceAttributionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the included flagsLayout and
        // index 1 is the view model's service LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[16]
            , (Button) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (FloatingActionButton) bindings[19]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (ServiceFlagsBinding) bindings[13]
            , null
            , (Guideline) bindings[17]
            , (MapView) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[15]
            , (Button) bindings[23]
            , null
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (FloatingActionButton) bindings[18]
            );
        // Bound views carry tags that mapBindings uses to find them; clearing the tags once the
        // views are mapped leaves them free for other uses.
        this.atribLoadingScreen.setTag(null);
        this.constraintLayout7.setTag(null);
        this.editTextTextMultiLine.setTag(null);
        // Lets the included flags binding report changes back as local field 0, which
        // onChangeFlagsLayout handles.
        setContainedBinding(this.flagsLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.observationsLayout.setTag(null);
        this.pickupAddrLayout.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupLabel.setTag(null);
        this.serviceBox.setTag(null);
        this.textView17.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x8 is the "everything" bit,
                // which falls inside both masks executeBindings checks (0xe and 0xc).
                mDirtyFlags = 0x8L;
        }
        // The nested binding has its own dirty state, so it must be invalidated separately.
        flagsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included flags layout counts as pending for this binding too.
        if (flagsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for viewModel, the same id notified in setViewModel; any other id
        // is rejected by returning false.
        if (20 == variableId) {
            setViewModel((ServiceAttributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceAttributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced, which makes executeBindings re-read its values
            // and re-register the service LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner so that its own LiveData observations follow
        // this screen's lifecycle.
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included flags binding and 1 is the service LiveData; any other id
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagsLayout((ServiceFlagsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelService((LiveData<Services.Service>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagsLayout(ServiceFlagsBinding FlagsLayout, int fieldId) {
        // fieldId 0 means the whole object changed rather than one property.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside both 0xe and 0xc, so a change in the flags layout only
                    // leads to the final executeBindingsOn(flagsLayout) and touches none of this
                    // screen's own views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(LiveData<Services.Service> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 covers the service-dependent views (mask 0xe) but not the
                    // view-model-only ones (mask 0xc).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAttributionViewModel viewModel = mViewModel;
        int viewModelFlagsVisible = 0;
        String viewModelServiceValueFlagsText = null;
        String observationsValue = null;
        int viewModelTextColor = 0;
        int viewModelFlagColor = 0;
        boolean viewModelServiceValueFlagsIsSpecialService = false;
        boolean viewModelServiceValueFlagsShowAddress = false;
        boolean viewModelServiceValueIsNull = false;
        Services.Flags viewModelServiceValueFlags = null;
        String pickupAddressValueAddress = null;
        long viewModelServiceValueTaxiFlags = 0;
        int atribLoadingScreenVisibility = 0;
        int mboundView2Visibility = 0;
        int pickupLabelTextColor = 0;
        int textView17TextColor = 0;
        int textView24TextColor = 0;
        int editTextTextMultiLineTextColor = 0;
        int textView23TextColor = 0;
        Drawable serviceBoxBackground = null;

        // 0xe is 0x2 | 0x4 | 0x8: the service changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

                // These three values depend only on the view model, so they are read only for 0x4
                // or 0x8; on a LiveData-only change they stay 0 but are also not applied, because
                // the block at the end checks the same 0xc mask.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.flagsVisible()
                    viewModelFlagsVisible = viewModel.flagsVisible();
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.getFlagColor()
                    viewModelFlagColor = viewModel.getFlagColor();
                }

                // read viewModel.getService()
                LiveData<Services.Service> viewModelService = null;
                if (viewModel != null) {
                    viewModelService = viewModel.getService();
                }

                // Observes whichever LiveData the current view model returns; after a view model
                // swap this moves the observer to the new LiveData, and its updates come back as
                // local field 1.
                updateLiveDataRegistration(1, viewModelService);

                // read viewModel.service.getValue()
                Services.Service viewModelServiceValue = viewModelService != null ? viewModelService.getValue() : null;

            // With no service, every service-derived value keeps its default: null texts, false
            // flags and 0 taxi flags, so the special-service colours fall back to the normal ones.
            viewModelServiceValueIsNull = viewModelServiceValue == null;
            if(viewModelServiceValueIsNull) {
                    // The high bits below only record which branch was taken; of them, this method
                    // later reads only 0x40 (service present) and 0x400000 (not a special
                    // service).
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
            }

                General.Address viewModelServiceValuePickupAddress = null;
                if (viewModelServiceValue != null) {
                    ObservationsValue:
                    observationsValue = viewModelServiceValue.getObservations();
                    viewModelServiceValuePickupAddress = viewModelServiceValue.getPickupAddress();
                    viewModelServiceValueFlags = viewModelServiceValue.getFlags();
                    viewModelServiceValueTaxiFlags = viewModelServiceValue.getTaxiFlags();
                    viewModelServiceValueFlagsText = viewModelServiceValue.getFlagsText();
                }

                // the loading screen is shown while there is no service yet
                atribLoadingScreenVisibility = viewModelServiceValueIsNull ? View.VISIBLE : View.GONE;

                if (viewModelServiceValuePickupAddress != null) {
                    // read viewModel.service.getValue().getPickupAddress().getAddress()
                    pickupAddressValueAddress = viewModelServiceValuePickupAddress.getAddress();
                }

                if (viewModelServiceValueFlags != null) {
                    // read viewModel.service.getValue().getFlags().getIsSpecialService()
                    viewModelServiceValueFlagsIsSpecialService = viewModelServiceValueFlags.getIsSpecialService();
                    // read viewModel.service.getValue().getFlags().getShowAddress()
                    viewModelServiceValueFlagsShowAddress = viewModelServiceValueFlags.getShowAddress();
                }
            // A special service gets the lighter text colours and the gradient background; any
            // other service, or none, gets the darker colours on white.
            if(viewModelServiceValueFlagsIsSpecialService) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
            }
            if(viewModelServiceValueFlagsShowAddress) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Only when a service exists does showAddress pick between two more recorded bits;
            // neither is read again in this method.
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelServiceValueFlagsShowAddress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                Context context = getRoot().getContext();
                // read viewModel.service.getValue().getFlags().getIsSpecialService() ? @color/colorLight : @color/colorDarkerGray
                pickupLabelTextColor = ((viewModelServiceValueFlagsIsSpecialService) ? (ContextCompat.getColor(context, R.color.colorLight)) : (ContextCompat.getColor(context, R.color.colorDarkerGray)));
                // read viewModel.service.getValue().getFlags().getIsSpecialService() ? @color/colorSecondary : @color/colorPrimary
                textView17TextColor = ((viewModelServiceValueFlagsIsSpecialService) ? (ContextCompat.getColor(context, R.color.colorSecondary)) : (ContextCompat.getColor(context, R.color.colorPrimary)));
                // read viewModel.service.getValue().getFlags().getIsSpecialService() ? @color/colorLight : @color/colorPrimary
                textView24TextColor = ((viewModelServiceValueFlagsIsSpecialService) ? (ContextCompat.getColor(context, R.color.colorLight)) : (ContextCompat.getColor(context, R.color.colorPrimary)));
                // read viewModel.service.getValue().getFlags().getIsSpecialService() ? @drawable/bg_gradient : @drawable/bg_white
                serviceBoxBackground = ContextCompat.getDrawable(context, (viewModelServiceValueFlagsIsSpecialService) ? (R.drawable.bg_gradient) : (R.drawable.bg_white));
                // read viewModel.service.getValue().getFlags().getIsSpecialService() ? @color/colorDark : @color/colorDarkerGray
                editTextTextMultiLineTextColor = ((viewModelServiceValueFlagsIsSpecialService) ? (ContextCompat.getColor(context, R.color.colorDark)) : (ContextCompat.getColor(context, R.color.colorDarkerGray)));
                // read viewModel.service.getValue().getFlags().getIsSpecialService() ? @color/colorLight : @color/colorDarkGray
                textView23TextColor = ((viewModelServiceValueFlagsIsSpecialService) ? (ContextCompat.getColor(context, R.color.colorLight)) : (ContextCompat.getColor(context, R.color.colorDarkGray)));
                // read viewModel.service.getValue().getFlags().getShowAddress() ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((viewModelServiceValueFlagsShowAddress) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, with a service present and showAddress true this gives GONE while
        // mboundView2 becomes VISIBLE; with showAddress false it is the reverse, so only one of
        // the two containers shows.
        int constraintLayout7ShowAddressVisibility = ((dirtyFlags & 0x40L) != 0 && viewModelServiceValueFlagsShowAddress) ? View.GONE : View.VISIBLE;
        String taxilinkServiceText = null;
        // The Taxi-Link label is only needed when the service is not special, because a special
        // service overrides textView24 below.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read viewModel.service.getValue().getFlags().getIsTaxilinkService()
                boolean serviceTaxilinkService = viewModelServiceValueFlags != null ? viewModelServiceValueFlags.getIsTaxilinkService() : false;
                if(serviceTaxilinkService) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // With isTaxilinkService true this yields "Serviço Taxi-Link"; otherwise plain
                // "Serviço".
                taxilinkServiceText = serviceTaxilinkService ? "Servi\u00e7o Taxi-Link" : "Servi\u00e7o";
        }
        String textView24Text = null;
        int constraintLayout7Visibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
                // A special service always reads "Serviço a Crédito" whatever its Taxi-Link flag;
                // with no service, both flags are false, so the text comes from the not-special
                // path and reads "Serviço".
                textView24Text = viewModelServiceValueFlagsIsSpecialService ? "Servi\u00e7o a Cr\u00e9dito" : taxilinkServiceText;
                // No service hides constraintLayout7 even though the showAddress rule alone would
                // make it VISIBLE.
                constraintLayout7Visibility = viewModelServiceValueIsNull ? View.GONE : constraintLayout7ShowAddressVisibility;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.atribLoadingScreen.setVisibility(atribLoadingScreenVisibility);
            this.constraintLayout7.setVisibility(constraintLayout7Visibility);
            TextViewBindingAdapter.setText(editTextTextMultiLine, observationsValue);
            editTextTextMultiLine.setTextColor(editTextTextMultiLineTextColor);
            // Passes the service's taxi flags as a long into the included layout, which binds them
            // when executeBindingsOn runs at the end.
            this.flagsLayout.setServiceFlags(viewModelServiceValueTaxiFlags);
            this.mboundView2.setVisibility(mboundView2Visibility);
            // The observations text is also handed to BindingExtensions.showObservations together
            // with its layout.
            BindingExtensions.showObservations(observationsLayout, observationsValue);
            TextViewBindingAdapter.setText(this.pickupAddress, pickupAddressValueAddress);
            pickupLabel.setTextColor(pickupLabelTextColor);
            ViewBindingAdapter.setBackground(serviceBox, serviceBoxBackground);
            TextViewBindingAdapter.setText(textView17, viewModelServiceValueFlagsText);
            textView17.setTextColor(textView17TextColor);
            textView23.setTextColor(textView23TextColor);
            TextViewBindingAdapter.setText(textView24, textView24Text);
            textView24.setTextColor(textView24TextColor);
        }
        // Applied only when the view model was replaced or everything was invalidated;
        // flagsVisible must be a View visibility constant since it goes straight to setVisibility.
        if ((dirtyFlags & 0xcL) != 0) {
                flagsLayout.getRoot().setVisibility(viewModelFlagsVisible);
                flagsLayout.setFlagColor(viewModelFlagColor);
                flagsLayout.setTextColor(viewModelTextColor);
                // The pickup address colour comes from the view model, whereas pickupLabel's
                // colour above comes from the special-service flag.
                this.pickupAddress.setTextColor(viewModelTextColor);
        }
        // Runs last so that the included binding sees the taxi flags, colours and visibility just
        // set on it.
        executeBindingsOn(flagsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
