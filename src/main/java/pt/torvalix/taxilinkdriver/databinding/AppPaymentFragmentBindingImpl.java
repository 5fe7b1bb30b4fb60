/*
 * Binds an AppPaymentViewModel to the payment screen's views. The binding observes three LiveData
 * sources on the view model: value, checkoutState and failedReason. Any change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then recomputes only the affected
 * outputs. Those outputs are the edit text content, the buttons' enabled states, the layouts'
 * visibilities and a message on mboundView6. Text typed into appPaymentEditText flows back into
 * viewModel.value through an inverse listener, which marks the value bit dirty again. The
 * constructor must end with invalidateAll so the first pass binds everything and installs the text
 * watcher.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.torvalix.taxilinkdriver.BR;
import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel;

/**
 * The superclass holds the public view fields and mViewModel; this class adds three privately kept
 * bound views and all change tracking.
 */
public class AppPaymentFragmentBindingImpl extends AppPaymentFragmentBinding  {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 19-slot bindings array, covering slots 12 to 18;
        // mapBindings fills slots 0 to 11 from the root itself.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private InverseBindingListener appPaymentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current string and stores it in viewModel.value. If the view model
        // or its value LiveData is null, the text is silently dropped. Setting the LiveData
        // notifies the observer registered under field id 0, so onChangeViewModelValue sets bit
        // 0x1 and the next pass writes that text back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.getValue()
            //         is viewModel.value.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(appPaymentEditText);
            // localize variables for thread safety
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // viewModel
            AppPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;



