/*
 * Connects the account screen's views to five LiveData values of AccountViewModel, tracking what
 * needs refreshing with a long bit mask of dirty flags. Setting the view model, or a change in any
 * registered LiveData, sets one bit and asks for a rebind. executeBindings then takes and clears
 * the mask under the object lock. It re-reads only the value groups whose bits are set,
 * re-registers their LiveData sources, and afterwards writes visibility, color and text to the
 * views. The constructor maps the view array, clears binding tags, tags the root and invalidates
 * everything so the first pass writes every view.
 */
package pt.torvalix.taxilinkdriver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 8 to 21 are found by id, while slots 0
     * to 7 are found through their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingAccount, 8);
        sViewsWithIds.put(R.id.linearLayout7, 9);
        sViewsWithIds.put(R.id.textView52, 10);
        sViewsWithIds.put(R.id.linearLayout9, 11);
        sViewsWithIds.put(R.id.textView50, 12);
        sViewsWithIds.put(R.id.linearLayout8, 13);
        sViewsWithIds.put(R.id.textView53, 14);
        sViewsWithIds.put(R.id.textView54, 15);
        sViewsWithIds.put(R.id.refCloseBtn, 16);
        sViewsWithIds.put(R.id.materialCardView, 17);
        sViewsWithIds.put(R.id.showModalBtn, 18);
        sViewsWithIds.put(R.id.chargeMbWayBtn, 19);
        sViewsWithIds.put(R.id.accountList, 20);
        sViewsWithIds.put(R.id.textView42, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows gotData, shown once data has arrived.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the balance, colored by its sign.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the last payment date text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Twenty-two is the array size covering slots 0 through 21.
     */
    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tag clearing on each slot-0-to-7 view removes the binding marker once mapping is done,
        // so those views end with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.modalLayout.setTag(null);
        this.textView55.setTag(null);
        this.textView56.setTag(null);
        this.textView58.setTag(null);
        // Links the root view to this binding so a later bind on the same root finds it.
        setRootTag(root);
        // Starts the first full pass; without it nothing is written until a variable or LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, which loses nothing because bit 0x40 lies in
                // every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so every group is re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unprocessed bit means a pass is still owed; this binding has no included child
        // bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for an unknown id tells the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        // 20 is the binding id of the viewModel variable
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel ViewModel) {
        // The field is assigned before the bit is set so the next pass reads the new model; bit
        // 0x20 falls in all five group masks, so each LiveData is fetched again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 20, the view model, changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModalVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLastPayment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentReference((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference>) object, fieldId);
            case 4 :
                return onChangeViewModelGotData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModalVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelModalVisibility, int fieldId) {
        // LiveData changes arrive with field id 0, and any other id is ignored without marking
        // anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPayment(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastPayment, int fieldId) {
        // Bit 0x2 makes the next pass redo only the last-payment group plus any other pending
        // groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBalance, int fieldId) {
        // Bit 0x4 covers both the balance text and its color, which are always refreshed together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentReference(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference> ViewModelPaymentReference, int fieldId) {
        // Bit 0x8 refreshes all three payment reference text views at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGotData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGotData, int fieldId) {
        // Bit 0x10 refreshes both the loading view and the content container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never written to views, because each write block below uses the same
        // mask as the read group that fills its value.
        int viewModelModalVisibilityInt = 0;
        java.lang.String viewModelLastPaymentValue = null;
        float viewModelBalanceValue = 0f;
        int viewModelBalanceColor = 0;
        java.lang.String viewModelPaymentReferenceEntity = null;
        java.lang.String viewModelPaymentReferenceReference = null;
        java.lang.String viewModelPaymentReferenceValueEuro = null;
        int viewModelGotDataViewVISIBLEViewGONE = 0;
        int viewModelGotDataViewGONEViewVISIBLE = 0;
        pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel viewModel = mViewModel;

        // The 0x7f mask covers bits 0 to 6; bits 7 to 12 are set later only in the local copy to
        // record branches and never decide a write.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is modal bit 0x1 plus view model 0x20 plus invalidate 0x40, so a new view model
            // or a full invalidate also re-reads this group.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelModalVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getModalVisibility()
                        viewModelModalVisibility = viewModel.getModalVisibility();
                    }
                    // Re-registering slot 0 observes the current model's LiveData and drops any
                    // earlier one; a null source leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelModalVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getModalVisibility().getValue())
                    viewModelModalVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModalVisibility != null ? viewModelModalVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLastPayment = null;
                    if (viewModel != null) {
                        // read viewModel.getLastPayment()
                        viewModelLastPayment = viewModel.getLastPayment();
                    }
                    updateLiveDataRegistration(1, viewModelLastPayment);

                    // read viewModel.getLastPayment().getValue()
                    viewModelLastPaymentValue = viewModelLastPayment != null ? viewModelLastPayment.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Float> viewModelBalance = null;
                    if (viewModel != null) {
                        // read viewModel.getBalance()
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(2, viewModelBalance);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBalance().getValue())
                    viewModelBalanceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalance != null ? viewModelBalance.getValue() : null);
                    // For example -3.5 picks colorError, while 0 or 12.0 picks colorPrimary.
                    boolean viewModelBalanceNegative = viewModelBalanceValue < 0.0f;
                    if(viewModelBalanceNegative) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read safeUnbox(viewModel.getBalance().getValue()) < 0.0f ? @color/colorError : @color/colorPrimary
                    viewModelBalanceColor = getColorFromResource(mboundView6, viewModelBalanceNegative ? R.color.colorError : R.color.colorPrimary);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference> viewModelPaymentReference = null;
                    if (viewModel != null) {
                        // read viewModel.getPaymentReference()
                        viewModelPaymentReference = viewModel.getPaymentReference();
                    }
                    updateLiveDataRegistration(3, viewModelPaymentReference);

                    // read viewModel.getPaymentReference().getValue()
                    pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference viewModelPaymentReferenceGetValue = viewModelPaymentReference != null ? viewModelPaymentReference.getValue() : null;
                    // Entity and reference stay null when no payment reference object has been
                    // posted.
                    java.lang.String viewModelPaymentReferenceValue = null;
                    if (viewModelPaymentReferenceGetValue != null) {
                        // read viewModel.paymentReference.value.value
                        viewModelPaymentReferenceValue = viewModelPaymentReferenceGetValue.getValue();
                        // read viewModel.paymentReference.value.reference
                        viewModelPaymentReferenceReference = viewModelPaymentReferenceGetValue.getReference();
                        // read viewModel.paymentReference.value.entity
                        viewModelPaymentReferenceEntity = viewModelPaymentReferenceGetValue.getEntity();
                    }
                    // read viewModel.paymentReference.value.value + "\u20ac"
                    viewModelPaymentReferenceValueEuro = viewModelPaymentReferenceValue + "\u20ac";
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGotData = null;
                    if (viewModel != null) {
                        // read viewModel.getGotData()
                        viewModelGotData = viewModel.getGotData();
                    }
                    updateLiveDataRegistration(4, viewModelGotData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGotData().getValue())
                    boolean viewModelGotDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGotData != null ? viewModelGotData.getValue() : null);
                    // These branch bits only mark which side was taken and are not read again in
                    // this pass.
                    if(viewModelGotDataValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    // content is shown once data arrived, the loading view otherwise
                    viewModelGotDataViewVISIBLEViewGONE = viewModelGotDataValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelGotDataViewGONEViewVISIBLE = viewModelGotDataValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Writes come after all reads, so each view is touched only when its own group was dirty
        // in the snapshot.
        if ((dirtyFlags & 0x70L) != 0) {
            this.loadingAccount.setVisibility(viewModelGotDataViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelGotDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView6.setTextColor(viewModelBalanceColor);
            // The raw float goes to showTwoDigitsWithEuro, which handles the formatting.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showTwoDigitsWithEuro(this.mboundView6, viewModelBalanceValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Formatting of the date string is done by lastPaymentDate.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.lastPaymentDate(this.mboundView7, viewModelLastPaymentValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The integer is used directly as a View visibility constant.
            this.modalLayout.setVisibility(viewModelModalVisibilityInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Entity, reference and the euro-suffixed amount are written to three separate text
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, viewModelPaymentReferenceEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, viewModelPaymentReferenceReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, viewModelPaymentReferenceValueEuro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modalVisibility
        flag 1 (0x2L): viewModel.lastPayment
        flag 2 (0x4L): viewModel.balance
        flag 3 (0x8L): viewModel.paymentReference
        flag 4 (0x10L): viewModel.gotData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.gotData is false
        flag 8 (0x100L): viewModel.gotData is true
        flag 9 (0x200L): viewModel.gotData is false
        flag 10 (0x400L): viewModel.gotData is true
        flag 11 (0x800L): viewModel.balance is not negative
        flag 12 (0x1000L): viewModel.balance is negative
    flag mapping end*/
}
