/*
 * Binds the payment layout to an MbWayPaymentViewModel in both directions. Three LiveData values
 * are observed: isLoading toggles a ProgressBar, waitingMsg fills a TextView and value fills
 * mbwayValueEdit. An InverseBindingListener copies text typed into mbwayValueEdit back into value.
 * Observer callbacks and setViewModel only raise bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-registers the observers for the affected slots
 * and writes only the views whose masks match. The text watcher that drives the reverse path is
 * attached only on a pass that follows invalidateAll.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.BR;
import pt.torvalix.taxilinkdriver.R;

public class MbWayPaymentFragmentBindingImpl extends MbWayPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 6. mbwayValueEdit is not listed because it is reached as an
        // expression-bound view at slot 3.
        sViewsWithIds.put(R.id.mbwayPhoneEdit, 4);
        sViewsWithIds.put(R.id.mbWayAskForPaymentBtn, 5);
        sViewsWithIds.put(R.id.buttonHistory, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mbwayValueEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when mbwayValueEdit's text changes once the watcher is attached. It reads the text
        // as a String and, if it can, stores it in the model's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.getValue()
            //         is viewModel.value.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mbwayValueEdit);
            // localize variables for thread safety
            // viewModel
            pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.MbWayPaymentViewModel viewModel = mViewModel;
            // viewModel.value
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;



            // With no model, or a model whose value LiveData is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds for a text-change
                    // callback. It then notifies the slot 1 observer, which raises bit 0x2 and
                    // schedules a pass that writes value back into this same EditText.
                    viewModelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MbWayPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Slots 0 to 3 hold the expression-bound views, with
        // mbwayValueEdit at 3, and slots 4 to 6 come from the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MbWayPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots are declared: 0 for isLoading, 1 for value and 2 for waitingMsg, as
        // routed in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // mbwayValueEdit is both exposed by id and driven by expressions, so its tag is cleared
        // along with the other bound views.
        this.mbwayValueEdit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit present in every update mask (0x19, 0x1a, 0x1c). It is also
                // the only bit that attaches the text watcher, so the reverse path is hooked up on
                // the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending pass while any bit is set.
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
        // Any variable id other than the view model's returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.MbWayPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.MbWayPaymentViewModel ViewModel) {
        // Bit 0x8 lies in all three read masks, so a new model re-reads and re-registers every
        // LiveData. It does not reattach the text watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWaitingMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0x1 matches only mask 0x19, so a loading change just redoes the ProgressBar visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        // 0x2 matches only mask 0x1a, so an emission of value rewrites only the EditText text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelWaitingMsg, int fieldId) {
        // 0x4 matches only mask 0x1c, so a new waiting message touches only the TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps any bit raised mid-pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelWaitingMsgGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWaitingMsg = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.MbWayPaymentViewModel viewModel = mViewModel;

        // 0x1f is the union of the five input bits. If none is set, the reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, an isLoading emission alone gives a snapshot of 0x1. Then 0x1 & 0x19 =
            // 0x1, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Passing null when there is no model detaches slot 0 from the LiveData of any
                    // earlier model.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // A null model, a null LiveData or a null value all unbox to false, which
                    // hides the ProgressBar with GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads value and re-points slot 1 at the current model's MutableLiveData, clearing it
            // when the model is null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateLiveDataRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.getValue()
                        viewModelValueGetValue = viewModelValue.getValue();
                    }
            }
            // waitingMsg is followed on slot 2. Without a model the message stays null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitingMsg
                        viewModelWaitingMsg = viewModel.getWaitingMsg();
                    }
                    updateLiveDataRegistration(2, viewModelWaitingMsg);


                    if (viewModelWaitingMsg != null) {
                        // read viewModel.waitingMsg.getValue()
                        viewModelWaitingMsgGetValue = viewModelWaitingMsg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWaitingMsgGetValue);
        }
        // Each write mask repeats its read mask, so a view is written only in a pass that also
        // computed its new value.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // A null model or a null value writes null into the EditText.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbwayValueEdit, viewModelValueGetValue);
        }
        // Only the inverse listener is installed. The three nulls add no before, on or after text
        // callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mbwayValueEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mbwayValueEditandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.value
        flag 2 (0x3L): viewModel.waitingMsg
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
        flag 5 (0x6L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x7L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