            // mViewModel is read once into a local so both null checks and the write use the same
            // instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * The array size 19 must be one more than the highest slot used, which is 18 in sViewsWithIds.
     */
    public AppPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching local field ids 0, 1 and 2 in
        // onFieldChange. Each slot is cast to the type the superclass expects, so the slot numbers
        // here must agree with sViewsWithIds and with what mapBindings finds.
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
        // Each located view's tag is cleared after the view has been picked out of the bindings
        // array.
        this.advanceFromPaymentBtn.setTag(null);
        this.appPaymentEditText.setTag(null);
        this.cancelCheckout.setTag(null);
        this.canceledCheckoutLayout.setTag(null);
        this.completedCheckoutLayout.setTag(null);
        // Slot 0 is the root ScrollView.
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
        // Links the root view to this binding instance.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x10. Every group mask in executeBindings
        // includes 0x10, so the first pass refreshes every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, since 0x10 alone already forces every group to
                // refresh and pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x10 from the constructor, so a fresh binding reports
            // pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not applied.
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
        // Setting bit 0x8 is enough to refresh everything model-derived, because masks 0x19, 0x1a
        // and 0x1c all include it. The next pass therefore re-reads the new model's three LiveData
        // and re-registers field ids 0 to 2 against them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateLiveDataRegistration in executeBindings: 0 is value,
        // 1 is checkoutState and 2 is failedReason. A true result tells the base class this
        // binding is now dirty.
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
        switch (fieldId) {
            // Only BR._all notifications mark bit 0x1; any other fieldId returns false and leaves
            // the flags untouched.
            case BR._all: {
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
            // Marks bit 0x2, which mask 0x1a picks up to recompute every state-driven visibility
            // and enabled flag.
            case BR._all: {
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
            // Marks bit 0x4, which mask 0x1c picks up to re-read failedReason and refresh
            // mboundView6.
            case BR._all: {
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
        // The flags are snapshotted and cleared under the lock, so a change arriving while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.value.getValue()
        java.lang.String viewModelValueGetValue = null;
        // viewModel
        pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel viewModel = mViewModel;
        // viewModel.failedReason
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFailedReason = null;
        // viewModel.failedReason.getValue()
        java.lang.Integer viewModelFailedReasonGetValue = null;
        // viewModel.value
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
        // viewModel.checkoutState
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckoutState = null;
        // viewModel.checkoutState.getValue()
        java.lang.Integer viewModelCheckoutStateGetValue = null;
        // viewModel.failedReason.getValue()
        int viewModelFailedReasonGetValueInt = 0;
        // viewModel.checkoutState.getValue()
        int viewModelCheckoutStateGetValueInt = 0;
        // viewModel.checkoutState.getValue() == -1
        boolean viewModelCheckoutStateGetValueBoolean1 = false;
        // viewModel.checkoutState.getValue() == 1
        boolean viewModelCheckoutStateGetValueBoolean2 = false;
        // viewModel.checkoutState.getValue() == 2
        boolean viewModelCheckoutStateGetValueBoolean2Boolean3 = false;
        // The int locals named ...ViewVISIBLEViewGONE hold View.VISIBLE or View.GONE.
        // Boolean2ViewVISIBLEViewGONE ends up with the state == 2 result and
        // Boolean1ViewVISIBLEViewGONE with the state == 1 result.
        int viewModelCheckoutStateGetValueBoolean2ViewVISIBLEViewGONE = 0;
        // viewModel.checkoutState.getValue() == 4
        boolean viewModelCheckoutStateGetValueBoolean4 = false;
        int viewModelCheckoutStateGetValueBoolean4ViewVISIBLEViewGONE = 0;
        // viewModel.checkoutState.getValue() == 3
        boolean viewModelCheckoutStateGetValueBoolean3 = false;
        int viewModelCheckoutStateGetValueBoolean3ViewVISIBLEViewGONE = 0;
        // viewModel.checkoutState.getValue() != 1
        boolean viewModelCheckoutStateGetValueBoolean2Boolean1 = false;
        int viewModelCheckoutStateGetValueBoolean2Boolean1ViewVISIBLEViewGONE = 0;
        // viewModel.checkoutState.getValue() == 1 ? View.VISIBLE : View.GONE
        int viewModelCheckoutStateGetValueBoolean1ViewVISIBLEViewGONE = 0;

        // 0x1f is the OR of all five tracked bits, so this skips all reading when nothing relevant
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is value (0x1), viewModel (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    // Called even when viewModelValue is null, so field id 0 follows whatever
                    // LiveData is current, including none.
                    updateLiveDataRegistration(0, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.getValue()
                        viewModelValueGetValue = viewModelValue.getValue();
                    }
            }
            // 0x1a is checkoutState (0x2), viewModel (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkoutState
                        viewModelCheckoutState = viewModel.getCheckoutState();
                    }
                    updateLiveDataRegistration(1, viewModelCheckoutState);


                    // safeUnbox turns a null state into 0. With state 0, every comparison below
                    // against -1 through 4 is false. The result is a visible but disabled receive
                    // button, enabled paid-in-taxi and cancel buttons, and all four state layouts
                    // hidden.
                    if (viewModelCheckoutState != null) {
                        // read viewModel.checkoutState.getValue()
                        viewModelCheckoutStateGetValue = viewModelCheckoutState.getValue();
                    }


                    // read viewModel.checkoutState.getValue()
                    viewModelCheckoutStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckoutStateGetValue);
                    // read viewModel.checkoutState.getValue() == 3
                    viewModelCheckoutStateGetValueBoolean3 = (viewModelCheckoutStateGetValueInt) == (3);
                    // read viewModel.checkoutState.getValue() == 4
                    viewModelCheckoutStateGetValueBoolean4 = (viewModelCheckoutStateGetValueInt) == (4);
                    // read viewModel.checkoutState.getValue() != 1
                    viewModelCheckoutStateGetValueBoolean2Boolean1 = (viewModelCheckoutStateGetValueInt) != (1);
                    // read viewModel.checkoutState.getValue() == 1
                    viewModelCheckoutStateGetValueBoolean2 = (viewModelCheckoutStateGetValueInt) == (1);
                    // read viewModel.checkoutState.getValue() == -1
                    viewModelCheckoutStateGetValueBoolean1 = (viewModelCheckoutStateGetValueInt) == (-1);
                    // read viewModel.checkoutState.getValue() == 2
                    viewModelCheckoutStateGetValueBoolean2Boolean3 = (viewModelCheckoutStateGetValueInt) == (2);
                // Bits from 0x20 upward are never field bits. They are OR'd only into the local
                // copy to record which branch each comparison took. Later steps test 0x1000,
                // 0x1000000, 0x40000, 0x4000000 and 0x400 to decide whether a dependent comparison
                // must be computed.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckoutStateGetValueBoolean3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckoutStateGetValueBoolean4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // When the state is not 1, this sets 0x1000 and 0x1000000, which allow the
                    // state != 4 and state != 2 checks below to run.
                    if(viewModelCheckoutStateGetValueBoolean2Boolean1) {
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
                    if(viewModelCheckoutStateGetValueBoolean2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckoutStateGetValueBoolean1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckoutStateGetValueBoolean2Boolean3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.checkoutState.getValue() == 3 ? View.VISIBLE : View.GONE
                viewModelCheckoutStateGetValueBoolean3ViewVISIBLEViewGONE = ((viewModelCheckoutStateGetValueBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.checkoutState.getValue() == 4 ? View.VISIBLE : View.GONE
                viewModelCheckoutStateGetValueBoolean4ViewVISIBLEViewGONE = ((viewModelCheckoutStateGetValueBoolean4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.checkoutState.getValue() != 1 ? View.VISIBLE : View.GONE
                viewModelCheckoutStateGetValueBoolean2Boolean1ViewVISIBLEViewGONE = ((viewModelCheckoutStateGetValueBoolean2Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.checkoutState.getValue() == 1 ? View.VISIBLE : View.GONE
                viewModelCheckoutStateGetValueBoolean1ViewVISIBLEViewGONE = ((viewModelCheckoutStateGetValueBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.checkoutState.getValue() == 2 ? View.VISIBLE : View.GONE
                viewModelCheckoutStateGetValueBoolean2ViewVISIBLEViewGONE = ((viewModelCheckoutStateGetValueBoolean2Boolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is failedReason (0x4), viewModel (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failedReason
                        viewModelFailedReason = viewModel.getFailedReason();
                    }
                    // Registers field id 2 even when null, so a replaced or missing LiveData stops
                    // driving this binding.
                    updateLiveDataRegistration(2, viewModelFailedReason);


                    if (viewModelFailedReason != null) {
                        // read viewModel.failedReason.getValue()
                        viewModelFailedReasonGetValue = viewModelFailedReason.getValue();
                    }


                    // read viewModel.failedReason.getValue()
                    viewModelFailedReasonGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailedReasonGetValue);
            }
        }

        // viewModel.checkoutState.getValue() != 2
        boolean viewModelCheckoutStateGetValueNotTwo = false;

        // state != 2 is only evaluated when the state is not 1. For state 1 it stays false, which
        // is harmless because it is only ever AND'd with state != 1.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read viewModel.checkoutState.getValue() != 2
                viewModelCheckoutStateGetValueNotTwo = (viewModelCheckoutStateGetValueInt) != (2);
        }

        // viewModel.checkoutState.getValue() == -1 || viewModel.checkoutState.getValue() == 4
        boolean receiveBtnEnabled = ((dirtyFlags & 0x1aL) != 0) ? ((viewModelCheckoutStateGetValueBoolean1) || (viewModelCheckoutStateGetValueBoolean4)) : (false);

        // viewModel.checkoutState.getValue() != 4
        boolean viewModelCheckoutStateGetValueNotFour = false;

        // Same scheme for state != 4: it stays false when the state is 1, where the AND with state
        // != 1 is false anyway.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.checkoutState.getValue() != 4
                viewModelCheckoutStateGetValueNotFour = (viewModelCheckoutStateGetValueInt) != (4);
        }

        // viewModel.checkoutState.getValue() != 1 && viewModel.checkoutState.getValue() != 4
        boolean viewModelCheckoutStateNotOneNotFour = false;
        // viewModel.checkoutState.getValue() != 1 && viewModel.checkoutState.getValue() != 2
        boolean viewModelCheckoutStateNotOneNotTwo = false;

        // Builds the two partial conjunctions: not 1 and not 4 for the cancel button, and not 1
        // and not 2 for the paid-in-taxi button.
        if ((dirtyFlags & 0x1aL) != 0) {

                viewModelCheckoutStateNotOneNotFour = (viewModelCheckoutStateGetValueBoolean2Boolean1) && (viewModelCheckoutStateGetValueNotFour);
                viewModelCheckoutStateNotOneNotTwo = (viewModelCheckoutStateGetValueBoolean2Boolean1) && (viewModelCheckoutStateGetValueNotTwo);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCheckoutStateNotOneNotFour) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCheckoutStateNotOneNotTwo) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // viewModel.checkoutState.getValue() != 3
        boolean viewModelCheckoutStateGetValueNotThree = false;

        // state != 3 is needed only if at least one partial conjunction is still true, as flagged
        // by 0x40000 or 0x4000000.
        if ((dirtyFlags & 0x4040000L) != 0) {

                // read viewModel.checkoutState.getValue() != 3
                viewModelCheckoutStateGetValueNotThree = (viewModelCheckoutStateGetValueInt) != (3);
        }

        // viewModel.checkoutState.getValue() != 1 && viewModel.checkoutState.getValue() != 4 && viewModel.checkoutState.getValue() != 3
        boolean viewModelCheckoutStateNotOneNotFourNotThree = false;
        // viewModel.checkoutState.getValue() != 1 && viewModel.checkoutState.getValue() != 2 && viewModel.checkoutState.getValue() != 3
        boolean paidInTaxiBtnEnabled = false;

        // paidInTaxiBtn is enabled when the state is not 1, 2 or 3. For example, state 2 makes
        // NotOneNotTwo false, so the button is disabled. State 4 passes all three checks, so it is
        // enabled.
        if ((dirtyFlags & 0x1aL) != 0) {

                viewModelCheckoutStateNotOneNotFourNotThree = (viewModelCheckoutStateNotOneNotFour) ? (viewModelCheckoutStateGetValueNotThree) : (false);
                paidInTaxiBtnEnabled = (viewModelCheckoutStateNotOneNotTwo) ? (viewModelCheckoutStateGetValueNotThree) : (false);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCheckoutStateNotOneNotFourNotThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // 0x400 is recorded only when the state is not 1, 4 or 3, and
                        // cancelCheckoutEnabled additionally requires state != -1. So state 2
                        // enables cancel and state -1 disables it.
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // viewModel.checkoutState.getValue() != 1 && != 4 && != 3 && != -1
        boolean cancelCheckoutEnabled = ((dirtyFlags & 0x1aL) != 0) ? ((viewModelCheckoutStateNotOneNotFourNotThree) ? (((dirtyFlags & 0x400L) != 0) && ((viewModelCheckoutStateGetValueInt) != (-1))) : (false)) : (false);

        // Resulting table: state 1 shows advanceFromPaymentBtn and completedCheckoutLayout, state
        // 2 shows processingLayout and mboundView3, state 3 shows waitingCancelLayout, and state 4
        // shows canceledCheckoutLayout. receiveBtn is visible for any state except 1 and enabled
        // only for -1 or 4.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.advanceFromPaymentBtn.setVisibility(viewModelCheckoutStateGetValueBoolean1ViewVISIBLEViewGONE);
            this.cancelCheckout.setEnabled(cancelCheckoutEnabled);
            this.canceledCheckoutLayout.setVisibility(viewModelCheckoutStateGetValueBoolean4ViewVISIBLEViewGONE);
            this.completedCheckoutLayout.setVisibility(viewModelCheckoutStateGetValueBoolean1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelCheckoutStateGetValueBoolean2ViewVISIBLEViewGONE);
            this.paidInTaxiBtn.setEnabled(paidInTaxiBtnEnabled);
            this.processingLayout.setVisibility(viewModelCheckoutStateGetValueBoolean2ViewVISIBLEViewGONE);
            this.receiveBtn.setEnabled(receiveBtnEnabled);
            this.receiveBtn.setVisibility(viewModelCheckoutStateGetValueBoolean2Boolean1ViewVISIBLEViewGONE);
            this.waitingCancelLayout.setVisibility(viewModelCheckoutStateGetValueBoolean3ViewVISIBLEViewGONE);
        }
        // The text is pushed whenever the value LiveData, the view model or a full refresh is
        // flagged.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appPaymentEditText, viewModelValueGetValue);
        }
        // Only invalidateAll sets 0x10, so the inverse listener is attached on the first pass and
        // not again on each setViewModel call.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appPaymentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appPaymentEditTextandroidTextAttrChanged);
        }
        // The unboxed failedReason is 0 when the LiveData or its value is null; that int goes to
        // setAppPaymentCancelMessage for mboundView6.
        if ((dirtyFlags & 0x1cL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setAppPaymentCancelMessage(this.mboundView6, viewModelFailedReasonGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.checkoutState
        flag 2 (0x4L): viewModel.failedReason
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
