/*
 * Connects ServiceReportViewModel to the service report widgets in both directions. The
 * constructor collects the inflated views into an array of slots, gives them to the base class and
 * schedules a first full bind. A bit field of dirty flags records what changed: three LiveData
 * sources, the view model itself and a flag used only for the first bind. setViewModel and
 * onFieldChange set these bits. executeBindings takes the bits and clears them under the object's
 * lock, then pushes only the values they cover into the widgets. Two InverseBindingListeners send
 * text typed into the observations and taximeter fields back into the view model's
 * MutableLiveData, which completes the two-way binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class ServiceReportFragmentBindingImpl extends ServiceReportFragmentBinding  {

    /**
     * Null, because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 15 in the bindings array, for views that have an id but no
     * binding expression. Slots 0 to 6 hold the root and the six views the constructor finds by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 7);
        sViewsWithIds.put(R.id.servPickupScroll, 8);
        sViewsWithIds.put(R.id.taximeterLabel, 9);
        sViewsWithIds.put(R.id.suplementsLabel, 10);
        sViewsWithIds.put(R.id.constraintLayout5, 11);
        sViewsWithIds.put(R.id.textView45, 12);
        sViewsWithIds.put(R.id.textView47, 13);
        sViewsWithIds.put(R.id.textInputLayout, 14);
        sViewsWithIds.put(R.id.reportButton, 15);
    }
    /**
     * The root ConstraintLayout at slot 0. It is kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 16 slots, indices 0 to 15, with every slot
     * listed in the constructor.
     */
    public ServiceReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ServiceReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData sources observed, which are local field ids 0 to 2 in
        // onFieldChange. constL and guideline18 receive null, since neither has a slot in the map.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find these views, once their references
        // have been taken.
        this.baggageCheckBox.setTag(null);
        this.callCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.observationsEdit.setTag(null);
        this.petCheckBox.setTag(null);
        this.taximeterEditText.setTag(null);
        this.textView46.setTag(null);
        // Attaches this binding to the root view so that it can be found from the view later.
        setRootTag(root);
        // Sets the first-bind flag so that the first executeBindings runs every section.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs the bit, which drops any other pending bits. That loses
     * nothing, because each mask checked in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10)
     * contains 0x10, so every section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any dirty bit until executeBindings clears the flags.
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
     * 20 is the id this binding uses for the view model, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, so the caller knows the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every section mask of executeBindings. A new model therefore makes all values
     * be read again and all three LiveData observers be registered again. notifyPropertyChanged
     * informs listeners on this binding, and requestRebind schedules executeBindings.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered through updateLiveDataRegistration emits. localFieldId is
     * the slot it was registered in. A true result makes the base class schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0 marks the observations bit 0x1. Any other id returns false and does not
     * trigger a rebind.
     */
    private boolean onChangeViewModelObservations(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObservations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the taximeter text, using bit 0x2.
     */
    private boolean onChangeViewModelTaximeterCost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaximeterCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the total cost, using bit 0x4.
     */
    private boolean onChangeViewModelTotalCost(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives during this pass
     * therefore sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelObservationsGetValue = null;
        int viewModelFloatToIntBaggageCost = 0;
        int viewModelFloatToIntPetCost = 0;
        float baggageCost = 0f;
        int viewModelFloatToIntCallCost = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObservations = null;
        float totalCost = 0f;
        androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalCost = null;
        java.lang.String ViewModelTaximeterCostGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaximeterCost = null;
        float petCost = 0f;
        float callCost = 0f;
        pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel viewModel = mViewModel;
        java.lang.Float ViewModelTotalCostGetValue = null;

        // 0x1f covers all five flags, so when nothing is dirty the pass skips all view model
        // reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Only a new model or the first bind reach this block, because the costs are plain
            // getters and not observed LiveData. For example, a totalCost emission alone sets 0x4,
            // and 0x4 & 0x18 is 0, so the costs are not read again.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the three costs stay 0f and their int forms stay 0.
                    // hideIfZero then receives 0 for every check box.
                    if (viewModel != null) {
                        // read viewModel.baggageCost
                        baggageCost = viewModel.getBaggageCost();
                        // read viewModel.petCost
                        petCost = viewModel.getPetCost();
                        // read viewModel.callCost
                        callCost = viewModel.getCallCost();
                    }


                    if (viewModel != null) {
                        // read viewModel.floatToInt(baggageCost)
                        viewModelFloatToIntBaggageCost = viewModel.floatToInt(baggageCost);
                        // read viewModel.floatToInt(petCost)
                        viewModelFloatToIntPetCost = viewModel.floatToInt(petCost);
                        // read viewModel.floatToInt(callCost)
                        viewModelFloatToIntCallCost = viewModel.floatToInt(callCost);
                    }
            }
            // Runs on bit 0x1, on a new model or on the first bind.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observations
                        ViewModelObservations = viewModel.get_observations();
                    }
                    // Points observer slot 0 at the current LiveData and replaces any earlier one.
                    // A null value removes the observation. The LiveData is observed only while
                    // the binding has a LifecycleOwner set.
                    updateLiveDataRegistration(0, ViewModelObservations);


                    if (ViewModelObservations != null) {
                        // read viewModel.observations.getValue()
                        ViewModelObservationsGetValue = ViewModelObservations.getValue();
                    }
            }
            // The taximeter text uses slot 1, on bit 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taximeterCost
                        ViewModelTaximeterCost = viewModel.get_taximeterCost();
                    }
                    updateLiveDataRegistration(1, ViewModelTaximeterCost);


                    if (ViewModelTaximeterCost != null) {
                        // read viewModel.taximeterCost.getValue()
                        ViewModelTaximeterCostGetValue = ViewModelTaximeterCost.getValue();
                    }
            }
            // The total cost uses slot 2, on bit 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalCost
                        ViewModelTotalCost = viewModel.getTotalCost();
                    }
                    updateLiveDataRegistration(2, ViewModelTotalCost);


                    if (ViewModelTotalCost != null) {
                        // read viewModel.totalCost.getValue()
                        ViewModelTotalCostGetValue = ViewModelTotalCost.getValue();
                    }


                    // read safeUnbox(viewModel.totalCost.getValue())
                    totalCost = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTotalCostGetValue);
            }
        }
        // Each check box gets its text from the raw float cost and its visibility from the int
        // form of that cost, both computed above.
        if ((dirtyFlags & 0x18L) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setBaggageText(this.baggageCheckBox, baggageCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.baggageCheckBox, viewModelFloatToIntBaggageCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setStateText(this.callCheckBox, callCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.callCheckBox, viewModelFloatToIntCallCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setPetText(this.petCheckBox, petCost);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.petCheckBox, viewModelFloatToIntPetCost);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged. So when a user
        // edit comes back through LiveData, the field is not rewritten and the cursor stays in
        // place.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observationsEdit, ViewModelObservationsGetValue);
        }
        // Only the first bind sets 0x10, and setViewModel never sets it. The inverse listeners are
        // therefore attached once and not again on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.observationsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, observationsEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taximeterEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taximeterEditTextandroidTextAttrChanged);
        }
        // The taximeter field follows bit 0x2, 0x8 or 0x10, as its read block does.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taximeterEditText, ViewModelTaximeterCostGetValue);
        }
        // showTwoDigitsWithEuro receives the unboxed total, which is 0f when the LiveData or its
        // value is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showTwoDigitsWithEuro(this.textView46, totalCost);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener observationsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and writes it to viewModel.observations. The edit is
        // dropped when the model or its LiveData is null. The write sets bit 0x1 again, and the
        // rebind that follows finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.observations.getValue()
            //         is viewModel.observations.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(observationsEdit);
            // viewModel != null
            boolean ViewModelObservationsJavaLangObjectNull = false;
            // viewModel.observations
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObservations = null;
            // viewModel.observations != null
            boolean ViewModelObservationsJavaLangObjectNullViewModelObservationsSetValueCallbackArg_0 = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel viewModel = mViewModel;



            ViewModelObservationsJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelObservationsJavaLangObjectNull) {


                ViewModelObservations = viewModel.get_observations();
                ViewModelObservationsJavaLangObjectNullViewModelObservationsSetValueCallbackArg_0 = (ViewModelObservations) != (null);
                if (ViewModelObservationsJavaLangObjectNullViewModelObservationsSetValueCallbackArg_0) {




                    // The TextWatcher runs on the main thread, which setValue requires.
                    ViewModelObservations.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sends taximeter field edits back to viewModel.taximeterCost. It checks null the same way as
     * the observations listener, but keeps the result in a flag and writes after the checks.
     */
    private androidx.databinding.InverseBindingListener taximeterEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taximeterCost.getValue()
            //         is viewModel.taximeterCost.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taximeterEditText);
            // viewModel.taximeterCost
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaximeterCost = null;
            // viewModel.taximeterCost != null
            boolean ViewModelTaximeterCostJavaLangObjectNull = false;
            // viewModel.taximeterCost.setValue((java.lang.String) callbackArg_0)
            boolean ViewModelTaximeterCostJavaLangObjectNullViewModelTaximeterCostSetValueCallbackArg_0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTaximeterCost = viewModel.get_taximeterCost();
                ViewModelTaximeterCostJavaLangObjectNull = (ViewModelTaximeterCost) != (null);
                if (ViewModelTaximeterCostJavaLangObjectNull) {




                    ViewModelTaximeterCostJavaLangObjectNullViewModelTaximeterCostSetValueCallbackArg_0 = true;
                }
            }
            // The flag is true only when both the model and its LiveData are non-null, so the
            // setValue below is never called on null.
            if (ViewModelTaximeterCostJavaLangObjectNullViewModelTaximeterCostSetValueCallbackArg_0) {

                ViewModelTaximeterCost.setValue(((java.lang.String) (callbackArg_0)));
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
