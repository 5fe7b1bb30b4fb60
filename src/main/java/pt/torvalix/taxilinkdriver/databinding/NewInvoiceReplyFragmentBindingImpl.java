/*
 * Binds the new-invoice-reply layout with a ConstraintLayout root to a NewInvoiceReplyViewModel,
 * copying fields of three LiveData values into TextViews. The constructor finds the 28 views, then
 * calls invalidateAll to mark everything dirty. setViewModel and the three LiveData change
 * callbacks each set one bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, re-reads only the LiveData whose bit, the view-model bit or the
 * full-invalidate bit is set, re-registers observation on it and pushes the derived values into
 * the views. The bill reply fills the document id and NIF views; the bill request fills the
 * amount, total, payment, description, notes and client-name views; the receipt config's demo flag
 * toggles one view's visibility.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply.NewInvoiceReplyViewModel;

/**
 * Besides the inherited view fields and mViewModel, its only state is the root view and the dirty
 * bitmask, and every read or write of mDirtyFlags happens inside synchronized(this).
 */
public class NewInvoiceReplyFragmentBindingImpl extends NewInvoiceReplyFragmentBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 12 to 27 are found by id, while
     * slot 0 (the root) and slots 1 to 11 (the bound text views) are found by mapBindings through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView801, 12);
        sViewsWithIds.put(R.id.textView811, 13);
        sViewsWithIds.put(R.id.textView841, 14);
        sViewsWithIds.put(R.id.textView851, 15);
        sViewsWithIds.put(R.id.textView91, 16);
        sViewsWithIds.put(R.id.textView93, 17);
        sViewsWithIds.put(R.id.linearLayout111, 18);
        sViewsWithIds.put(R.id.textView871, 19);
        sViewsWithIds.put(R.id.textView891, 20);
        sViewsWithIds.put(R.id.textView911, 21);
        sViewsWithIds.put(R.id.linearLayout121, 22);
        sViewsWithIds.put(R.id.textView941, 23);
        sViewsWithIds.put(R.id.textView931, 24);
        sViewsWithIds.put(R.id.buttonsLL, 25);
        sViewsWithIds.put(R.id.sendByEmail, 26);
        sViewsWithIds.put(R.id.printBtnInvoiceReply, 27);
    }
    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bitmask of pending work, with bit meanings given in the flag mapping at the end of the
     * class. It starts as -1 (all bits set) and is replaced with 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the view tree under root and fills a 28-element array, since the highest
     * slot used is 27.
     */
    public NewInvoiceReplyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the array slots to the base class in the order its constructor expects. The 3 is the
     * number of observable local fields (ids 0 to 2 in onFieldChange), and the null stands for the
     * guideline this layout does not have.
     */
    private NewInvoiceReplyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[25]
            , null
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (Button) bindings[27]
            , (Button) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so those tags are
        // free again.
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
        // Tags root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind; without it the views stay empty until a variable or LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is in all three section masks (0x19,
                // 0x1a and 0x1c), so every section runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set; this binding has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. It returns false for any variable id
     * other than the view model's, so the caller knows the value was not taken.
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
            // Bit 0x8 is in every section mask, so a new view model, or null, makes the next pass
            // re-read all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies any enclosing binding that observes this view-model property, then schedules
        // the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Handles a change from the LiveData that executeBindings registered under localFieldId 0, 1
     * or 2. A true result makes the base class schedule a rebind; any other id returns false.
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
        // Only fieldId 0 marks billReply dirty (bit 0x1); any other field id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillRequest(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest> ViewModelBillRequest, int fieldId) {
        // Follows the same rule for billRequest, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptConfig(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.ReceiptConfigReply> ViewModelReceiptConfig, int fieldId) {
        // Follows the same rule for receiptConfig, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind executes and turns the snapshot of dirty bits into view updates, reading
     * each LiveData only when its section mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under one lock, so a change that arrives while the views
        // are being set marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBillReplyGetClientNif = null;
        // Reads the view model once, so every section below sees the same view model even if
        // setViewModel runs during the pass.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply.NewInvoiceReplyViewModel viewModel = mViewModel;
        int javaLangStringTextFieldBillPaymentViewModelBillRequestGetPaymentTypeValue = 0;
        java.lang.String viewModelBillRequestGetClientName = null;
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

        // The mask 0x1f covers bits 0 to 4. Each local above keeps its default (null, 0 or false)
        // when any link in its read chain is null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is billReply (0x1), viewModel (0x8) and invalidate-all (0x10). For example,
            // setViewModel alone leaves 0x8, and 0x8 & 0x19 = 0x8, so this section runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billReply
                        viewModelBillReply = viewModel.getBillReply();
                    }
                    // Observes the current billReply LiveData under local id 0, which case 0 of
                    // onFieldChange handles; with a null view model, null is passed and
                    // observation under id 0 ends.
                    updateLiveDataRegistration(0, viewModelBillReply);


                    // getValue returns null until the LiveData holds a value; the NIF and doc id
                    // then stay null and are passed on as null.
                    if (viewModelBillReply != null) {
                        // read viewModel.billReply.getValue()
                        viewModelBillReplyGetValue = viewModelBillReply.getValue();
                    }


                    if (viewModelBillReplyGetValue != null) {
                        // read viewModel.billReply.getValue().clientNif
                        viewModelBillReplyGetClientNif = viewModelBillReplyGetValue.getClientNif();
                        // read viewModel.billReply.getValue().docId
                        viewModelBillReplyGetDocId = viewModelBillReplyGetValue.getDocId();
                    }
            }
            // 0x1a is billRequest (0x2), viewModel (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billRequest
                        viewModelBillRequest = viewModel.getBillRequest();
                    }
                    // Registered under local id 1, which case 1 of onFieldChange handles.
                    updateLiveDataRegistration(1, viewModelBillRequest);


                    if (viewModelBillRequest != null) {
                        // read viewModel.billRequest.getValue()
                        viewModelBillRequestGetValue = viewModelBillRequest.getValue();
                    }


                    // With no request value, every amount stays 0 and every string stays null. The
                    // total below is plain int addition; for example, taximeter 1000, supl 200 and
                    // other 50 give 250 and then 1250.
                    if (viewModelBillRequestGetValue != null) {
                        // read viewModel.billRequest.getValue().suplValue
                        viewModelBillRequestGetSuplValue = viewModelBillRequestGetValue.getSuplValue();
                        // read viewModel.billRequest.getValue().paymentType.value
                        javaLangStringTextFieldBillPaymentViewModelBillRequestGetPaymentTypeValue = viewModelBillRequestGetValue.getPaymentTypeValue();
                        // read viewModel.billRequest.getValue().clientName
                        viewModelBillRequestGetClientName = viewModelBillRequestGetValue.getClientName();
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
            // 0x1c is receiptConfig (0x4), viewModel (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiptConfig
                        viewModelReceiptConfig = viewModel.getReceiptConfig();
                    }
                    // Registered under local id 2, which case 2 of onFieldChange handles.
                    updateLiveDataRegistration(2, viewModelReceiptConfig);


                    if (viewModelReceiptConfig != null) {
                        // read viewModel.receiptConfig.getValue()
                        viewModelReceiptConfigGetValue = viewModelReceiptConfig.getValue();
                    }


                    // demo stays false when either the config LiveData or its value is null, so
                    // the view below is hidden in that case.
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
        // Writes the reply fields under the same mask as the read section, so a view-model change
        // or a null value rewrites them with null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView821, viewModelBillReplyGetDocId);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showNif(this.textView831, viewModelBillReplyGetClientNif);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each amount is passed as the raw int, and costFromIntToCostStr does the formatting.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView881, viewModelBillRequestGetTaximeterValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView901, viewModelBillRequestGetSuplValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView921, viewModelBillRequestGetOtherValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billPayment(this.textView90, javaLangStringTextFieldBillPaymentViewModelBillRequestGetPaymentTypeValue);
            // Shows the three-part total computed in the request section.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.costFromIntToCostStr(this.textView951, viewModelBillRequestGetTaximeterValueViewModelBillRequestGetSuplValueViewModelBillRequestGetOtherValue);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView861, javaLangStringTextFieldBillingTextFieldServiceDescriptionnull);
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.billingTextField(this.textView92, javaLangStringTextFieldBillingTextFieldServiceObs);
            // In this layout the client name is read from the bill request.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView961, viewModelBillRequestGetClientName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets VISIBLE when demo is true and GONE otherwise; GONE also removes the view from
            // the layout pass.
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
