/*
 * Keeps a new-invoice form layout and a NewInvoiceViewModel in step in both directions. Values
 * from the view model's LiveData objects are pushed into EditTexts, visibilities, an enabled state
 * and two BindingExtensions helpers, and eight InverseBindingListeners write the user's edits back
 * into the same MutableLiveData objects. Each observed LiveData has a registration slot from 0 to
 * 14 and a matching bit 1 << n in mDirtyFlags. A change sets its bit and requests a rebind;
 * executeBindings then takes and clears the bits, rereads only the groups whose mask matches, and
 * applies the results to views. Bit 0x8000 marks a replaced view model and bit 0x10000 a full
 * invalidation, and every group mask contains both, so either one refreshes everything.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.Billing;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel;

/**
 * Holds the views found in the layout through its base type, the bound view model in mViewModel
 * and the pending-change bits in mDirtyFlags; after construction mDirtyFlags is only read or
 * written inside synchronized(this) blocks.
 */
public class NewInvoiceFragmentBindingImpl extends NewInvoiceFragmentBinding  {

    /**
     * Null, so mapBindings treats this layout as having no included layouts to bind as child
     * bindings, and hasPendingBindings has no children to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but are not
     * bound to any expression; slots below 16 are not in this map and are found through the
     * binding tags on their views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the private constructor later casts: for example,
        // slot 23 comes back as the ImageButton bindings[23] and slot 35 as the RadioGroup
        // bindings[35], so a changed slot here must be changed there as well.
        sViewsWithIds.put(R.id.newInvoiceParent, 16);
        sViewsWithIds.put(R.id.progressBar5, 17);
        sViewsWithIds.put(R.id.textView103, 18);
        sViewsWithIds.put(R.id.nifLayout, 19);
        sViewsWithIds.put(R.id.textView87, 20);
        sViewsWithIds.put(R.id.changeCountryLayout, 21);
        sViewsWithIds.put(R.id.nifCountryBtn, 22);
        sViewsWithIds.put(R.id.changeCountryBtn, 23);
        sViewsWithIds.put(R.id.nameLayout, 24);
        sViewsWithIds.put(R.id.startAddrLayout, 25);
        sViewsWithIds.put(R.id.destinationAddrLayout, 26);
        sViewsWithIds.put(R.id.costLayout, 27);
        sViewsWithIds.put(R.id.taximeterLayout, 28);
        sViewsWithIds.put(R.id.suplementsLayout, 29);
        sViewsWithIds.put(R.id.othersLayout, 30);
        sViewsWithIds.put(R.id.observationsLayout, 31);
        sViewsWithIds.put(R.id.textView63, 32);
        sViewsWithIds.put(R.id.textView64, 33);
        sViewsWithIds.put(R.id.loadAddressesBtn, 34);
        sViewsWithIds.put(R.id.radioGroup, 35);
        sViewsWithIds.put(R.id.money, 36);
        sViewsWithIds.put(R.id.card, 37);
        sViewsWithIds.put(R.id.credit, 38);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Filled from bindings[5] and kept privately because executeBindings passes it to
     * BindingExtensions.setNifError, together with the nif-group values, every time that group is
     * dirty.
     */
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener destEditandroidTextAttrChanged = new InverseBindingListener() {
        // Fires through the text watcher that executeBindings installs on destEdit, and copies the
        // current text into the view model's destination LiveData so that the model follows what
        // the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.destinationAddr.value
            String destinationAddrValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(destEdit);
            // Reads mViewModel once into a local, so the null check and the get_destinationAddr
            // call below act on the same object even if setViewModel replaces it in between.
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.destinationAddr != null
            boolean viewModelDestinationAddrJavaLangObjectNull = false;

            // With no view model bound yet, or after one was set to null, the edit is simply
            // dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelDestinationAddr = viewModel.get_destinationAddr();

                viewModelDestinationAddrJavaLangObjectNull = (viewModelDestinationAddr) != (null);
                if (viewModelDestinationAddrJavaLangObjectNull) {
                    // Setting the value sets bit 0x1 through onFieldChange and leads to a pass
                    // that calls setText on destEdit with the same text; the
                    // TextViewBindingAdapter.setText adapter leaves the view alone when the text
                    // already matches, which stops the round trip there.
                    viewModelDestinationAddr.setValue(((String) (destinationAddrValue)));
                }
            }
        }
    };
    /**
     * Same pattern for nameEdit: its text goes into get_name(), which is observed in slot 13 and
     * shown again under mask 0x1a000; a null view model or LiveData discards the text.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            String nameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelName = viewModel.get_name();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(((String) (nameValue)));
                }
            }
        }
    };
    /**
     * Pushes nifInputNewInvoice text into get_nif(); that LiveData sits in slot 10, so every
     * keystroke also reruns the whole nif group under mask 0x1841c and refreshes the error text
     * given to mboundView5.
     */
    private InverseBindingListener nifInputNewInvoiceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nif.value
            String nifValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nifInputNewInvoice);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nif != null
            boolean viewModelNifJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelNif = viewModel.get_nif();

                viewModelNifJavaLangObjectNull = (viewModelNif) != (null);
                if (viewModelNifJavaLangObjectNull) {
                    viewModelNif.setValue(((String) (nifValue)));
                }
            }
        }
    };
    /**
     * observationsEdit text goes into get_observations(), which is observed in slot 5 and
     * redisplayed under mask 0x18020; the value is stored as the raw string without any parsing.
     */
    private InverseBindingListener observationsEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observations.value
            String observationsValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(observationsEdit);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observations != null
            boolean viewModelObservationsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelObservations = viewModel.get_observations();

                viewModelObservationsJavaLangObjectNull = (viewModelObservations) != (null);
                if (viewModelObservationsJavaLangObjectNull) {
                    viewModelObservations.setValue(((String) (observationsValue)));
                }
            }
        }
    };
    /**
     * othersEdit text goes into get_others(), which is observed in slot 1 and redisplayed under
     * mask 0x18002.
     */
    private InverseBindingListener othersEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.others.value
            String othersValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(othersEdit);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.others != null
            boolean viewModelOthersJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelOthers = viewModel.get_others();

                viewModelOthersJavaLangObjectNull = (viewModelOthers) != (null);
                if (viewModelOthersJavaLangObjectNull) {
                    viewModelOthers.setValue(((String) (othersValue)));
                }
            }
        }
    };
    /**
     * pickupEdit is tied to get_startAddr(), not to a property named after pickup; its edits land
     * in slot 14 and come back through mask 0x1c000, which is 0x10000 | 0x8000 | 0x4000.
     */
    private InverseBindingListener pickupEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startAddr.value
            String startAddrValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickupEdit);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startAddr != null
            boolean viewModelStartAddrJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelStartAddr = viewModel.get_startAddr();

                viewModelStartAddrJavaLangObjectNull = (viewModelStartAddr) != (null);
                if (viewModelStartAddrJavaLangObjectNull) {
                    viewModelStartAddr.setValue(((String) (startAddrValue)));
                }
            }
        }
    };
    /**
     * suplementsEdit text goes into get_suplements(), which is observed in slot 8 and redisplayed
     * under mask 0x18100.
     */
    private InverseBindingListener suplementsEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.suplements.value
            String suplementsValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(suplementsEdit);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.suplements != null
            boolean viewModelSuplementsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelSuplements = viewModel.get_suplements();

                viewModelSuplementsJavaLangObjectNull = (viewModelSuplements) != (null);
                if (viewModelSuplementsJavaLangObjectNull) {
                    viewModelSuplements.setValue(((String) (suplementsValue)));
                }
            }
        }
    };
    /**
     * taximeterEdit text goes into get_taximeter() as a plain string, which is observed in slot 11
     * and redisplayed under mask 0x18800; any conversion to a number is left to the view model.
     */
    private InverseBindingListener taximeterEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taximeter.value
            String taximeterValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taximeterEdit);
            NewInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taximeter != null
            boolean viewModelTaximeterJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelTaximeter = viewModel.get_taximeter();

                viewModelTaximeterJavaLangObjectNull = (viewModelTaximeter) != (null);
                if (viewModelTaximeterJavaLangObjectNull) {
                    viewModelTaximeter.setValue(((String) (taximeterValue)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 39-element array, one
     * entry for each slot from 0 to 38, finding tagged views and the id-only views listed in
     * sViewsWithIds.
     */
    public NewInvoiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands typed views to the base type; each cast must match the
     * real view class at that slot, or construction fails with a ClassCastException.
     */
    private  NewInvoiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData registration slots, matching cases 0 to 14 in onFieldChange
        // and the slot argument of every updateLiveDataRegistration call.
        super(bindingComponent, root, 15
            , (RadioButton) bindings[37]
            , (ImageButton) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (RadioButton) bindings[38]
            , (EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (Button) bindings[13]
            , (Button) bindings[34]
            , (RadioButton) bindings[36]
            , (EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (ImageButton) bindings[22]
            , (EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (EditText) bindings[7]
            , (ProgressBar) bindings[17]
            , (RadioGroup) bindings[35]
            , (Button) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (TextView) bindings[18]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            );
        // Clears the tags that marked bound views for mapBindings, so those views' tag field is
        // free again once they have been located.
        this.destEdit.setTag(null);
        this.emitButton.setTag(null);
        // mboundView1 and mboundView5 live in private fields because executeBindings sets
        // mboundView1's visibility and mboundView5's error text directly.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameEdit.setTag(null);
        this.newBillParent.setTag(null);
        this.newInvoiceMainLayout.setTag(null);
        this.nifInputNewInvoice.setTag(null);
        this.observationsEdit.setTag(null);
        this.othersEdit.setTag(null);
        this.paymentModalLayout.setTag(null);
        this.pickupEdit.setTag(null);
        this.selectPaymentBtn.setTag(null);
        this.suplementsEdit.setTag(null);
        this.taximeterEdit.setTag(null);
        this.textView94.setTag(null);
        // Links this binding to the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must come after every view field above is assigned, because it starts the first
        // executeBindings pass; it also replaces the initial all-ones mDirtyFlags with just
        // 0x10000.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x10000; since every group mask in
     * executeBindings includes 0x10000, the next pass rereads every LiveData and also installs the
     * eight text watchers, which only run under that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; nothing is
                // lost, because 0x10000 alone selects every group.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed, meaning any bit is set; with no included layouts there
     * are no child bindings whose pending state must also be checked.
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
     * Dispatches by variable id: 20 is the only id this binding accepts, and it goes to
     * setViewModel; any other id returns false and the value is ignored, while a wrong object type
     * for id 20 throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x8000, which every group mask includes, so the next pass
     * fetches each LiveData from the new object and moves every observer registration over to it;
     * passing null unregisters them all and clears the views' values.
     */
    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel ViewModel) {
        // Assigned before the flag is raised, so that the pass started by that flag reads this
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies callbacks registered on the binding itself that property 20 changed, before the
        // rebind for the views is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change; localFieldId is the slot that was passed
     * to updateLiveDataRegistration, so the cases here must use the same slot numbers that
     * executeBindings registers, and a true return leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n always maps to bit 1 << n: for example, slot 10 goes to onChangeViewModelNif,
        // which sets 0x400, and slot 14 goes to onChangeViewModelStartAddr, which sets 0x4000;
        // unknown slots fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestinationAddr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOthers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNifIsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentType((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPTNif((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservations((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWaitingConfirmation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCostError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSuplements((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowPaymentModal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNif((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTaximeter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCanEmit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelStartAddr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only for fieldId 0, the whole-value change a LiveData
     * reports; any other field id leaves the flags alone and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelDestinationAddr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed under the lock, so a change that arrives while executeBindings is
                    // running is kept for the following pass instead of being lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOthers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOthers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * nifIsValid uses slot 2 and bit 0x4, which belongs to the shared nif group, so its change
     * also rereads paymentType, isPTNif and nif.
     */
    private boolean onChangeViewModelNifIsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNifIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * paymentType uses bit 0x8 and feeds two outputs: the setNifError call and the
     * showObservations call on selectPaymentBtn.
     */
    private boolean onChangeViewModelPaymentType(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes> ViewModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPTNif(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPTNif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservations(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObservations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * waitingConfirmation uses bit 0x40, and one value drives two opposite visibilities, on
     * mboundView1 and on newInvoiceMainLayout.
     */
    private boolean onChangeViewModelWaitingConfirmation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWaitingConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCostError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCostError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuplements(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuplements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPaymentModal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPaymentModal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNif(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaximeter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaximeter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * canEmit uses bit 0x1000, which selects mask 0x19000 and only changes emitButton's enabled
     * state.
     */
    private boolean onChangeViewModelCanEmit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads the LiveData values for every dirty
     * group into locals, then writes them to views, so a view write never sees a half-read group;
     * a missing view model yields null texts, false flags and no observers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means any change landing after this
        // point sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below uses this one reference, so a concurrent setViewModel takes effect in
        // the next pass rather than partway through this one.
        NewInvoiceViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDestinationAddrGetValue = null;
        java.lang.String viewModelOthersGetValue = null;
        java.lang.String viewModelObservationsGetValue = null;
        java.lang.String viewModelSuplementsGetValue = null;
        java.lang.String viewModelNifGetValue = null;
        java.lang.String viewModelTaximeterGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelStartAddrGetValue = null;
        Billing.InvoicePaymentTypes viewModelPaymentTypeGetValue = null;
        java.lang.Boolean viewModelNifIsValidGetValue = null;
        java.lang.Boolean viewModelIsPTNifGetValue = null;
        java.lang.Boolean viewModelWaitingConfirmationGetValue = null;
        java.lang.Boolean viewModelShowCostErrorGetValue = null;
        java.lang.Boolean viewModelShowPaymentModalGetValue = null;
        java.lang.Boolean viewModelCanEmitGetValue = null;
        boolean notViewModelNifIsValid = false;
        boolean safeUnboxViewModelIsPTNif = false;
        boolean safeUnboxViewModelWaitingConfirmation = false;
        boolean safeUnboxViewModelShowCostError = false;
        boolean safeUnboxViewModelShowPaymentModal = false;
        boolean notViewModelShowPaymentModal = false;
        boolean safeUnboxViewModelCanEmit = false;
        // These 0 defaults are never applied to a view, because each visibility value is only used
        // under the same mask that computes it.
        int viewModelWaitingConfirmationViewVISIBLEViewGONE = 0;
        int viewModelWaitingConfirmationViewGONEViewVISIBLE = 0;
        int viewModelShowCostErrorViewVISIBLEViewGONE = 0;
        int viewModelShowPaymentModalViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelDestinationAddr = null;
        MutableLiveData<String> viewModelOthers = null;
        MutableLiveData<String> viewModelObservations = null;
        MutableLiveData<String> viewModelSuplements = null;
        MutableLiveData<String> viewModelNif = null;
        MutableLiveData<String> viewModelTaximeter = null;
        MutableLiveData<String> viewModelName = null;
        MutableLiveData<String> viewModelStartAddr = null;
        LiveData<Boolean> viewModelNifIsValid = null;
        LiveData<Billing.InvoicePaymentTypes> viewModelPaymentType = null;
        LiveData<Boolean> viewModelIsPTNif = null;
        LiveData<Boolean> viewModelWaitingConfirmation = null;
        LiveData<Boolean> viewModelShowCostError = null;
        LiveData<Boolean> viewModelShowPaymentModal = null;
        LiveData<Boolean> viewModelCanEmit = null;

        // 0x1ffff covers bits 0 to 16; if none of them is set, the read phase is skipped and every
        // apply check below fails too.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x18001 is full invalidation 0x10000, plus new view model 0x8000, plus
            // destinationAddr 0x1; each later group uses the same two high bits together with its
            // own bit or bits.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.destinationAddr
                        viewModelDestinationAddr = viewModel.get_destinationAddr();
                    }
                // Moves slot 0's observer to the current LiveData, or removes it when the value is
                // null; LiveData updates only reach onFieldChange while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelDestinationAddr);


                if (viewModelDestinationAddr != null) {
                    // read viewModel.destinationAddr.value
                    viewModelDestinationAddrGetValue = viewModelDestinationAddr.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.others
                        viewModelOthers = viewModel.get_others();
                    }
                updateLiveDataRegistration(1, viewModelOthers);


                if (viewModelOthers != null) {
                    // read viewModel.others.value
                    viewModelOthersGetValue = viewModelOthers.getValue();
                }
            }
            // The nif group shares mask 0x1841c = 0x10000 | 0x8000 | 0x400 | 0x10 | 0x8 | 0x4
            // because setNifError needs all four values at once. For example, typing in the nif
            // field sets 0x400; 0x400 & 0x1841c is nonzero, so nifIsValid, paymentType, isPTNif
            // and nif are all reread.
            if ((dirtyFlags & 0x1841cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nifIsValid
                            viewModelNifIsValid = viewModel.getNifIsValid();
                            // read viewModel.paymentType
                            viewModelPaymentType = viewModel.getPaymentType();
                            // read viewModel.isPTNif
                            viewModelIsPTNif = viewModel.isPTNif();
                            // read viewModel.nif
                            viewModelNif = viewModel.get_nif();
                        }
                    // All four slots are re-registered together, so after a new view model is set
                    // every observer in the group points at the new object at the same time.
                    updateLiveDataRegistration(2, viewModelNifIsValid);
                    updateLiveDataRegistration(3, viewModelPaymentType);
                    updateLiveDataRegistration(4, viewModelIsPTNif);
                    updateLiveDataRegistration(10, viewModelNif);


                                if (viewModelNifIsValid != null) {
                                    // read viewModel.nifIsValid.value
                                    viewModelNifIsValidGetValue = viewModelNifIsValid.getValue();
                                }
                                if (viewModelPaymentType != null) {
                                    // read viewModel.paymentType.value
                                    viewModelPaymentTypeGetValue = viewModelPaymentType.getValue();
                                }
                                if (viewModelIsPTNif != null) {
                                    // read viewModel.isPTNif.value
                                    viewModelIsPTNifGetValue = viewModelIsPTNif.getValue();
                                }
                                if (viewModelNif != null) {
                                    // read viewModel.nif.value
                                    viewModelNifGetValue = viewModelNif.getValue();
                                }

                        // safeUnbox turns a null Boolean into false, so a missing isPTNif value
                        // becomes false, while a missing nifIsValid value makes
                        // notViewModelNifIsValid true.
                        safeUnboxViewModelIsPTNif = ViewDataBinding.safeUnbox(viewModelIsPTNifGetValue);
                        // read !viewModel.nifIsValid.value
                        notViewModelNifIsValid = !ViewDataBinding.safeUnbox(viewModelNifIsValidGetValue);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observations
                        viewModelObservations = viewModel.get_observations();
                    }
                updateLiveDataRegistration(5, viewModelObservations);


                if (viewModelObservations != null) {
                    // read viewModel.observations.value
                    viewModelObservationsGetValue = viewModelObservations.getValue();
                }
            }
            // Mask 0x18040 selects the waitingConfirmation group, which feeds the visibilities of
            // mboundView1 and newInvoiceMainLayout.
            if ((dirtyFlags & 0x18040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.waitingConfirmation
                            viewModelWaitingConfirmation = viewModel.getWaitingConfirmation();
                        }
                    updateLiveDataRegistration(6, viewModelWaitingConfirmation);


                                if (viewModelWaitingConfirmation != null) {
                                    // read viewModel.waitingConfirmation.value
                                    viewModelWaitingConfirmationGetValue = viewModelWaitingConfirmation.getValue();
                                }

                        // A null or absent value unboxes to false, which hides mboundView1 and
                        // shows newInvoiceMainLayout.
                        safeUnboxViewModelWaitingConfirmation = ViewDataBinding.safeUnbox(viewModelWaitingConfirmationGetValue);
                        // Records which branch the value took as bits above 0x10000 in the local
                        // copy only; these bits are never written back to mDirtyFlags.
                        if((dirtyFlags & 0x18040L) != 0) {
                            if(safeUnboxViewModelWaitingConfirmation) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.waitingConfirmation.value ? View.VISIBLE : View.GONE
                        viewModelWaitingConfirmationViewVISIBLEViewGONE = ((safeUnboxViewModelWaitingConfirmation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.waitingConfirmation.value ? View.GONE : View.VISIBLE
                        viewModelWaitingConfirmationViewGONEViewVISIBLE = ((safeUnboxViewModelWaitingConfirmation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x18080 selects showCostError, which only controls whether textView94 is shown.
            if ((dirtyFlags & 0x18080L) != 0) {

                    // read viewModel.showCostError.value ? View.VISIBLE : View.GONE
                        if (viewModel != null) {
                            // read viewModel.showCostError
                            viewModelShowCostError = viewModel.getShowCostError();
                        }
                    updateLiveDataRegistration(7, viewModelShowCostError);


                                if (viewModelShowCostError != null) {
                                    // read viewModel.showCostError.value
                                    viewModelShowCostErrorGetValue = viewModelShowCostError.getValue();
                                }

                        // A null value unboxes to false, so textView94 is GONE until the view
                        // model reports true.
                        safeUnboxViewModelShowCostError = ViewDataBinding.safeUnbox(viewModelShowCostErrorGetValue);
                        if((dirtyFlags & 0x18080L) != 0) {
                            if(safeUnboxViewModelShowCostError) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        viewModelShowCostErrorViewVISIBLEViewGONE = ((safeUnboxViewModelShowCostError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.suplements
                        viewModelSuplements = viewModel.get_suplements();
                    }
                updateLiveDataRegistration(8, viewModelSuplements);


                if (viewModelSuplements != null) {
                    // read viewModel.suplements.value
                    viewModelSuplementsGetValue = viewModelSuplements.getValue();
                }
            }
            // Mask 0x18200 selects showPaymentModal, which feeds both the modal's visibility and
            // the main layout's clickable and focusable state.
            if ((dirtyFlags & 0x18200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPaymentModal
                            viewModelShowPaymentModal = viewModel.getShowPaymentModal();
                        }
                    updateLiveDataRegistration(9, viewModelShowPaymentModal);


                                if (viewModelShowPaymentModal != null) {
                                    // read viewModel.showPaymentModal.value
                                    viewModelShowPaymentModalGetValue = viewModelShowPaymentModal.getValue();
                                }

                        // One unboxed value drives both outputs, so the modal's visibility and the
                        // main layout's clickability always change together.
                        safeUnboxViewModelShowPaymentModal = ViewDataBinding.safeUnbox(viewModelShowPaymentModalGetValue);
                        if((dirtyFlags & 0x18200L) != 0) {
                            if(safeUnboxViewModelShowPaymentModal) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read viewModel.showPaymentModal.value ? View.VISIBLE : View.GONE
                        viewModelShowPaymentModalViewVISIBLEViewGONE = ((safeUnboxViewModelShowPaymentModal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !viewModel.showPaymentModal.value
                        notViewModelShowPaymentModal = (!safeUnboxViewModelShowPaymentModal);
            }
            // Mask 0x18800 selects taximeter; only its text value is read here, with no
            // conversion.
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taximeter
                        viewModelTaximeter = viewModel.get_taximeter();
                    }
                updateLiveDataRegistration(11, viewModelTaximeter);


                if (viewModelTaximeter != null) {
                    // read viewModel.taximeter.value
                    viewModelTaximeterGetValue = viewModelTaximeter.getValue();
                }
            }
            // Mask 0x19000 is 0x10000 | 0x8000 | 0x1000, so only canEmit, a new view model or a
            // full invalidation reach this group.
            if ((dirtyFlags & 0x19000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canEmit
                            viewModelCanEmit = viewModel.getCanEmit();
                        }
                    updateLiveDataRegistration(12, viewModelCanEmit);


                                if (viewModelCanEmit != null) {
                                    // read viewModel.canEmit.value
                                    viewModelCanEmitGetValue = viewModelCanEmit.getValue();
                                }

                        // A null canEmit unboxes to false, which leaves emitButton disabled while
                        // no value has been posted.
                        safeUnboxViewModelCanEmit = ViewDataBinding.safeUnbox(viewModelCanEmitGetValue);
                        if((dirtyFlags & 0x19000L) != 0) {
                            if(safeUnboxViewModelCanEmit) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
            }
            // Mask 0x1a000 is 0x10000 | 0x8000 | 0x2000 and selects the name group.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.get_name();
                    }
                updateLiveDataRegistration(13, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // Mask 0x1c000 is 0x10000 | 0x8000 | 0x4000 and selects startAddr, which is shown in
            // pickupEdit.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startAddr
                        viewModelStartAddr = viewModel.get_startAddr();
                    }
                updateLiveDataRegistration(14, viewModelStartAddr);


                if (viewModelStartAddr != null) {
                    // read viewModel.startAddr.value
                    viewModelStartAddrGetValue = viewModelStartAddr.getValue();
                }
            }
        }
        // batch finished

            if ((dirtyFlags & 0x18040L) != 0) {

                // Exactly one of these two is visible: true shows mboundView1 and hides
                // newInvoiceMainLayout, while false or null does the reverse.
                this.mboundView1.setVisibility(viewModelWaitingConfirmationViewVISIBLEViewGONE);
                this.newInvoiceMainLayout.setVisibility(viewModelWaitingConfirmationViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destEdit, viewModelDestinationAddrGetValue);
            }
            // The eight text watchers are only installed under bit 0x10000, which the constructor
            // and invalidateAll set; a new view model does not reinstall them, and none is needed,
            // because each listener reads mViewModel when the text changes.
            if ((dirtyFlags & 0x10000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.destEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, destEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nifInputNewInvoice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nifInputNewInvoiceandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.observationsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, observationsEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.othersEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, othersEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickupEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickupEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suplementsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, suplementsEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taximeterEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taximeterEditandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                // Enabled only when canEmit is true; null or false disables the button.
                this.emitButton.setEnabled(safeUnboxViewModelCanEmit);
            }
            if ((dirtyFlags & 0x1841cL) != 0) {

                // Receives the negated validity and the raw payment type, isPTNif and nif values;
                // with no view model bound it is called with true, null, false and null.
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.setNifError(this.mboundView5, notViewModelNifIsValid, viewModelPaymentTypeGetValue, safeUnboxViewModelIsPTNif, viewModelNifGetValue);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                // Runs under mask 0x1a000; with no view model the value is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGetValue);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                // While the payment modal is shown, the main layout stops being clickable and
                // focusable, because both setters receive the negated showPaymentModal value.
                this.newInvoiceMainLayout.setClickable(notViewModelShowPaymentModal);
                this.newInvoiceMainLayout.setFocusable(notViewModelShowPaymentModal);
                this.paymentModalLayout.setVisibility(viewModelShowPaymentModalViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                // 0x18400 is contained in the nif group mask 0x1841c, so viewModelNifGetValue has
                // always been read above whenever this branch runs.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nifInputNewInvoice, viewModelNifGetValue);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                // Runs under mask 0x18020 and writes the value from get_observations(); the
                // inverse listener feeds that same LiveData.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observationsEdit, viewModelObservationsGetValue);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                // Runs under mask 0x18002 and writes the value from get_others().
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.othersEdit, viewModelOthersGetValue);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                // pickupEdit shows startAddr; its watcher writes back into the same LiveData
                // through pickupEditandroidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupEdit, viewModelStartAddrGetValue);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                // 0x18008 is contained in 0x1841c, so the payment type used here was read in the
                // nif group on the same pass.
                pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.selectPaymentBtn, viewModelPaymentTypeGetValue);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                // Runs under mask 0x18100 and writes the value from get_suplements().
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suplementsEdit, viewModelSuplementsGetValue);
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                // Runs under mask 0x18800 and writes the taximeter string unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taximeterEdit, viewModelTaximeterGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                // Shown only when showCostError is true; false or null hides it with GONE, so it
                // takes no space in the layout.
                this.textView94.setVisibility(viewModelShowCostErrorViewVISIBLEViewGONE);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.destinationAddr
        flag 1 (0x2L): viewModel.others
        flag 2 (0x4L): viewModel.nifIsValid
        flag 3 (0x8L): viewModel.paymentType
        flag 4 (0x10L): viewModel.isPTNif
        flag 5 (0x20L): viewModel.observations
        flag 6 (0x40L): viewModel.waitingConfirmation
        flag 7 (0x80L): viewModel.showCostError
        flag 8 (0x100L): viewModel.suplements
        flag 9 (0x200L): viewModel.showPaymentModal
        flag 10 (0x400L): viewModel.nif
        flag 11 (0x800L): viewModel.taximeter
        flag 12 (0x1000L): viewModel.canEmit
        flag 13 (0x2000L): viewModel.name
        flag 14 (0x4000L): viewModel.startAddr
        flag 15 (0x8000L): viewModel
    flag mapping end*/
}
