/*
 * Binds a billing-history detail screen's views to a view model that exposes a bill LiveData and a
 * company LiveData. Setting the view model, or a new value in either LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then pushes bill fields into text views and visibilities. The bill drives the
 * loading view, the detail container and most of the text; the company value only decides whether
 * the annul button shows. Views are found once in the constructor, by tag or by id, and held in
 * superclass fields.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class BillingHistoryDetailFragmentBindingImpl extends BillingHistoryDetailFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings has no include sections to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 14 hold views found by tag and slots 15 to 31 hold these, so every number
        // here must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billingHistoryDetailLoading, 15);
        sViewsWithIds.put(R.id.textView801, 16);
        sViewsWithIds.put(R.id.textView811, 17);
        sViewsWithIds.put(R.id.textView841, 18);
        sViewsWithIds.put(R.id.textView851, 19);
        sViewsWithIds.put(R.id.linearLayout111, 20);
        sViewsWithIds.put(R.id.textView871, 21);
        sViewsWithIds.put(R.id.textView891, 22);
        sViewsWithIds.put(R.id.textView911, 23);
        sViewsWithIds.put(R.id.linearLayout121, 24);
        sViewsWithIds.put(R.id.textView941, 25);
        sViewsWithIds.put(R.id.textView931, 26);
        sViewsWithIds.put(R.id.textView91, 27);
        sViewsWithIds.put(R.id.textView93, 28);
        sViewsWithIds.put(R.id.buttonsLL, 29);
        sViewsWithIds.put(R.id.sendByEmail, 30);
        sViewsWithIds.put(R.id.printBtnInvoiceReply, 31);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BillingHistoryDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one past the highest slot (31) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BillingHistoryDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the company and bill LiveData watched as local
        // fields 0 and 1. The view arguments follow the superclass field order. The fifth is null
        // because this layout has no view for that field, so any code that reads it must cope with
        // null.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Once the array is built, the tags used to find the bound views are cleared.
        this.annulBillButton.setTag(null);
        this.constraintLayout9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit already covers every
                // expression, so any other pending bits can be dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones start value
            // and the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setViewModel reports. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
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
        // The field is written before the bit is set. Bit 0x4 makes the next pass re-read both
        // LiveData from the new model, which also moves the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for company, 1 for
        // bill. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompany((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply>) object, fieldId);
            case 1 :
                return onChangeViewModelBill((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply> ViewModelCompany, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Only that case sets the company
        // bit, and returning true tells the base class to schedule a rebind.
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
        // The same rule applies to the bill, which sets bit 0x2.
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
        // Flags are copied and zeroed inside the lock. A change that arrives while views are being
        // set adds fresh bits for a new pass instead of being lost.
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

        // 0xf matches any of the four source bits. A company-only change (0x1) also enters here,
        // because the annul button needs the bill's billVoid.
        if ((dirtyFlags & 0xf) != 0) {
                if (viewModel != null) {
                    // read viewModel.bill
                    viewModelBill = viewModel.getBill();
                }
                // Keeps observer slot 1 on whichever bill LiveData the current view model returns,
                // so later bill values reach onFieldChange.
                updateLiveDataRegistration(1, viewModelBill);

                if (viewModelBill != null) {
                    // read viewModel.bill.getValue()
                    viewModelBillValue = viewModelBill.getValue();
                }

                // 0xe leaves out the company bit. With dirtyFlags 0x1 this block is skipped and
                // the bill views below keep their values; with 0x2 it runs.
                if ((dirtyFlags & 0xe) != 0) {
                        // read viewModel.bill.getValue() == null
                        viewModelBillValueJavaLangObjectNull = (viewModelBillValue) == (null);
                        // Bits from 0x100 up record which branch a conditional took. Of the branch
                        // bits, only 0x40 is tested later in this method.
                        if(viewModelBillValueJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    // With a null bill value every field keeps its default (strings null, amounts
                    // 0, demo false), so the loading view is shown in place of the details.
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
                    // demo only decides textView95's visibility further down.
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
                // billVoid is read outside the 0xe block because the annul button needs it on a
                // company-only pass too.
                if (viewModelBillValue != null) {
                    // read viewModel.bill.getValue().billVoid
                    viewModelBillBillVoid = viewModelBillValue.getBillVoid();
                }
                if((dirtyFlags & 0xf) != 0) {
                    // 0x40 (bill not void) is the bit the company block checks. A void bill sets
                    // 0x80 instead, so the company LiveData is neither read nor re-registered on
                    // that pass.
                    if(viewModelBillBillVoid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xe) != 0) {
                    // The same billVoid value also drives textView88, which is visible only for a
                    // void bill.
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

                // With no view model the company LiveData stays null, canVoidBills stays false,
                // and the annul button ends up hidden.
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                // Observer slot 0 follows the current company LiveData, so a new company value
                // comes back through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelCompany);

                if (viewModelCompany != null) {
                    // read viewModel.company.getValue()
                    viewModelCompanyValue = viewModelCompany.getValue();
                }

                // A null company value is treated as not allowed to void bills.
                if (viewModelCompanyValue != null) {
                    // read viewModel.company.getValue().canVoidBills
                    viewModelCompanyCanVoidBills = viewModelCompanyValue.getCanVoidBills();
                }
                if(viewModelCompanyCanVoidBills) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.company.getValue().canVoidBills ? View.VISIBLE : View.GONE
                viewModelCompanyCanVoidBillsInt8 = ((viewModelCompanyCanVoidBills) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Combines both sources. A void bill gives GONE; otherwise the company's permission
        // decides. Example: billVoid false with canVoidBills true gives VISIBLE, while billVoid
        // true gives GONE whatever the company says.
        if ((dirtyFlags & 0xf) != 0) {
            // read viewModel.bill.getValue().billVoid ? View.GONE : (viewModel.company.getValue().canVoidBills ? View.VISIBLE : View.GONE)
            viewModelBillBillVoidViewGONEViewModelCompanyCanVoidBillsInt8 = ((viewModelBillBillVoid) ? (android.view.View.GONE) : (viewModelCompanyCanVoidBillsInt8));
        }

        // The annul button is updated on any source change, including a company-only one.
        if ((dirtyFlags & 0xf) != 0) {
            this.annulBillButton.setVisibility(viewModelBillBillVoidViewGONEViewModelCompanyCanVoidBillsInt8);
        }
        // Every view below depends only on the bill, so a company-only pass leaves them as they
        // were.
        if ((dirtyFlags & 0xe) != 0) {
            // The loading view and constraintLayout9 are exact opposites. A null bill shows the
            // loading view and hides the details; a loaded bill does the reverse.
            this.billingHistoryDetailLoading.setVisibility(viewModelBillValueNullViewVISIBLEViewGONE);
            this.constraintLayout9.setVisibility(viewModelBillValueNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView821, viewModelBillDocId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView831, viewModelBillClientNif);
            // Raw strings and int amounts are handed to BindingExtensions, which does the display
            // formatting.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView861, viewModelBillServiceDescription);
            this.textView88.setVisibility(viewModelBillBillVoidViewVISIBLEViewGONE);
            // Each amount field is formatted on its own, and textView951 below receives their sum.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView881, viewModelBillTaximeterValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billPayment(this.textView90, viewModelBillPaymentType);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView901, viewModelBillSuplValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView92, viewModelBillServiceObs);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView921, viewModelBillOtherValue);
            // textView95 is visible only when the bill's demo flag is true.
            this.textView95.setVisibility(viewModelBillDemoViewVISIBLEViewGONE);
            // The total is taximeter plus supplement plus other. For example, 1250 + 100 + 50
            // gives 1400, and a null bill gives 0.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView951, viewModelBillTotValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView961, viewModelBillClientName);
        }
    }
    // dirty flag: 0x1 viewModel.company, 0x2 viewModel.bill, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
