/*
 * Binds a landscape account screen to an AccountViewModel. It shows the balance, the last payment
 * date, a loading indicator, a modal and a payment reference made of entity, reference and amount
 * with a euro sign. The constructor resolves the views into an array with mapBindings, and
 * invalidateAll schedules the first full bind. Setting a view model, or a change in any of its
 * five observed LiveData values, sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits, re-reads only the affected LiveData, re-registers their observers and updates only
 * the views whose bits are set. After construction, every read or write of mDirtyFlags happens
 * inside synchronized(this).
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

/**
 * Dirty bits used throughout: 0x1 modalVisibility, 0x2 lastPayment, 0x4 balance, 0x8
 * paymentReference, 0x10 gotData, 0x20 a new view model, 0x40 a full refresh.
 */
public class AccountFragmentBindingLandImpl extends AccountFragmentBinding {

    /**
     * The layout includes no other binding layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expressions to array slots 9 to 23. Slots 0 to 8 hold
     * the tagged views that this class updates or clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot must match the index cast in the private constructor. For example,
        // loadingAccount lands in bindings[9] and is passed as the plain View argument.
        sViewsWithIds.put(R.id.loadingAccount, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.linearLayout7, 11);
        sViewsWithIds.put(R.id.textView52, 12);
        sViewsWithIds.put(R.id.linearLayout9, 13);
        sViewsWithIds.put(R.id.textView50, 14);
        sViewsWithIds.put(R.id.linearLayout8, 15);
        sViewsWithIds.put(R.id.textView53, 16);
        sViewsWithIds.put(R.id.textView54, 17);
        sViewsWithIds.put(R.id.refCloseBtn, 18);
        sViewsWithIds.put(R.id.materialCardView, 19);
        sViewsWithIds.put(R.id.showModalBtn, 20);
        sViewsWithIds.put(R.id.chargeMbWayBtn, 21);
        sViewsWithIds.put(R.id.accountList, 22);
        sViewsWithIds.put(R.id.textView42, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the balance; executeBindings sets both its text and its text color.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the last payment date through BindingExtensions.lastPaymentDate.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public AccountFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one slot for each index 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching localFieldId 0 to 4 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate this bound view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.modalLayout.setTag(null);
        this.textView55.setTag(null);
        this.textView56.setTag(null);
        this.textView58.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone covers every section: each mask
                // tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including after invalidateAll and before the
            // scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "viewModel" variable
        if (20 == variableId) {
            // The cast throws ClassCastException if the object passed for id 20 is not an
            // AccountViewModel.
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every section mask, so a new view model makes the bind re-read
            // all five LiveData values and move each observer registration to the new model's
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners registered on this binding that property 20, the view model, changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; for example, a change on
        // slot 2 means the balance LiveData changed. Unknown slots return false, so no rebind is
        // requested for them.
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
        // Only fieldId 0 marks the value dirty; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by the modal visibility section, mask 0x61.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPayment(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested by the last payment section, mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested by the balance section, mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentReference(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference> ViewModelPaymentReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is tested by the payment reference section, mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGotData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGotData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is tested by the loading and content visibility section, mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock before reading any values. A change that
        // arrives during the bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference> viewModelPaymentReference = null;
        java.lang.String viewModelPaymentReferenceGetValueGetValueEuro = null;
        int viewModelGotDataViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPaymentReferenceGetValueGetReference = null;
        java.lang.Float viewModelBalanceGetValue = null;
        float androidXDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastPayment = null;
        java.lang.String viewModelLastPaymentGetValue = null;
        java.lang.String viewModelPaymentReferenceGetValueGetEntity = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGotData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelModalVisibility = null;
        boolean viewModelBalanceLessThanZero = false;
        int viewModelBalanceColorRes = 0;
        java.lang.String viewModelPaymentReferenceGetValueGetValue = null;
        int viewModelGotDataViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBalance = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelGotData = false;
        java.lang.Boolean viewModelGotDataGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelModalVisibility = 0;
        pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference viewModelPaymentReferenceGetValue = null;
        pt.torvalix.taxilinkdriver.screens.main.extras.account.AccountViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits, so a bind with none of them set skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x1 (modalVisibility) plus 0x20 (new view model) plus 0x40 (full refresh).
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.modalVisibility
                    viewModelModalVisibility = viewModel != null ? viewModel.getModalVisibility() : null;
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // or LiveData is null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelModalVisibility);


                    // read safeUnbox(viewModel.modalVisibility.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelModalVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModalVisibility != null ? viewModelModalVisibility.getValue() : null);
            }
            // 0x62 is 0x2 (lastPayment) plus 0x20 and 0x40. A null view model or value passes null
            // on to lastPaymentDate.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.lastPayment
                    viewModelLastPayment = viewModel != null ? viewModel.getLastPayment() : null;
                updateLiveDataRegistration(1, viewModelLastPayment);


                    // read viewModel.lastPayment.getValue()
                    viewModelLastPaymentGetValue = viewModelLastPayment != null ? viewModelLastPayment.getValue() : null;
            }
            // A null balance unboxes to 0f, which is not below zero, so it gets colorPrimary. For
            // example, -2.5 gives colorError and 3.0 gives colorPrimary.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.balance
                    viewModelBalance = viewModel != null ? viewModel.getBalance() : null;
                updateLiveDataRegistration(2, viewModelBalance);


                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance != null ? viewModelBalance.getValue() : null;


                    // read safeUnbox(viewModel.balance.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceGetValue);
                    // read safeUnbox(viewModel.balance.getValue()) < 0.0f
                    viewModelBalanceLessThanZero = (androidXDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue) < (0.0f);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelBalanceLessThanZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.balance.getValue()) < 0.0f ? @color/colorError : @color/colorPrimary
                    viewModelBalanceColorRes = ((viewModelBalanceLessThanZero) ? (R.color.colorError) : (R.color.colorPrimary));
            }
            // 0x68 is 0x8 (paymentReference) plus 0x20 and 0x40. Entity, reference and value are
            // each read with a null check on the reference object.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.paymentReference
                    viewModelPaymentReference = viewModel != null ? viewModel.getPaymentReference() : null;
                updateLiveDataRegistration(3, viewModelPaymentReference);



                    // read viewModel.paymentReference.getValue()
                    viewModelPaymentReferenceGetValue = viewModelPaymentReference != null ? viewModelPaymentReference.getValue() : null;


                    // read viewModel.paymentReference.getValue().getValue()
                    viewModelPaymentReferenceGetValueGetValue = viewModelPaymentReferenceGetValue != null ? viewModelPaymentReferenceGetValue.getValue() : null;


                    // read viewModel.paymentReference.getValue().getReference()
                    viewModelPaymentReferenceGetValueGetReference = viewModelPaymentReferenceGetValue != null ? viewModelPaymentReferenceGetValue.getReference() : null;


                    // read viewModel.paymentReference.getValue().getEntity()
                    viewModelPaymentReferenceGetValueGetEntity = viewModelPaymentReferenceGetValue != null ? viewModelPaymentReferenceGetValue.getEntity() : null;




                    // read viewModel.paymentReference.getValue().getValue() followed by the euro sign
                    viewModelPaymentReferenceGetValueGetValueEuro = viewModelPaymentReferenceGetValueGetValue + "\u20ac";
            }
            // 0x70 is 0x10 (gotData) plus 0x20 and 0x40. A null value unboxes to false, so the
            // loading view stays visible and the content stays hidden.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.gotData
                    viewModelGotData = viewModel != null ? viewModel.getGotData() : null;
                updateLiveDataRegistration(4, viewModelGotData);



                    // read viewModel.gotData.getValue()
                    viewModelGotDataGetValue = viewModelGotData != null ? viewModelGotData.getValue() : null;


                    // read safeUnbox(viewModel.gotData.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelGotData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGotDataGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelGotData) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.gotData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelGotDataViewVISIBLEViewGONE1 = ((androidXDatabindingViewDataBindingSafeUnboxViewModelGotData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read safeUnbox(viewModel.gotData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelGotDataViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelGotData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // View updates run only after all reads, and each block re-tests its section's mask, so
        // only views whose source changed are touched.
        if ((dirtyFlags & 0x64L) != 0) {

            // Resolves the color resource chosen above against this view's context.
            this.mboundView7.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, viewModelBalanceColorRes));
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showTwoDigitsWithEuro(this.mboundView7, androidXDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // loadingAccount gets the inverted value, so it shows only until gotData becomes true.
            this.loadingAccount.setVisibility(viewModelGotDataViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelGotDataViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.lastPaymentDate(this.mboundView8, viewModelLastPaymentGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The unboxed integer is applied directly as a View visibility. A null LiveData value
            // unboxes to 0, which is View.VISIBLE.
            this.modalLayout.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelModalVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each part of the payment reference goes to its own TextView, with the amount text
            // ending in the euro sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, viewModelPaymentReferenceGetValueGetEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, viewModelPaymentReferenceGetValueGetReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, viewModelPaymentReferenceGetValueGetValueEuro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
