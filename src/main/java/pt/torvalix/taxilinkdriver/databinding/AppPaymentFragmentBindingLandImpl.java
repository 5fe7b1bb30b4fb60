/*
 * Keeps the views of an app payment screen in step with an AppPaymentViewModel. Three LiveData
 * values from the model drive the screen: an amount text field, the visibility and enabled state
 * of the checkout panels and buttons, and a cancel message. The bit mask mDirtyFlags records what
 * changed. setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange set
 * bits and request a rebind; executeBindings later reads and clears the mask and refreshes only
 * the views those bits affect. Text typed into the amount field flows back to the model's value
 * LiveData through an inverse-binding listener, and the lock on this instance guards the mask
 * against changes arriving during a pass.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * The parent class holds the public view fields; the bindings array built by mapBindings supplies
 * both those fields and the three private views kept here.
 */
public class AppPaymentFragmentBindingLandImpl extends AppPaymentFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 12 to 18 of the bindings array,
     * while the other views take slots 0 to 11, giving the 19 slots requested in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example slot 12
        // becomes the TextView passed as the last-but-one argument.
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.materialCardView2, 13);
        sViewsWithIds.put(R.id.linearLayout10, 14);
        sViewsWithIds.put(R.id.progressBar3, 15);
        sViewsWithIds.put(R.id.progressBar4, 16);
        sViewsWithIds.put(R.id.imageView9, 17);
        sViewsWithIds.put(R.id.imageView10, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shown only while the checkout state is 2, together with processingLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the cancel message built from failedReason.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener appPaymentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits appPaymentEditText and copies its text into viewModel.value. If
        // the view model or that LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.getValue()
            //         is viewModel.value.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(appPaymentEditText);
            androidx.lifecycle.MutableLiveData<java.lang.String> valueViewModelValue = null;
            // viewModel
            pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.value
                valueViewModelValue = viewModel.getValue();
                // viewModel.value != null
                boolean valueViewModelValueJavaLangObjectNull = false;
                // viewModel.value != null
                valueViewModelValueJavaLangObjectNull = (valueViewModelValue) != (null);
                if (valueViewModelValueJavaLangObjectNull) {




                    // Setting the LiveData sets bit 0x1 through its observer, so the next pass
                    // writes the same text back. TextViewBindingAdapter.setText leaves the field
                    // alone when the contents have not changed, which keeps this from looping.
                    valueViewModelValue.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root view and fills a 19-slot array with the views it finds, which the
     * private constructor then unpacks.
     */
    public AppPaymentFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppPaymentFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one each for value, checkoutState and
        // failedReason, matching local field ids 0 to 2 in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags are cleared once the views are captured, so the layout's binding tags do not stay
        // on them.
        this.advanceFromPaymentBtn.setTag(null);
        this.appPaymentEditText.setTag(null);
        this.cancelCheckout.setTag(null);
        this.canceledCheckoutLayout.setTag(null);
        this.completedCheckoutLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.paidInTaxiBtn.setTag(null);
        this.processingLayout.setTag(null);
        this.receiveBtn.setTag(null);
        this.waitingCancelLayout.setTag(null);
        // Ties this binding to the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Sets bit 0x10 so the first pass refreshes every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. With 0x1 (value changed), 0x2 (checkoutState
                // changed), 0x4 (failedReason changed) and 0x8 (view model replaced) it forms the
                // mask 0x1f that executeBindings tests first.
                mDirtyFlags = 0x10L;
        }
        // Schedules a pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell nothing was applied.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel ViewModel) {
        // The model is stored before its bit is set, so the pass that sees 0x8 reads the new model
        // and redoes all three LiveData registrations against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding with the same id 20 that setVariable checks.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for value, 1 for
        // checkoutState and 2 for failedReason. An unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckoutState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFailedReason((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        // Only fieldId 0 sets the bit, and returning true lets the base class schedule a rebind;
        // the two handlers below follow the same rule for bits 0x2 and 0x4.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCheckoutState, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFailedReason(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailedReason, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model is read as checkout state 0 and failedReason 0, with null text.
        AppPaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelValueGetValue = null;
        int checkoutState = 0;
        boolean checkoutStateIs4 = false;
        boolean checkoutStateIsNot1 = false;
        boolean checkoutStateIsMinusOne = false;
        int completedVisibility = 0;
        int processingVisibility = 0;
        int waitingCancelVisibility = 0;
        int canceledVisibility = 0;
        int receiveBtnVisibility = 0;
        int failedReason = 0;

        // All reads are skipped when none of the five low bits is set; bits above 0x10 are set
        // only locally within this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the value LiveData changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData<java.lang.String> viewModelValue = null;
                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = viewModel.getValue();
                        }
                        // Re-registers slot 0 on the current LiveData, even when it is null, so
                        // that observation follows the current object.
                        updateLiveDataRegistration(0, viewModelValue);


                        if (viewModelValue != null) {
                            // read viewModel.value.getValue()
                            viewModelValueGetValue = viewModelValue.getValue();
                        }
            }
            // 0x1a means checkoutState changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x1aL) != 0) {

                        LiveData<java.lang.Integer> viewModelCheckoutState = null;
                        if (viewModel != null) {
                            // read viewModel.checkoutState
                            viewModelCheckoutState = viewModel.getCheckoutState();
                        }
                        updateLiveDataRegistration(1, viewModelCheckoutState);


                        // read safeUnbox(viewModel.checkoutState.getValue())
                        checkoutState = ViewDataBinding.safeUnbox(viewModelCheckoutState != null ? viewModelCheckoutState.getValue() : null);

                        // safeUnbox turns a missing LiveData or a null value into 0, so an empty
                        // model behaves like state 0.
                        boolean checkoutStateIs3 = checkoutState == 3;
                        checkoutStateIs4 = checkoutState == 4;
                        checkoutStateIsNot1 = checkoutState != 1;
                        boolean checkoutStateIs1 = checkoutState == 1;
                        checkoutStateIsMinusOne = checkoutState == -1;
                        boolean checkoutStateIs2 = checkoutState == 2;
                        // Each comparison result is recorded as a pair of local bits, such as 0x20
                        // or 0x40 for state 3. Of these, only 0x1000, 0x1000000, 0x40000,
                        // 0x4000000 and 0x400 are read back further down.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(checkoutStateIs3) {
                                        dirtyFlags |= 0x40L;
                            }
                            else {
                                        dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(checkoutStateIs4) {
                                        dirtyFlags |= 0x100L;
                            }
                            else {
                                        dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            // When the state is not 1, bits 0x1000 and 0x1000000 are set; they
                            // gate notCompletedAndNotCanceled and notCompletedAndNotProcessing
                            // below.
                            if(checkoutStateIsNot1) {
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x1000000L;
                            }
                            else {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(checkoutStateIs1) {
                                        dirtyFlags |= 0x100000L;
                            }
                            else {
                                        dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(checkoutStateIsMinusOne) {
                                        dirtyFlags |= 0x10000L;
                            }
                            else {
                                        dirtyFlags |= 0x8000L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(checkoutStateIs2) {
                                        dirtyFlags |= 0x400000L;
                            }
                            else {
                                        dirtyFlags |= 0x200000L;
                            }
                        }

                        // For states 1 to 4 exactly one of the four state layouts is visible. For
                        // -1, 0 or any other value all four are gone, and receiveBtn stays visible
                        // because it hides only on state 1.
                        waitingCancelVisibility = checkoutStateIs3 ? View.VISIBLE : View.GONE;
                        canceledVisibility = checkoutStateIs4 ? View.VISIBLE : View.GONE;
                        receiveBtnVisibility = checkoutStateIsNot1 ? View.VISIBLE : View.GONE;
                        completedVisibility = checkoutStateIs1 ? View.VISIBLE : View.GONE;
                        processingVisibility = checkoutStateIs2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        LiveData<java.lang.Integer> viewModelFailedReason = null;
                        if (viewModel != null) {
                            // read viewModel.failedReason
                            viewModelFailedReason = viewModel.getFailedReason();
                        }
                        // A missing LiveData or a null value gives failedReason 0.
                        updateLiveDataRegistration(2, viewModelFailedReason);


                        // read safeUnbox(viewModel.failedReason.getValue())
                        failedReason = ViewDataBinding.safeUnbox(viewModelFailedReason != null ? viewModelFailedReason.getValue() : null);
            }
        }

        // state is neither 1 nor 2
        boolean notCompletedAndNotProcessing = (dirtyFlags & 0x1000000L) != 0 && checkoutState != 2;
        // receiveBtn is enabled only for state -1 or 4. The false default does not matter when the
        // state bits are clear, because the button is then not updated.
        boolean receiveBtnEnabled = (dirtyFlags & 0x1aL) != 0 ? (checkoutStateIsMinusOne ? true : checkoutStateIs4) : false;
        // state is neither 1 nor 4
        boolean notCompletedAndNotCanceled = (dirtyFlags & 0x1000L) != 0 && checkoutState != 4;
        // When the state bits are set, notCompletedAndNotCanceled ends up true for states other
        // than 1 and 4, and notCompletedAndNotProcessing is true for states other than 1 and 2.
        // Without those bits, both are false.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!checkoutStateIsNot1) {
                notCompletedAndNotCanceled = false;
            }
            if (!checkoutStateIsNot1) {
                notCompletedAndNotProcessing = false;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(notCompletedAndNotCanceled) {
                            dirtyFlags |= 0x40000L;
                }
                else {
                            dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(notCompletedAndNotProcessing) {
                            dirtyFlags |= 0x4000000L;
                }
                else {
                            dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            notCompletedAndNotCanceled = false;
            notCompletedAndNotProcessing = false;
        }

        // Bits 0x40000 and 0x4000000 stand for the two flags above, so this starts as either flag
        // being true and the state not being 3.
        boolean paidInTaxiBtnEnabled = (dirtyFlags & 0x4040000L) != 0 && checkoutState != 3;
        boolean cancelCheckoutAllowed;
        // Trace for state 0: notCompletedAndNotCanceled is true, so cancelCheckoutAllowed takes
        // the pending value, which is true; notCompletedAndNotProcessing is also true, so
        // paidInTaxiBtn stays enabled. In general, paidInTaxiBtn is enabled for states other than
        // 1, 2 and 3, and cancel is allowed for states other than 1, 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {
            cancelCheckoutAllowed = notCompletedAndNotCanceled ? paidInTaxiBtnEnabled : false;
            if (!notCompletedAndNotProcessing) {
                paidInTaxiBtnEnabled = false;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(cancelCheckoutAllowed) {
                            dirtyFlags |= 0x400L;
                }
                else {
                            dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            paidInTaxiBtnEnabled = false;
            cancelCheckoutAllowed = false;
        }
        // Cancel is also blocked at state -1: state 2 enables it, while states -1 and 4 disable
        // it.
        boolean cancelCheckoutEnabled = (dirtyFlags & 0x1aL) != 0
                ? (cancelCheckoutAllowed && (dirtyFlags & 0x400L) != 0 && checkoutState != -1)
                : false;

        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.advanceFromPaymentBtn.setVisibility(completedVisibility);
            // These views are written only when the state bits were set, so a change to
            // failedReason alone leaves them untouched. advanceFromPaymentBtn shares one
            // visibility with completedCheckoutLayout, and mboundView3 shares one with
            // processingLayout.
            this.cancelCheckout.setEnabled(cancelCheckoutEnabled);
            this.canceledCheckoutLayout.setVisibility(canceledVisibility);
            this.completedCheckoutLayout.setVisibility(completedVisibility);
            this.mboundView3.setVisibility(processingVisibility);
            this.paidInTaxiBtn.setEnabled(paidInTaxiBtnEnabled);
            this.processingLayout.setVisibility(processingVisibility);
            this.receiveBtn.setEnabled(receiveBtnEnabled);
            this.receiveBtn.setVisibility(receiveBtnVisibility);
            this.waitingCancelLayout.setVisibility(waitingCancelVisibility);
        }
        // Pushes the model's text into the field; with a null model or LiveData, the text is set
        // to null.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.appPaymentEditText, viewModelValueGetValue);
        }
        // The watcher is installed only on a full refresh; its listener field never changes, so
        // installing it once covers the life of this binding.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appPaymentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appPaymentEditTextandroidTextAttrChanged);
        }
        // Changes to failedReason reach only mboundView6 and do not affect the state views.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            BindingExtensions.setAppPaymentCancelMessage(this.mboundView6, failedReason);
        }
    }
}
