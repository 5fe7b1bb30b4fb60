/*
 * Keeps a payment screen's views in step with a SumupPaymentViewModel. A change to any of five
 * LiveData values, or a new view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values, and
 * updates panel visibility, the amount text and the error label. Panels are chosen from three
 * booleans: waiting shows mboundView5; a result shows either mboundView1 on success or
 * mboundView2, mboundView3 and tryAgainBtn on failure; neither shows mboundView6. Text typed into
 * sumupValue flows back into the view model's value through an inverse listener.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pt.torvalix.taxilinkdriver.R;

/**
 * The super constructor gets 5 as the count of locally observed fields, matching ids 0 to 4 in
 * onFieldChange and in the updateLiveDataRegistration calls.
 */
public class SumupPaymentFragmentBindingLandImpl extends SumupPaymentFragmentBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 9 to 21; mapBindings fills a 22-slot array, and slots 0
        // to 8 are instead found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView12, 9);
        sViewsWithIds.put(R.id.materialCardView3, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.textView1130, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.textView1131, 14);
        sViewsWithIds.put(R.id.progressBar9, 15);
        sViewsWithIds.put(R.id.textView118, 16);
        sViewsWithIds.put(R.id.guideline25, 17);
        sViewsWithIds.put(R.id.textView116, 18);
        sViewsWithIds.put(R.id.textView117, 19);
        sViewsWithIds.put(R.id.sumupAskForPaymentBtn, 20);
        sViewsWithIds.put(R.id.buttonHistory, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // Inverse Binding Event Handlers
    // Pushes the text typed into sumupValue back into viewModel.getValue()
    private InverseBindingListener sumupValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of sumupValue once the watcher from executeBindings is
        // attached.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sumupValue);
            boolean viewModelJavaLangObjectNull = false;
            pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
            // If the view model or its value LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                boolean viewModelValueJavaLangObjectNull = false;
                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    // Setting this LiveData fires onChangeViewModelValue (local field 1), which
                    // marks bit 0x2, so the next rebind writes the same text back into sumupValue.
                    viewModelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 resultCode, 0x2 value, 0x4 hasResult, 0x8 isWaitingResult, 0x10 resultSuccessful,
     * 0x20 new view model, 0x40 full refresh. Higher bits appear only on the local copy in
     * executeBindings, to record which branch a boolean took. The constructor's invalidateAll
     * replaces the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    public SumupPaymentFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 22 slots that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SumupPaymentFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the binding tags on the tagged views leaves them with no tag once they are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sumupValue.setTag(null);
        this.textView119.setTag(null);
        this.tryAgainBtn.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, so views show view-model state as soon as it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because every update mask in
                // executeBindings includes 0x40, so all steps run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the flags are read under the same
            // lock that setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every update mask includes 0x20, so a new view model makes every LiveData be re-read
            // and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 20 that setVariable accepts, telling property observers of this binding
        // that the view model changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the number passed to updateLiveDataRegistration for that
        // LiveData; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWaitingResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelResultSuccessful((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultCode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultCode, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        // Bit 0x2 feeds only mask 0x62, which refreshes the sumupValue text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasResult, int fieldId) {
        // Bit 0x4 is in masks 0x74 and 0x6c, so a hasResult change redraws both result panels and
        // the idle panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaitingResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWaitingResult, int fieldId) {
        // Bit 0x8 is in masks 0x68 and 0x6c, covering the waiting panel and the idle panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultSuccessful(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResultSuccessful, int fieldId) {
        // Bit 0x10 is in 0x74 only, so resultSuccessful affects the success and failure views and
        // nothing else.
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
        // Every value starts null, false, 0 or GONE-equivalent, so a missing view model leaves
        // each panel hidden and the text null.
        long dirtyFlags = 0;
        Integer viewModelResultCodeGetValue = null;
        java.lang.String viewModelValueGetValue = null;
        java.lang.Boolean viewModelHasResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasResult = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCode = null;
        java.lang.Boolean viewModelResultSuccessfulGetValue = null;
        java.lang.Boolean viewModelIsWaitingResultGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResultSuccessful = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWaitingResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue = false;
        boolean ViewModelIsWaitingResultGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasResult = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsWaitingResult = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultSuccessful = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultSuccessfulViewModelIsWaitingResultGetValue = false;
        boolean viewModelIdleWithoutResult = false;
        boolean viewModelHasResultSuccessful = false;
        boolean viewModelHasResultFailed = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsWaitingResultViewVISIBLEViewGONE = 0;
        int viewModelIdleWithoutResultViewVISIBLEViewGONE = 0;
        int viewModelHasResultSuccessfulViewVISIBLEViewGONE = 0;
        int viewModelHasResultFailedViewVISIBLEViewGONE = 0;

        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel viewModel = mViewModel;
        // 0x7f covers the seven change bits; the later blocks test their own sub-masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is resultCode, new view model or full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultCode()
                        viewModelResultCode = viewModel.getResultCode();
                    }
                // Points local field 0 at the current resultCode LiveData, or at null when there
                // is no view model.
                updateLiveDataRegistration(0, viewModelResultCode);


                if (viewModelResultCode != null) {
                    // read viewModel.getResultCode().getValue()
                    viewModelResultCodeGetValue = viewModelResultCode.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
                updateLiveDataRegistration(1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.getValue().getValue()
                    viewModelValueGetValue = viewModelValue.getValue();
                }
            }
            // 0x74 is hasResult, resultSuccessful, new view model or full refresh.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasResult()
                        viewModelHasResult = viewModel.getHasResult();
                    }
                updateLiveDataRegistration(2, viewModelHasResult);


                if (viewModelHasResult != null) {
                    // read viewModel.getHasResult().getValue()
                    viewModelHasResultGetValue = viewModelHasResult.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasResult().getValue())
                androidxDatabindingViewDataBindingSafeUnboxHasResult = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue);
                // safeUnbox turns a null Boolean into false, so a hasResult with no value counts
                // as no result.
                if((dirtyFlags & 0x74L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasResult) {
                            // 0x100 and 0x1000 record that hasResult is true, which makes the
                            // block testing 0x1100 read resultSuccessful; 0x80 and 0x800 record
                            // false.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x6c is hasResult, isWaitingResult, new view model or full refresh; hasResult is
            // included because the idle panel depends on both.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWaitingResult()
                        viewModelIsWaitingResult = viewModel.isWaitingResult();
                    }
                updateLiveDataRegistration(3, viewModelIsWaitingResult);


                ViewModelIsWaitingResultGetValueJavaLangObjectNull = (viewModelIsWaitingResult) != (null);
                if (ViewModelIsWaitingResultGetValueJavaLangObjectNull) {


                    // read viewModel.isWaitingResult().getValue()
                    viewModelIsWaitingResultGetValue = viewModelIsWaitingResult.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaitingResult().getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsWaitingResult = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsWaitingResult) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaitingResult().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue = !androidxDatabindingViewDataBindingSafeUnboxIsWaitingResult;
                if((dirtyFlags & 0x6cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue) {
                            // 0x400 marks "not waiting", which makes the following block read
                            // hasResult for the idle panel; 0x200 marks waiting.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: isWaitingResult null unboxes to false, so mboundView5 gets GONE; true
                // gives VISIBLE.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaitingResult().getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxIsWaitingResultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsWaitingResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // hasResult is only needed here for the idle panel while no result is awaited
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.hasResult
                viewModelHasResult = ((viewModel != null) ? viewModel.getHasResult() : null);
            // Registers local field 2 on the same hasResult LiveData used by the 0x74 block, so
            // either path keeps it observed.
            updateLiveDataRegistration(2, viewModelHasResult);

                // read viewModel.hasResult.getValue()
                viewModelHasResultGetValue = ((viewModelHasResult != null) ? viewModelHasResult.getValue() : null);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasResult.getValue())
            androidxDatabindingViewDataBindingSafeUnboxHasResult = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue);
            // Branch bits are set again here because this path can run when the 0x74 block did
            // not.
            if((dirtyFlags & 0x74L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasResult) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasResult.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue = !androidxDatabindingViewDataBindingSafeUnboxHasResult;
        }
        // Example: waiting false and hasResult false make both negations true, so idle is true and
        // mboundView6 is VISIBLE. Waiting true makes idle false without consulting hasResult.
        if ((dirtyFlags & 0x6cL) != 0) {

                // neither waiting for a result nor holding one
                viewModelIdleWithoutResult = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue) : (false));
            if((dirtyFlags & 0x6cL) != 0) {
                if(viewModelIdleWithoutResult) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                viewModelIdleWithoutResultViewVISIBLEViewGONE = ((viewModelIdleWithoutResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only entered when hasResult was true in this pass; otherwise success and failure both
        // stay false.
        if ((dirtyFlags & 0x1100L) != 0) {


            if ((dirtyFlags & 0x1100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultSuccessful()
                        viewModelResultSuccessful = viewModel.getResultSuccessful();
                    }
                updateLiveDataRegistration(4, viewModelResultSuccessful);


                if (viewModelResultSuccessful != null) {
                    // read viewModel.getResultSuccessful().getValue()
                    viewModelResultSuccessfulGetValue = viewModelResultSuccessful.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getResultSuccessful().getValue())
                androidxDatabindingViewDataBindingSafeUnboxResultSuccessful = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSuccessfulGetValue);
                // The negated success value is computed only under 0x1000, the hasResult-true
                // branch, which is the only case that uses it.
                if((dirtyFlags & 0x1000L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getResultSuccessful().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxResultSuccessfulViewModelIsWaitingResultGetValue = !androidxDatabindingViewDataBindingSafeUnboxResultSuccessful;
                }
            }
        }

        if ((dirtyFlags & 0x74L) != 0) {

                // Example: hasResult true and resultSuccessful false give success false and failed
                // true. Then mboundView1 is GONE, and mboundView2, mboundView3 and tryAgainBtn are
                // VISIBLE. With hasResult false, all four are GONE.
                viewModelHasResultSuccessful = ((androidxDatabindingViewDataBindingSafeUnboxHasResult) ? (androidxDatabindingViewDataBindingSafeUnboxResultSuccessful) : (false));
                viewModelHasResultFailed = ((androidxDatabindingViewDataBindingSafeUnboxHasResult) ? (androidxDatabindingViewDataBindingSafeUnboxResultSuccessfulViewModelIsWaitingResultGetValue) : (false));
            if((dirtyFlags & 0x74L) != 0) {
                if(viewModelHasResultSuccessful) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x74L) != 0) {
                if(viewModelHasResultFailed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                viewModelHasResultSuccessfulViewVISIBLEViewGONE = ((viewModelHasResultSuccessful) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelHasResultFailedViewVISIBLEViewGONE = ((viewModelHasResultFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // mboundView2, mboundView3 and tryAgainBtn share one visibility, so they always appear
        // together.
        if ((dirtyFlags & 0x74L) != 0) {

            this.mboundView1.setVisibility(viewModelHasResultSuccessfulViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelHasResultFailedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelHasResultFailedViewVISIBLEViewGONE);
            this.tryAgainBtn.setVisibility(viewModelHasResultFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsWaitingResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.mboundView6.setVisibility(viewModelIdleWithoutResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null value, or no view model, passes null text to sumupValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumupValue, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full refresh and stays attached, so later passes
            // do not add duplicate watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sumupValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sumupValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the result code, which is null when it or the view model is absent, to
            // sumUpErrorByCode for textView119 whenever mask 0x61 is hit.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.sumUpErrorByCode(this.textView119, viewModelResultCodeGetValue);
        }
    }
}
