/*
 * Binds the new-invoice-reply layout with a ScrollView root and a guideline to a
 * NewInvoiceReplyViewModel, copying fields of three LiveData values into TextViews. The
 * constructor finds the 28 views and calls invalidateAll to mark everything dirty. setViewModel
 * and the three LiveData change callbacks each set one bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-observes only the LiveData whose
 * section matches, then writes the derived values to the views. The bill reply supplies the
 * document id, NIF and client name; the bill request supplies the amounts, total, payment,
 * description and notes; the receipt config's demo flag sets one view's visibility.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply.NewInvoiceReplyViewModel;

/**
 * Besides the inherited view fields and mViewModel, its only state is the root view and the dirty
 * bitmask, and every read or write of mDirtyFlags happens inside synchronized(this).
 */
public class NewInvoiceReplyFragmentBindingLandImpl extends NewInvoiceReplyFragmentBinding {

    /**
     * No included layouts are used, so mapBindings gets null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 12 to 27 are found by id, with
     * the guideline in slot 12; slot 0 (the root) and slots 1 to 11 are found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline11, 12);
        sViewsWithIds.put(R.id.textView801, 13);
        sViewsWithIds.put(R.id.textView811, 14);
        sViewsWithIds.put(R.id.textView841, 15);
        sViewsWithIds.put(R.id.textView851, 16);
        sViewsWithIds.put(R.id.textView91, 17);
        sViewsWithIds.put(R.id.textView93, 18);
        sViewsWithIds.put(R.id.linearLayout111, 19);
        sViewsWithIds.put(R.id.textView871, 20);
        sViewsWithIds.put(R.id.textView891, 21);
        sViewsWithIds.put(R.id.textView911, 22);
        sViewsWithIds.put(R.id.linearLayout121, 23);
        sViewsWithIds.put(R.id.textView941, 24);
        sViewsWithIds.put(R.id.sendByEmail, 25);
        sViewsWithIds.put(R.id.printBtnInvoiceReply, 26);
        sViewsWithIds.put(R.id.textView931, 27);
    }
    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView rootLayout;

    /**
     * Bitmask of pending work, with bits as listed in the flag mapping at the end. It starts as -1
     * and becomes exactly 0x10 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    /**
     * The array has 28 slots because the highest index used is 27.
     */
    public NewInvoiceReplyFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the base class in its constructor order. The 3 is the count of
     * observable local fields (ids 0 to 2), and the leading null stands for the button row this
     * layout does not have.
     */
    private NewInvoiceReplyFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , null
            , (Guideline) bindings[12]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[23]
            , (Button) bindings[26]
            , (Button) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags that were used only to find these views.
        this.rootLayout.setTag(null);
        this.textView821.setTag(null);
        this.textView831.setTag(null);
        this.textView861.setTag(null);
        this.textView881.setTag(null);
        this.textView90.setTag(null);
        this.textView901.setTag(null);
        this.textView92.setTag(null);
        this.textView921.setTag(null);
        this.textView951.setTag(null);
        this.textView955.setTag(null);
        this.textView961.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces an initial bind of every section; otherwise the views stay empty until a variable
        // or LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. Bit 0x10 is in all three section
                // masks, so the next pass re-reads everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending; there are no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the view model's, so the framework knows the
     * value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((NewInvoiceReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewInvoiceReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every section mask, so changing the view model, even to null, re-reads
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's view-model property, then schedules the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Handles a change from the LiveData registered under localFieldId 0, 1 or 2. A true result
     * makes the base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillReply((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillReply>) object, fieldId);
            case 1 :
                return onChangeViewModelBillRequest((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiptConfig((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.ReceiptConfigReply>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observed object changed
    private boolean onChangeViewModelBillReply(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillReply> ViewModelBillReply, int fieldId) {
        // Marks billReply dirty (bit 0x1) only for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillRequest(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest> ViewModelBillRequest, int fieldId) {
        // Marks billRequest dirty (bit 0x2) only for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptConfig(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.ReceiptConfigReply> ViewModelReceiptConfig, int fieldId) {
        // Marks receiptConfig dirty (bit 0x4) only for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes a rebind: each section below reads its LiveData and updates its views only when the
     * snapshot matches that section's mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands mid-pass sets
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBillReplyGetClientNif = null;
        // Read once so all sections below use the same view model.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply.NewInvoiceReplyViewModel viewModel = mViewModel;
        int javaLangStringTextFieldBillPaymentViewModelBillRequestGetPaymentTypeValue = 0;
        java.lang.String viewModelBillReplyGetClientName = null;
        int javaLangObjectNullableViewModelReceiptConfigDemoBoolean0VisibleViewGONE = 0;
        int viewModelBillRequestGetTaximeterValueViewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue = 0;
        java.lang.String viewModelBillReplyGetDocId = null;
        java.lang.String javaLangStringTextFieldBillingTextFieldServiceDescriptionnull = null;
        int viewModelBillRequestGetTaximeterValue = 0;
        int viewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue = 0;
        pt.torvalix.taxilinkdriver.protocol.Billing.ReceiptConfigReply viewModelReceiptConfigGetValue = null;
        int viewModelBillRequestGetOtherValue = 0;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest> viewModelBillRequest = null;
        pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest viewModelBillRequestGetValue = null;
        int viewModelBillRequestGetSuplValue = 0;
        java.lang.String javaLangStringTextFieldBillingTextFieldServiceObs = null;
        boolean viewModelReceiptConfigGetValueDemo = false;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillReply> viewModelBillReply = null;
        pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillReply viewModelBillReplyGetValue = null;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.ReceiptConfigReply> viewModelReceiptConfig = null;

        // The mask 0x1f covers bits 0 to 4. Locals keep their defaults (null, 0 or false) wherever
        // a link in the read chain is null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (billReply), 0x8 (viewModel) and 0x10 (invalidate-all); for example, a
            // billReply change leaves 0x1, and 0x1 & 0x19 is nonzero.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billReply
                        viewModelBillReply = viewModel.getBillReply();
                    }
                    // Observes billReply under local id 0, which case 0 of onFieldChange handles;
                    // passing null ends observation under that id.
                    updateLiveDataRegistration(0, viewModelBillReply);


                    if (viewModelBillReply != null) {
                        // read viewModel.billReply.getValue()
                        viewModelBillReplyGetValue = viewModelBillReply.getValue();
                    }


                    // When the reply value is null, the doc id, NIF and client name all stay null.
                    if (viewModelBillReplyGetValue != null) {
                        // read viewModel.billReply.getValue().clientNif
                        viewModelBillReplyGetClientNif = viewModelBillReplyGetValue.getClientNif();
                        // read viewModel.billReply.getValue().docId
                        viewModelBillReplyGetDocId = viewModelBillReplyGetValue.getDocId();
                        // read viewModel.billReply.getValue().clientName
                        viewModelBillReplyGetClientName = viewModelBillReplyGetValue.getClientName();
                    }
            }
            // 0x1a is 0x2 (billRequest), 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billRequest
                        viewModelBillRequest = viewModel.getBillRequest();
                    }
                    // Registered under local id 1 for case 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelBillRequest);


                    if (viewModelBillRequest != null) {
                        // read viewModel.billRequest.getValue()
                        viewModelBillRequestGetValue = viewModelBillRequest.getValue();
                    }


                    // With a null request value all amounts stay 0. The total is int addition; for
                    // example, 800 + 150 + 0 gives 950.
                    if (viewModelBillRequestGetValue != null) {
                        // read viewModel.billRequest.getValue().suplValue
                        viewModelBillRequestGetSuplValue = viewModelBillRequestGetValue.getSuplValue();
                        // read viewModel.billRequest.getValue().paymentType.value
                        javaLangStringTextFieldBillPaymentViewModelBillRequestGetPaymentTypeValue = viewModelBillRequestGetValue.getPaymentTypeValue();
                        // read viewModel.billRequest.getValue().serviceDescription
                        javaLangStringTextFieldBillingTextFieldServiceDescriptionnull = viewModelBillRequestGetValue.getServiceDescription();
                        // read viewModel.billRequest.getValue().serviceObs
                        javaLangStringTextFieldBillingTextFieldServiceObs = viewModelBillRequestGetValue.getServiceObs();
                        // read viewModel.billRequest.getValue().taximeterValue
                        viewModelBillRequestGetTaximeterValue = viewModelBillRequestGetValue.getTaximeterValue();
                        // read viewModel.billRequest.getValue().otherValue
                        viewModelBillRequestGetOtherValue = viewModelBillRequestGetValue.getOtherValue();
                    }
                    // read viewModel.billRequest.getValue().suplValue + viewModel.billRequest.getValue().otherValue
                    viewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue = ((viewModelBillRequestGetSuplValue) + (viewModelBillRequestGetOtherValue));
                    // read viewModel.billRequest.getValue().taximeterValue + viewModel.billRequest.getValue().suplValue + viewModel.billRequest.getValue().otherValue
                    viewModelBillRequestGetTaximeterValueViewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue = ((viewModelBillRequestGetTaximeterValue) + (viewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue));
            }
            // 0x1c is 0x4 (receiptConfig), 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiptConfig
                        viewModelReceiptConfig = viewModel.getReceiptConfig();
                    }
                    // Registered under local id 2 for case 2 of onFieldChange.
                    updateLiveDataRegistration(2, viewModelReceiptConfig);


                    if (viewModelReceiptConfig != null) {
                        // read viewModel.receiptConfig.getValue()
                        viewModelReceiptConfigGetValue = viewModelReceiptConfig.getValue();
                    }


                    // demo defaults to false when the config is missing, which makes the view
                    // GONE.
                    if (viewModelReceiptConfigGetValue != null) {
                        // read viewModel.receiptConfig.getValue().demo
                        viewModelReceiptConfigGetValueDemo = viewModelReceiptConfigGetValue.getDemo();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelReceiptConfigGetValueDemo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.receiptConfig.getValue().demo ? View.VISIBLE : View.GONE
                javaLangObjectNullableViewModelReceiptConfigDemoBoolean0VisibleViewGONE = ((viewModelReceiptConfigGetValueDemo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the reply read section, so the doc id, NIF and client name are
        // rewritten together.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView821, viewModelBillReplyGetDocId);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showNif(this.textView831, viewModelBillReplyGetClientNif);
            // In this layout the client name comes from the bill reply.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView961, viewModelBillReplyGetClientName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Raw int amounts go to costFromIntToCostStr, which handles the formatting.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView881, viewModelBillRequestGetTaximeterValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView901, viewModelBillRequestGetSuplValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView921, viewModelBillRequestGetOtherValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billPayment(this.textView90, javaLangStringTextFieldBillPaymentViewModelBillRequestGetPaymentTypeValue);
            // Shows the total of taximeter, supl and other values computed above.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView951, viewModelBillRequestGetTaximeterValueViewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView861, javaLangStringTextFieldBillingTextFieldServiceDescriptionnull);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView92, javaLangStringTextFieldBillingTextFieldServiceObs);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets VISIBLE for a demo config and GONE otherwise, and GONE also frees the view's
            // layout space.
            this.textView955.setVisibility(javaLangObjectNullableViewModelReceiptConfigDemoBoolean0VisibleViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.billReply
        flag 1 (0x2L): viewModel.billRequest
        flag 2 (0x4L): viewModel.receiptConfig
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.receiptConfig.demo ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.receiptConfig.demo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
