/*
 * Provides a second MbWayChargeFragmentBinding for mb_way_charge_fragment. Its view slots, its two
 * LiveData slots and its dirty-bit masks are the same as in MbWayChargeFragmentBindingImpl. A
 * waitingMsg emission refreshes the TextView and an isLoading emission toggles the ProgressBar.
 * Setters and callbacks only raise bits and request a rebind, and executeBindings consumes the
 * bits under the object lock. Observers are re-registered on every pass that reaches them, so
 * assigning another model shifts observation to that model's LiveData.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class MbWayChargeFragmentBindingLandImpl extends MbWayChargeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill array indices 3 to 7. Indices 0 to 2 belong to the ScrollView, TextView
        // and ProgressBar that the expressions drive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbwayPhoneEdit, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.radio0, 5);
        sViewsWithIds.put(R.id.radio1, 6);
        sViewsWithIds.put(R.id.mbWayAskForPaymentBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public MbWayChargeFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills from the root before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MbWayChargeFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are declared, index 0 for waitingMsg and 1 for isLoading, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags after mapping leaves these views without the tag that was used to
        // locate them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root, so binding the same root again returns this instance.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x8. That bit is in both
        // update masks, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8 is enough because it matches masks 0xd and 0xe alike, forcing a full
        // re-read.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending pass exists while any bit in mDirtyFlags is non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one accepted. Other ids report false without side effects.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.account.MbWayChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.account.MbWayChargeViewModel ViewModel) {
        // The assignment precedes the dirty bit, so the pass it triggers sees the new model. Bit
        // 0x4 is covered by both masks, so both LiveData values are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an emission by observed slot. A true result leads to a rebind, and unknown slots
        // yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitingMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitingMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelWaitingMsg, int fieldId) {
        // Field id 0 is the only id acted on. 0x1 fits only mask 0xd, so only the TextView text is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0x2 fits only mask 0xe, so only the ProgressBar visibility is redone.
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
        // The snapshot and the reset happen together under the lock. Any bit raised during the
        // pass stays set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWaitingMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWaitingMsg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        pt.torvalix.taxilinkdriver.screens.main.extras.account.MbWayChargeViewModel viewModel = mViewModel;

        // No input bit set means no reads and no view writes.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a snapshot of 0x2 from an isLoading emission gives 0x2 & 0xd = 0 and
            // 0x2 & 0xe = 0x2, so this branch is skipped and the next one runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitingMsg
                        viewModelWaitingMsg = viewModel.getWaitingMsg();
                    }
                    // Null is passed when there is no model, which detaches slot 0 from any
                    // LiveData it followed before.
                    updateLiveDataRegistration(0, viewModelWaitingMsg);


                    // Without a model or a LiveData the message stays null, and null is what the
                    // TextView receives.
                    if (viewModelWaitingMsg != null) {
                        // read viewModel.waitingMsg.getValue()
                        viewModelWaitingMsgGetValue = viewModelWaitingMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 1 is re-pointed at the current isLoading LiveData, or cleared with
                    // null.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // safeUnbox maps a null Boolean to false, so a missing model or an unset value
                    // hides the ProgressBar with GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWaitingMsgGetValue);
        }
        // The same mask as the read guards the write, so the visibility set here was computed in
        // this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waitingMsg
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
