/*
 * Keeps a form's views in sync with a NewInvoiceViewModel in both directions. LiveData values from
 * the view model are pushed into text fields and into visibility, enabled and clickable state, and
 * text typed into eight edit fields is written back into the matching MutableLiveData. Each source
 * owns one bit in the shared mDirtyFlags word. LiveData observers, setViewModel and invalidateAll
 * set bits; executeBindings snapshots and clears the word, then rereads and reapplies only the
 * groups whose bits are set. The constructor must end with invalidateAll so the first pass fills
 * every view and installs the text watchers, and every read or write of mDirtyFlags happens inside
 * a synchronized block on this binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Binds one inflated layout. A 39-slot array from mapBindings supplies every view reference,
 * fifteen LiveData sources are observed under local field ids 0 to 14, and flag bits 15 and 16
 * mark a new view model and a full invalidation.
 */
public class NewInvoiceFragmentBindingLandImpl extends NewInvoiceFragmentBinding {

    /**
     * The layout includes no other layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 16 to 38 hold views found by id, and
     * slots 0 to 15 hold views the layout tags for binding, which is why 39 is passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. The values are bindings-array indexes, so changing one
        // here without changing the matching cast in the private constructor would hand the
        // superclass the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * Slot 1 of the bindings array. Its visibility follows waitingConfirmation: shown when the
     * value is true and gone otherwise, the opposite of newInvoiceMainLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 5 of the bindings array. It is the view handed to BindingExtensions.setNifError
     * together with the NIF validity, payment type, isPTNif flag and NIF text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers: copy the edited text back into the view model
    private androidx.databinding.InverseBindingListener destEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of destEdit once setTextWatcher has installed it. It reads
        // mViewModel at the moment of the change, so a view model swapped in later through
        // setViewModel receives edits without the watcher being reinstalled. A null view model or
        // a null LiveData means the edit is not stored anywhere.
        @Override
        public void onChange() {
            // The written value fires the observer registered under local field 0, which sets flag
            // 0 and rebinds destEdit with the same text. TextViewBindingAdapter.setText leaves a
            // view alone when its text has not changed, and that check is what stops this round
            // trip from looping.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(destEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationAddr = viewModel.get_destinationAddr();
                if (viewModelDestinationAddr != null) {
                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers are called on it.
                    viewModelDestinationAddr.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back as for destEdit, targeting get_name(). Its observer is local field 13, whose
     * flag 0x2000 rebinds only nameEdit.
     */
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.get_name();
                if (viewModelName != null) {
                    viewModelName.setValue(text);
                }
            }
        }
    };
    /**
     * Write-back from nifInputNewInvoice into get_nif(). A NIF edit sets flag 0x400, which lies
     * inside the 0x1841c group, so each keystroke also rereads nifIsValid, paymentType and isPTNif
     * and reruns setNifError on mboundView5.
     */
    private androidx.databinding.InverseBindingListener nifInputNewInvoiceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nifInputNewInvoice);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNif = viewModel.get_nif();
                if (viewModelNif != null) {
                    viewModelNif.setValue(text);
                }
            }
        }
    };
    /**
     * Write-back from observationsEdit into get_observations(), observed as local field 5 with
     * flag 0x20.
     */
    private androidx.databinding.InverseBindingListener observationsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(observationsEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObservations = viewModel.get_observations();
                if (viewModelObservations != null) {
                    viewModelObservations.setValue(text);
                }
            }
        }
    };
    /**
     * Write-back from othersEdit into get_others(), observed as local field 1 with flag 0x2.
     */
    private androidx.databinding.InverseBindingListener othersEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(othersEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOthers = viewModel.get_others();
                if (viewModelOthers != null) {
                    viewModelOthers.setValue(text);
                }
            }
        }
    };
    /**
     * Write-back from pickupEdit into get_startAddr(). The view and the LiveData have different
     * names; the observer is local field 14 with flag 0x4000.
     */
    private androidx.databinding.InverseBindingListener pickupEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickupEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddr = viewModel.get_startAddr();
                if (viewModelStartAddr != null) {
                    viewModelStartAddr.setValue(text);
                }
            }
        }
    };
    /**
     * Write-back from suplementsEdit into get_suplements(), observed as local field 8 with flag
     * 0x100.
     */
    private androidx.databinding.InverseBindingListener suplementsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(suplementsEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSuplements = viewModel.get_suplements();
                if (viewModelSuplements != null) {
                    viewModelSuplements.setValue(text);
                }
            }
        }
    };
    /**
     * Write-back from taximeterEdit into get_taximeter(), observed as local field 11 with flag
     * 0x800.
     */
    private androidx.databinding.InverseBindingListener taximeterEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taximeterEdit);
            pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaximeter = viewModel.get_taximeter();
                if (viewModelTaximeter != null) {
                    viewModelTaximeter.setValue(text);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view tree once and returns the 39-element
     * view array, which the private constructor unpacks; sIncludes and sViewsWithIds tell it where
     * id-matched views go.
     */
    public NewInvoiceFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the superclass the views in the order its constructor declares them, plus 15 as the
     * number of local LiveData fields, matching ids 0 to 14 in onFieldChange. Each cast must match
     * the real view class in the layout, or construction fails with ClassCastException.
     */
    private NewInvoiceFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (android.widget.RadioButton) bindings[37]
                , (android.widget.ImageButton) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RadioButton) bindings[38]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[34]
                , (android.widget.RadioButton) bindings[36]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageButton) bindings[22]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.RadioGroup) bindings[35]
                , (android.widget.Button) bindings[14]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags on the bound views removes the binding markers mapBindings used to
        // find them, leaving each view's tag free for other code.
        this.destEdit.setTag(null);
        this.emitButton.setTag(null);
        // These two views are kept as private fields here rather than in the superclass, and only
        // executeBindings touches them after construction.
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
        // setRootTag ties the root view to this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Must come last. It schedules the first executeBindings, which reads every LiveData and
        // installs all eight text watchers, and that pass dereferences the view fields assigned
        // above.
        invalidateAll();
    }

    /**
     * Assigns flag 16 (0x10000) rather than ORing it in. Dropping other pending bits loses
     * nothing, because every group mask in executeBindings contains 0x10000; the next pass
     * therefore rebinds every view, and the text-watcher block, keyed on that bit alone, runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, that is, between a change being recorded and
     * executeBindings clearing the word. There are no included bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20 is handled. Any other id leaves the binding unchanged and returns false so the
     * caller knows nothing was applied. An object of another type arriving under id 20 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 15 (0x8000) is in every group mask. The next pass therefore rereads all fifteen
            // LiveData objects from the new view model and moves each observer registration onto
            // them.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property-change callbacks on this binding under id 20, the same id setVariable
        // accepts.
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are applied in one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration, and each case casts the object back to that field's type and
     * sets its flag. A true result makes the base class request a rebind; an unknown id returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Sets flag 0 (0x1). LiveData changes arrive with fieldId 0, so any other fieldId is ignored
     * and reported as not handled.
     */
    private boolean onChangeViewModelDestinationAddr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which only the 0x18002 masks test, so othersEdit alone is rebound.
     */
    private boolean onChangeViewModelOthers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOthers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which reruns the NIF group and setNifError but leaves every text field as
     * it is.
     */
    private boolean onChangeViewModelNifIsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNifIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), which lies in both 0x1841c and 0x18008. A payment type change therefore
     * updates mboundView5 through setNifError and selectPaymentBtn through showObservations.
     */
    private boolean onChangeViewModelPaymentType(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes> ViewModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10), which only the NIF group tests.
     */
    private boolean onChangeViewModelIsPTNif(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPTNif, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20), rebinding observationsEdit only.
     */
    private boolean onChangeViewModelObservations(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObservations, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6 (0x40), which flips mboundView1 and newInvoiceMainLayout together in the 0x18040
     * group.
     */
    private boolean onChangeViewModelWaitingConfirmation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWaitingConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), affecting only textView94's visibility.
     */
    private boolean onChangeViewModelShowCostError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCostError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), rebinding suplementsEdit only.
     */
    private boolean onChangeViewModelSuplements(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuplements, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200), which updates paymentModalLayout's visibility and
     * newInvoiceMainLayout's clickable and focusable state.
     */
    private boolean onChangeViewModelShowPaymentModal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPaymentModal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 10 (0x400), which updates both nifInputNewInvoice's text and the NIF error group.
     */
    private boolean onChangeViewModelNif(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNif, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 11 (0x800), rebinding taximeterEdit only.
     */
    private boolean onChangeViewModelTaximeter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaximeter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 12 (0x1000), affecting only emitButton's enabled state.
     */
    private boolean onChangeViewModelCanEmit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 13 (0x2000), rebinding nameEdit only.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 14 (0x4000), rebinding pickupEdit from startAddr.
     */
    private boolean onChangeViewModelStartAddr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each group whose mask meets the snapshot refreshes its LiveData
     * registrations and reads current values into locals; then those locals are pushed into views
     * under the same or narrower masks. Locals keep their defaults when a group is skipped, but so
     * does every view update that uses them. Example: a name change sets 0x2000, and of all the
     * group masks only 0x1a000 contains that bit, so nameEdit alone receives setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being set
        // records a fresh bit and schedules another pass, instead of being wiped out when this
        // pass finishes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.NewInvoiceViewModel viewModel = mViewModel;
        java.lang.String viewModelDestinationAddrGet = null;
        java.lang.String viewModelOthersGet = null;
        boolean viewModelNifIsValidSafeUnboxInverse = false;
        pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes viewModelPaymentTypeValue = null;
        boolean viewModelIsPTNifSafeUnboxViewModelIsPTNifValue = false;
        java.lang.String viewModelNifGet = null;
        java.lang.String viewModelObservationsGet = null;
        int viewModelWaitingConfirmationViewVISIBLEViewGONE = 0;
        int viewModelWaitingConfirmationViewGONEViewVISIBLE = 0;
        int viewModelShowCostErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSuplementsGet = null;
        int viewModelShowPaymentModalViewVISIBLEViewGONE = 0;
        boolean viewModelShowPaymentModalSafeUnboxInverse = false;
        java.lang.String viewModelTaximeterGet = null;
        boolean viewModelCanEmitSafeUnboxViewModelCanEmitValue = false;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelStartAddrGet = null;

        // When none of bits 0 to 16 is set, every read is skipped and the later view updates are
        // skipped as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Runs on flag 0, 15 or 16, that is, a destinationAddr change, a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationAddr = null;
                    if (viewModel != null) {
                        // read viewModel.destinationAddr
                        viewModelDestinationAddr = viewModel.get_destinationAddr();
                    }
                    // Registers this binding as observer of the current LiveData under local field
                    // 0, replacing any earlier registration, and null simply drops the old one.
                    // The observer attaches only while the binding has a lifecycle owner; without
                    // one, LiveData changes never reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelDestinationAddr);

                    if (viewModelDestinationAddr != null) {
                        // read viewModel.destinationAddr.getValue()
                        viewModelDestinationAddrGet = viewModelDestinationAddr.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOthers = null;
                    if (viewModel != null) {
                        // read viewModel.others
                        viewModelOthers = viewModel.get_others();
                    }
                    updateLiveDataRegistration(1, viewModelOthers);

                    if (viewModelOthers != null) {
                        // read viewModel.others.getValue()
                        viewModelOthersGet = viewModelOthers.getValue();
                    }
            }
            // One group covers four sources because setNifError takes all four values at once. A
            // change to nifIsValid, paymentType, isPTNif or nif (flags 2, 3, 4, 10) rereads every
            // one of them.
            if ((dirtyFlags & 0x1841cL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNifIsValid = null;
                    androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes> viewModelPaymentType = null;
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPTNif = null;
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNif = null;
                    java.lang.Boolean viewModelNifIsValidValue = null;
                    java.lang.Boolean viewModelIsPTNifValue = null;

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
                    // Each source keeps its own local field id, so onFieldChange can still tell
                    // which one fired even though they are read together.
                    updateLiveDataRegistration(2, viewModelNifIsValid);
                    updateLiveDataRegistration(3, viewModelPaymentType);
                    updateLiveDataRegistration(4, viewModelIsPTNif);
                    updateLiveDataRegistration(10, viewModelNif);

                    // safeUnbox below turns a null Boolean into false. A missing nifIsValid value
                    // therefore yields true for the inverted flag, and a missing isPTNif value
                    // yields false.
                    if (viewModelNifIsValid != null) {
                        // read viewModel.nifIsValid.getValue()
                        viewModelNifIsValidValue = viewModelNifIsValid.getValue();
                    }
                    if (viewModelPaymentType != null) {
                        // read viewModel.paymentType.getValue()
                        viewModelPaymentTypeValue = viewModelPaymentType.getValue();
                    }
                    if (viewModelIsPTNif != null) {
                        // read viewModel.isPTNif.getValue()
                        viewModelIsPTNifValue = viewModelIsPTNif.getValue();
                    }
                    if (viewModelNif != null) {
                        // read viewModel.nif.getValue()
                        viewModelNifGet = viewModelNif.getValue();
                    }

                    // read !safeUnbox(viewModel.nifIsValid.getValue())
                    viewModelNifIsValidSafeUnboxInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNifIsValidValue);
                    // read safeUnbox(viewModel.isPTNif.getValue())
                    viewModelIsPTNifSafeUnboxViewModelIsPTNifValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPTNifValue);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObservations = null;
                    if (viewModel != null) {
                        // read viewModel.observations
                        viewModelObservations = viewModel.get_observations();
                    }
                    updateLiveDataRegistration(5, viewModelObservations);

                    if (viewModelObservations != null) {
                        // read viewModel.observations.getValue()
                        viewModelObservationsGet = viewModelObservations.getValue();
                    }
            }
            // Derives two opposite visibilities from one boolean. True gives VISIBLE for
            // mboundView1 and GONE for newInvoiceMainLayout; false or null gives the reverse, so
            // exactly one of the two is shown.
            if ((dirtyFlags & 0x18040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWaitingConfirmation = null;
                    java.lang.Boolean viewModelWaitingConfirmationValue = null;
                    if (viewModel != null) {
                        // read viewModel.waitingConfirmation
                        viewModelWaitingConfirmation = viewModel.getWaitingConfirmation();
                    }
                    updateLiveDataRegistration(6, viewModelWaitingConfirmation);

                    if (viewModelWaitingConfirmation != null) {
                        // read viewModel.waitingConfirmation.getValue()
                        viewModelWaitingConfirmationValue = viewModelWaitingConfirmation.getValue();
                    }

                    // read safeUnbox(viewModel.waitingConfirmation.getValue())
                    boolean viewModelWaitingConfirmationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitingConfirmationValue);

                // Records which branch was taken in the local copy of the flags, using bits 20 and
                // 26 for true and 19 and 25 for false, as in the mapping below.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelWaitingConfirmationSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.waitingConfirmation.getValue() ? View.GONE : View.VISIBLE
                    viewModelWaitingConfirmationViewGONEViewVISIBLE = ((viewModelWaitingConfirmationSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.waitingConfirmation.getValue() ? View.VISIBLE : View.GONE
                    viewModelWaitingConfirmationViewVISIBLEViewGONE = ((viewModelWaitingConfirmationSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showCostError true makes textView94 VISIBLE; false or null makes it GONE.
            if ((dirtyFlags & 0x18080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCostError = null;
                    java.lang.Boolean viewModelShowCostErrorValue = null;
                    if (viewModel != null) {
                        // read viewModel.showCostError
                        viewModelShowCostError = viewModel.getShowCostError();
                    }
                    updateLiveDataRegistration(7, viewModelShowCostError);

                    if (viewModelShowCostError != null) {
                        // read viewModel.showCostError.getValue()
                        viewModelShowCostErrorValue = viewModelShowCostError.getValue();
                    }

                    // read safeUnbox(viewModel.showCostError.getValue())
                    boolean viewModelShowCostErrorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCostErrorValue);

                // Records the branch in the local flags: bit 22 for true, bit 21 for false.
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewModelShowCostErrorSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.showCostError.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowCostErrorViewVISIBLEViewGONE = ((viewModelShowCostErrorSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSuplements = null;
                    if (viewModel != null) {
                        // read viewModel.suplements
                        viewModelSuplements = viewModel.get_suplements();
                    }
                    updateLiveDataRegistration(8, viewModelSuplements);

                    if (viewModelSuplements != null) {
                        // read viewModel.suplements.getValue()
                        viewModelSuplementsGet = viewModelSuplements.getValue();
                    }
            }
            // Derives two values from showPaymentModal: the modal's visibility and its inverse,
            // which drives the main layout's clickable and focusable state. For example, true
            // gives VISIBLE plus false, so while the modal shows, the layout behind it stops
            // taking clicks and focus.
            if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPaymentModal = null;
                    java.lang.Boolean viewModelShowPaymentModalValue = null;
                    if (viewModel != null) {
                        // read viewModel.showPaymentModal
                        viewModelShowPaymentModal = viewModel.getShowPaymentModal();
                    }
                    updateLiveDataRegistration(9, viewModelShowPaymentModal);

                    if (viewModelShowPaymentModal != null) {
                        // read viewModel.showPaymentModal.getValue()
                        viewModelShowPaymentModalValue = viewModelShowPaymentModal.getValue();
                    }

                    // read safeUnbox(viewModel.showPaymentModal.getValue())
                    boolean viewModelShowPaymentModalSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPaymentModalValue);

                // Records the branch in the local flags: bit 18 for true, bit 17 for false.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelShowPaymentModalSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.showPaymentModal.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowPaymentModalViewVISIBLEViewGONE = ((viewModelShowPaymentModalSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !(viewModel.showPaymentModal.getValue())
                    viewModelShowPaymentModalSafeUnboxInverse = !(viewModelShowPaymentModalSafeUnbox);
            }
            // Reads the taximeter text for taximeterEdit and keeps its observer on local field 11.
            if ((dirtyFlags & 0x18800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaximeter = null;
                    if (viewModel != null) {
                        // read viewModel.taximeter
                        viewModelTaximeter = viewModel.get_taximeter();
                    }
                    updateLiveDataRegistration(11, viewModelTaximeter);

                    if (viewModelTaximeter != null) {
                        // read viewModel.taximeter.getValue()
                        viewModelTaximeterGet = viewModelTaximeter.getValue();
                    }
            }
            // A null canEmit value reads as false through safeUnbox, so emitButton stays disabled
            // until the view model holds true.
            if ((dirtyFlags & 0x19000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEmit = null;
                    java.lang.Boolean viewModelCanEmitValue = null;
                    if (viewModel != null) {
                        // read viewModel.canEmit
                        viewModelCanEmit = viewModel.getCanEmit();
                    }
                    updateLiveDataRegistration(12, viewModelCanEmit);

                    if (viewModelCanEmit != null) {
                        // read viewModel.canEmit.getValue()
                        viewModelCanEmitValue = viewModelCanEmit.getValue();
                    }

                    // read safeUnbox(viewModel.canEmit.getValue())
                    viewModelCanEmitSafeUnboxViewModelCanEmitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEmitValue);

                // Records the branch in the local flags: bit 24 for true, bit 23 for false.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelCanEmitSafeUnboxViewModelCanEmitValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Reads the name text for nameEdit and keeps its observer on local field 13.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.get_name();
                    }
                    updateLiveDataRegistration(13, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            // Reads startAddr, which feeds pickupEdit, and keeps its observer on local field 14.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddr = null;
                    if (viewModel != null) {
                        // read viewModel.startAddr
                        viewModelStartAddr = viewModel.get_startAddr();
                    }
                    updateLiveDataRegistration(14, viewModelStartAddr);

                    if (viewModelStartAddr != null) {
                        // read viewModel.startAddr.getValue()
                        viewModelStartAddrGet = viewModelStartAddr.getValue();
                    }
            }
        }

        // From here on, each block writes values computed above, guarded by the same mask as the
        // read that produced them.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destEdit, viewModelDestinationAddrGet);
        }
        // Only a full invalidation installs the eight text watchers. Each call replaces the
        // listener the adapter previously tracked on that view, so repeated invalidateAll calls do
        // not stack duplicate watchers.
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
        // emitButton is enabled only when canEmit holds true.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.emitButton.setEnabled(viewModelCanEmitSafeUnboxViewModelCanEmitValue);
        }
        // Both visibilities are set in the same pass, so after a rebind the waiting view and the
        // main layout are never shown together or hidden together.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.mboundView1.setVisibility(viewModelWaitingConfirmationViewVISIBLEViewGONE);
            this.newInvoiceMainLayout.setVisibility(viewModelWaitingConfirmationViewGONEViewVISIBLE);
        }
        // setNifError receives the inverted validity (true when nifIsValid is false or null), the
        // payment type, which may be null, the unboxed isPTNif, and the NIF text, which may be
        // null.
        if ((dirtyFlags & 0x1841cL) != 0) {
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setNifError(this.mboundView5, viewModelNifIsValidSafeUnboxInverse, viewModelPaymentTypeValue, viewModelIsPTNifSafeUnboxViewModelIsPTNifValue, viewModelNifGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        // Runs on flag 9, 15 or 16. With a null view model, the modal is hidden and the main
        // layout becomes clickable and focusable again.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.newInvoiceMainLayout.setClickable(viewModelShowPaymentModalSafeUnboxInverse);
            this.newInvoiceMainLayout.setFocusable(viewModelShowPaymentModalSafeUnboxInverse);
            this.paymentModalLayout.setVisibility(viewModelShowPaymentModalViewVISIBLEViewGONE);
        }
        // The NIF text is rewritten only on flags 10, 15 or 16. Changes to nifIsValid, paymentType
        // or isPTNif alone leave what the user typed untouched.
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nifInputNewInvoice, viewModelNifGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observationsEdit, viewModelObservationsGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.othersEdit, viewModelOthersGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupEdit, viewModelStartAddrGet);
        }
        // paymentType's value is read only inside the 0x1841c group, and that mask contains every
        // bit of 0x18008, so whenever this block runs the value has been loaded.
        if ((dirtyFlags & 0x18008L) != 0) {
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.showObservations(this.selectPaymentBtn, viewModelPaymentTypeValue);
        }
        // Rebinds suplementsEdit on flag 8, 15 or 16.
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suplementsEdit, viewModelSuplementsGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taximeterEdit, viewModelTaximeterGet);
        }
        // Applies the cost-error visibility computed from showCostError; the block is skipped
        // unless flag 7, 15 or 16 was set.
        if ((dirtyFlags & 0x18080L) != 0) {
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
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): !viewModel.showPaymentModal
        flag 18 (0x40000L): viewModel.showPaymentModal
        flag 19 (0x80000L): !viewModel.waitingConfirmation
        flag 20 (0x100000L): viewModel.waitingConfirmation
        flag 21 (0x200000L): !viewModel.showCostError
        flag 22 (0x400000L): viewModel.showCostError
        flag 23 (0x800000L): !viewModel.canEmit
        flag 24 (0x1000000L): viewModel.canEmit
        flag 25 (0x2000000L): !viewModel.waitingConfirmation
        flag 26 (0x4000000L): viewModel.waitingConfirmation
    flag mapping end*/
}
