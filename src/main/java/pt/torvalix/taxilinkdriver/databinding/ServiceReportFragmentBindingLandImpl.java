/*
 * Binds the landscape service-report layout to a ServiceReportViewModel, in both directions. The
 * constructor collects 18 views from the inflated root by slot index and hands them to the
 * superclass fields, then invalidateAll schedules a first full bind. Replacing the view model, or
 * a change in any of three watched LiveData values (observations, taximeter cost, total cost),
 * sets bits in mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. Two inverse listeners copy text typed into the
 * observations and taximeter fields back into the view model's MutableLiveData.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class ServiceReportFragmentBindingLandImpl extends ServiceReportFragmentBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: slots 7 to 17 come from this table,
        // while slots 0 to 6 are the views whose tags the private constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 7);
        sViewsWithIds.put(R.id.servPickupScroll, 8);
        sViewsWithIds.put(R.id.constL, 9);
        sViewsWithIds.put(R.id.guideline18, 10);
        sViewsWithIds.put(R.id.taximeterLabel, 11);
        sViewsWithIds.put(R.id.suplementsLabel, 12);
        sViewsWithIds.put(R.id.constraintLayout5, 13);
        sViewsWithIds.put(R.id.textView45, 14);
        sViewsWithIds.put(R.id.textView47, 15);
        sViewsWithIds.put(R.id.textInputLayout, 16);
        sViewsWithIds.put(R.id.reportButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an 18-slot array, one more than the highest slot index
     * (17) used here.
     */
    public ServiceReportFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ServiceReportFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots (0 to 2 in onFieldChange). Each cast must
        // match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the views that carry expressions now that mapBindings has located
        // them.
        this.baggageCheckBox.setTag(null);
        this.callCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.observationsEdit.setTag(null);
        this.petCheckBox.setTag(null);
        this.taximeterEditText.setTag(null);
        this.textView46.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-bind flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-bind flag. Every view mask in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c) includes it, so all views refresh. Only a full bind attaches
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or a full bind, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of viewModel. Any other id returns false so the caller knows this
        // binding did not accept it.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 3 (0x8), tells observers that property 20 changed, and schedules
     * a rebind. Because 0x8 falls in masks 0x18, 0x19, 0x1a and 0x1c, every view is recomputed
     * from the new model.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for observations, 1 for taximeter cost, 2 for total cost. Returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservations((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTaximeterCost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalCost((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservations(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObservations, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. That sets flag 0 (0x1), which lies
        // only in mask 0x19, so only the observations field is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaximeterCost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaximeterCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCost(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFloatToIntBaggageCost = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObservations = null;
        float viewModelBaggageCost = 0f;
        float viewModelPetCost = 0f;
        int viewModelFloatToIntPetCost = 0;
        float viewModelCallCost = 0f;
        int viewModelFloatToIntCallCost = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTotalCost = null;
        float viewModelTotalCostGetValue = 0f;
        java.lang.String viewModelObservationsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaximeterCost = null;
        java.lang.String viewModelTaximeterCostGetValue = null;
        // Reads mViewModel once so the whole pass uses the same instance even if setViewModel runs
        // meanwhile.
        pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4. If none is set there is nothing to read, and the view updates
        // below are skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is a new view model or a full bind. The three costs are plain getters with no
            // LiveData, so only those two events can change them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baggageCost
                        viewModelBaggageCost = viewModel.getBaggageCost();
                        // read viewModel.petCost
                        viewModelPetCost = viewModel.getPetCost();
                        // read viewModel.callCost
                        viewModelCallCost = viewModel.getCallCost();
                    }


                    // The integer forms drive the checkbox visibility below. With a null view
                    // model they stay 0, just as the float costs stay 0f.
                    if (viewModel != null) {
                        // read viewModel.floatToInt(viewModelBaggageCost)
                        viewModelFloatToIntBaggageCost = viewModel.floatToInt(viewModelBaggageCost);
                        // read viewModel.floatToInt(viewModelPetCost)
                        viewModelFloatToIntPetCost = viewModel.floatToInt(viewModelPetCost);
                        // read viewModel.floatToInt(viewModelCallCost)
                        viewModelFloatToIntCallCost = viewModel.floatToInt(viewModelCallCost);
                    }
            }
            // 0x19 means observations changed, a new view model, or a full bind. If only
            // observations changed, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero, so the field is
            // reread, while 0x1 & 0x18 is zero, so the cost checkboxes are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observations
                        viewModelObservations = viewModel.get_observations();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when null,
                    // so a replaced view model's old observations no longer trigger rebinds.
                    updateLiveDataRegistration(0, viewModelObservations);


                    if (viewModelObservations != null) {
                        // read viewModel.observations.getValue()
                        viewModelObservationsGetValue = viewModelObservations.getValue();
                    }
            }
            // Same pattern as observations, for slot 1 (taximeter cost), with flag 1 (0x2) in mask
            // 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taximeterCost
                        viewModelTaximeterCost = viewModel.get_taximeterCost();
                    }
                    updateLiveDataRegistration(1, viewModelTaximeterCost);


                    if (viewModelTaximeterCost != null) {
                        // read viewModel.taximeterCost.getValue()
                        viewModelTaximeterCostGetValue = viewModelTaximeterCost.getValue();
                    }
            }
            // For slot 2 (total cost), a missing LiveData or a null Float is unboxed by safeUnbox
            // to 0f, so textView46 gets a number in every case.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCost
                        viewModelTotalCost = viewModel.getTotalCost();
                    }
                    updateLiveDataRegistration(2, viewModelTotalCost);


                    // read ViewDataBinding.safeUnbox(viewModel.totalCost.getValue())
                    viewModelTotalCostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalCost != null ? viewModelTotalCost.getValue() : null);
            }
        }
        // Each checkbox gets its label from the float cost but its visibility from the integer
        // form computed by floatToInt.
        if ((dirtyFlags & 0x18L) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setBaggageText(this.baggageCheckBox, viewModelBaggageCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.baggageCheckBox, viewModelFloatToIntBaggageCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setStateText(this.callCheckBox, viewModelCallCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.callCheckBox, viewModelFloatToIntCallCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setPetText(this.petCheckBox, viewModelPetCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.petCheckBox, viewModelFloatToIntPetCost);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // stops the inverse listener's write-back from turning into an endless loop of updates.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observationsEdit, viewModelObservationsGetValue);
        }
        // The watchers are attached only on a full bind, so later value changes do not stack extra
        // listeners on the two fields.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.observationsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, observationsEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taximeterEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taximeterEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taximeterEditText, viewModelTaximeterCostGetValue);
        }
        // The total is formatted by showTwoDigitsWithEuro. A null value shows as 0f because of the
        // safeUnbox above.
        if ((dirtyFlags & 0x1cL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showTwoDigitsWithEuro(this.textView46, viewModelTotalCostGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener observationsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when observationsEdit's text changes: it copies the current text into the view
            // model's observations LiveData. If the view model or the LiveData is null, the edit
            // is dropped. setValue must run on the main thread, which holds for text-watcher
            // callbacks.
            java.lang.String observationsEditAndroidTextGetTextString = null;
            // read the text currently shown in observationsEdit
            observationsEditAndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(observationsEdit);
            pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.observations
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObservations = viewModel.get_observations();
                if (viewModelObservations != null) {
                    viewModelObservations.setValue(observationsEditAndroidTextGetTextString);
                }
            }
        }
    };
    /**
     * Mirrors the observations listener for taximeterEditText and the taximeterCost LiveData.
     */
    private androidx.databinding.InverseBindingListener taximeterEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String taximeterEditTextAndroidTextGetTextString = null;
            // read the text currently shown in taximeterEditText
            taximeterEditTextAndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taximeterEditText);
            pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.taximeterCost
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaximeterCost = viewModel.get_taximeterCost();
                if (viewModelTaximeterCost != null) {
                    viewModelTaximeterCost.setValue(taximeterEditTextAndroidTextGetTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observations
        flag 1 (0x2L): viewModel.taximeterCost
        flag 2 (0x4L): viewModel.totalCost
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
