/*
 * Binds the landscape billing-history detail screen, where a ScrollView wraps the content, to a
 * view model that exposes a bill LiveData and a company LiveData. The view model setter and the
 * two LiveData observers each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits under the instance lock and writes bill fields into the views. A
 * null bill shows the loading view, and the company value only decides whether the annul button
 * appears. Views are located once in the constructor and stored in superclass fields.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class BillingHistoryDetailFragmentBindingLandImpl extends BillingHistoryDetailFragmentBinding  {

    /**
     * No included layouts are declared, so mapBindings has nothing extra to inflate or resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns a bindings-array slot to each view reached by id only. Slots 0 to 15 are views
        // found by tag and slots 16 to 32 are these, so the constructor's casts must use the same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is the loading view, which the constructor passes as the superclass's second
        // view argument.
        sViewsWithIds.put(R.id.billingHistoryDetailLoading, 16);
        // The guideline exists only in this layout, in slot 17.
        sViewsWithIds.put(R.id.guideline11, 17);
        sViewsWithIds.put(R.id.textView801, 18);
        sViewsWithIds.put(R.id.textView811, 19);
        sViewsWithIds.put(R.id.textView841, 20);
        sViewsWithIds.put(R.id.textView851, 21);
        sViewsWithIds.put(R.id.linearLayout111, 22);
        sViewsWithIds.put(R.id.textView871, 23);
        sViewsWithIds.put(R.id.textView891, 24);
        sViewsWithIds.put(R.id.textView911, 25);
        sViewsWithIds.put(R.id.linearLayout121, 26);
        sViewsWithIds.put(R.id.textView941, 27);
        sViewsWithIds.put(R.id.sendByEmail, 28);
        sViewsWithIds.put(R.id.printBtnInvoiceReply, 29);
        sViewsWithIds.put(R.id.textView931, 30);
        sViewsWithIds.put(R.id.textView91, 31);
        sViewsWithIds.put(R.id.textView93, 32);
    }
    /**
     * The ScrollView root (slot 0) and the ConstraintLayout inside it (slot 1) are held only so
     * their tags can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BillingHistoryDetailFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array length, one more than the highest slot (32).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BillingHistoryDetailFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: company LiveData as local field 0 and bill as local
        // field 1. The third view argument is null because this layout has no view for that field,
        // while the guideline fills the fifth. The annul button comes from slot 11.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[16]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags on every tagged view once they have been collected into the
        // array.
        this.annulBillButton.setTag(null);
        this.constraintLayout9.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView821.setTag(null);
        this.textView831.setTag(null);
        this.textView861.setTag(null);
        this.textView88.setTag(null);
        this.textView881.setTag(null);
        this.textView90.setTag(null);
        this.textView901.setTag(null);
        this.textView92.setTag(null);
        this.textView921.setTag(null);
        this.textView95.setTag(null);
        this.textView951.setTag(null);
        this.textView961.setTag(null);
        // The root gets this binding as its tag, then invalidateAll queues the first complete
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 already forces every expression to be
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from the initial all-ones value until a pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the one setViewModel notifies with, is accepted; other ids return false and
        // are ignored.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail.BillingHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail.BillingHistoryDetailViewModel ViewModel) {
        // The model is stored before bit 0x4 is set. The next pass then fetches the bill and
        // company LiveData from it and re-attaches the observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids mirror the updateLiveDataRegistration slots, with 0 for company and 1 for bill.
        // Anything else returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompany((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply>) object, fieldId);
            case 1 :
                return onChangeViewModelBill((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> ViewModelCompany, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1. Returning true asks
        // the base class for a rebind.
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
    private boolean onChangeViewModelBill(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill> ViewModelBill, int fieldId) {
        // Bill changes follow the same rule but set bit 0x2.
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change during this pass sets new
        // bits and is picked up by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail.BillingHistoryDetailViewModel viewModel = mViewModel;
        boolean viewModelBillBillVoid = false;
        int viewModelBillTaximeterValue = 0;
        boolean viewModelCompanyCanVoidBills = false;
        int viewModelBillSuplValue = 0;
        int viewModelBillOtherValue = 0;
        int viewModelBillPaymentType = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> viewModelCompany = null;
        pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply viewModelCompanyValue = null;
        java.lang.String viewModelBillDocId = null;
        int viewModelBillBillVoidViewGONEViewModelCompanyCanVoidBillsInt8 = 0;
        boolean viewModelBillValueJavaLangObjectNull = false;
        int viewModelBillValueNullViewVISIBLEViewGONE = 0;
        int viewModelBillValueNullViewGONEViewVISIBLE = 0;
        pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill viewModelBillValue = null;
        java.lang.String viewModelBillClientNif = null;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill> viewModelBill = null;
        java.lang.String viewModelBillClientName = null;
        int viewModelBillBillVoidViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBillServiceObs = null;
        int viewModelBillDemoViewVISIBLEViewGONE = 0;
        int viewModelCompanyCanVoidBillsInt8 = 0;
        int viewModelBillTotValue = 0;
        boolean viewModelBillDemo = false;
        java.lang.String viewModelBillServiceDescription = null;

        // Any source bit enters this block. Even when only the company changed, the bill must be
        // read for billVoid.
        if ((dirtyFlags & 0xf) != 0) {
                if (viewModel != null) {
                    // read viewModel.bill
                    viewModelBill = viewModel.getBill();
                }
                // Moves observer slot 1 to the bill LiveData of the current model, so its updates
                // arrive as local field 1.
                updateLiveDataRegistration(1, viewModelBill);

                if (viewModelBill != null) {
                    // read viewModel.bill.getValue()
                    viewModelBillValue = viewModelBill.getValue();
                }

                // Skipped when only the company bit is set. For example, with dirtyFlags 0x1 the
                // bill texts are not rewritten, but with 0x4 they are.
                if ((dirtyFlags & 0xe) != 0) {
                        // read viewModel.bill.getValue() == null
                        viewModelBillValueJavaLangObjectNull = (viewModelBillValue) == (null);
                        // Branch bits such as 0x400/0x800 note which side of a condition was
                        // chosen. Of these, only 0x40 is tested again below.
                        if(viewModelBillValueJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    // A null bill leaves every value at its default (null text, 0 amounts, demo
                    // false), and the view picks the loading state.
                    if (viewModelBillValue != null) {
                        // read viewModel.bill.getValue().docId
                        viewModelBillDocId = viewModelBillValue.getDocId();
                        // read viewModel.bill.getValue().taximeterValue
                        viewModelBillTaximeterValue = viewModelBillValue.getTaximeterValue();
                        // read viewModel.bill.getValue().clientName
                        viewModelBillClientName = viewModelBillValue.getClientName();
                        // read viewModel.bill.getValue().clientNif
                        viewModelBillClientNif = viewModelBillValue.getClientNif();
                        // read viewModel.bill.getValue().otherValue
                        viewModelBillOtherValue = viewModelBillValue.getOtherValue();
                        // read viewModel.bill.getValue().serviceObs
                        viewModelBillServiceObs = viewModelBillValue.getServiceObs();
                        // read viewModel.bill.getValue().demo
                        viewModelBillDemo = viewModelBillValue.getDemo();
                        // read viewModel.bill.getValue().serviceDescription
                        viewModelBillServiceDescription = viewModelBillValue.getServiceDescription();
                        // read viewModel.bill.getValue().suplValue
                        viewModelBillSuplValue = viewModelBillValue.getSuplValue();
                        // read viewModel.bill.getValue().paymentType
                        viewModelBillPaymentType = viewModelBillValue.getPaymentType();
                    }
                    // demo feeds only textView95's visibility.
                    if(viewModelBillDemo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                        // read viewModel.bill.getValue() == null ? View.VISIBLE : View.GONE
                        viewModelBillValueNullViewVISIBLEViewGONE = ((viewModelBillValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.bill.getValue() == null ? View.GONE : View.VISIBLE
                        viewModelBillValueNullViewGONEViewVISIBLE = ((viewModelBillValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.bill.getValue().demo ? View.VISIBLE : View.GONE
                        viewModelBillDemoViewVISIBLEViewGONE = ((viewModelBillDemo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.bill.getValue().taximeterValue + viewModel.bill.getValue().suplValue + viewModel.bill.getValue().otherValue
                        viewModelBillTotValue = (viewModelBillTaximeterValue) + (viewModelBillSuplValue) + (viewModelBillOtherValue);
                }
                // Read even on company-only passes, because the annul button's visibility depends
                // on it.
                if (viewModelBillValue != null) {
                    // read viewModel.bill.getValue().billVoid
                    viewModelBillBillVoid = viewModelBillValue.getBillVoid();
                }
                if((dirtyFlags & 0xf) != 0) {
                    // Bit 0x40 (not void) opens the company block. For a void bill it stays clear,
                    // so the company LiveData is not consulted or re-registered.
                    if(viewModelBillBillVoid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xe) != 0) {
                    // textView88's visibility comes straight from billVoid: VISIBLE for a void
                    // bill, GONE otherwise.
                    if(viewModelBillBillVoid) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read viewModel.bill.getValue().billVoid ? View.VISIBLE : View.GONE
                    viewModelBillBillVoidViewVISIBLEViewGONE = ((viewModelBillBillVoid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // the company is only read while the bill is not void
        if ((dirtyFlags & 0x40) != 0) {

                // Without a view model the company LiveData stays null and the annul button
                // resolves to GONE.
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                // Observer slot 0 is tied to the current company LiveData, so its changes come
                // back as local field 0.
                updateLiveDataRegistration(0, viewModelCompany);

                if (viewModelCompany != null) {
                    // read viewModel.company.getValue()
                    viewModelCompanyValue = viewModelCompany.getValue();
                }

                // No company value means canVoidBills stays false.
                if (viewModelCompanyValue != null) {
                    // read viewModel.company.getValue().canVoidBills
                    viewModelCompanyCanVoidBills = viewModelCompanyValue.getCanVoidBills();
                }
                // The branch bits 0x10/0x20 set here are not read again in this method.
                if(viewModelCompanyCanVoidBills) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.company.getValue().canVoidBills ? View.VISIBLE : View.GONE
                viewModelCompanyCanVoidBillsInt8 = ((viewModelCompanyCanVoidBills) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A void bill forces GONE; otherwise the button follows canVoidBills. Example: billVoid
        // false with canVoidBills false gives GONE, and canVoidBills true gives VISIBLE.
        if ((dirtyFlags & 0xf) != 0) {
            // read viewModel.bill.getValue().billVoid ? View.GONE : (viewModel.company.getValue().canVoidBills ? View.VISIBLE : View.GONE)
            viewModelBillBillVoidViewGONEViewModelCompanyCanVoidBillsInt8 = ((viewModelBillBillVoid) ? (android.view.View.GONE) : (viewModelCompanyCanVoidBillsInt8));
        }

        // Updated on every pass, because both the bill and the company can change its visibility.
        if ((dirtyFlags & 0xf) != 0) {
            this.annulBillButton.setVisibility(viewModelBillBillVoidViewGONEViewModelCompanyCanVoidBillsInt8);
        }
        // These views use bill data only, so a pass caused by the company alone leaves them
        // unchanged.
        if ((dirtyFlags & 0xe) != 0) {
            // Opposite visibilities: while the bill is null the loading view is VISIBLE and
            // constraintLayout9 is GONE; once a bill arrives they swap.
            this.billingHistoryDetailLoading.setVisibility(viewModelBillValueNullViewVISIBLEViewGONE);
            this.constraintLayout9.setVisibility(viewModelBillValueNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView821, viewModelBillDocId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView831, viewModelBillClientNif);
            // Text and amounts are passed unformatted to BindingExtensions helpers, which fill the
            // views.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView861, viewModelBillServiceDescription);
            this.textView88.setVisibility(viewModelBillBillVoidViewVISIBLEViewGONE);
            // Taximeter, supplement and other amounts each go to their own view; their sum goes to
            // textView951.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView881, viewModelBillTaximeterValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billPayment(this.textView90, viewModelBillPaymentType);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView901, viewModelBillSuplValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView92, viewModelBillServiceObs);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView921, viewModelBillOtherValue);
            // textView95 appears only for a demo bill.
            this.textView95.setVisibility(viewModelBillDemoViewVISIBLEViewGONE);
            // The total is the int sum of the three amounts. For example, 800 + 0 + 200 gives
            // 1000, and a null bill gives 0.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView951, viewModelBillTotValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView961, viewModelBillClientName);
        }
    }
    // dirty flag: 0x1 viewModel.company, 0x2 viewModel.bill, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
