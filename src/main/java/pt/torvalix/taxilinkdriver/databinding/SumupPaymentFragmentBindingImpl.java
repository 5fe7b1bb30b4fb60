/*
 * Keeps a screen's views in step with a view model that exposes five LiveData sources: a result
 * code, a text value and three flags for having a result, waiting for one and success. A new view
 * model arrives through setViewModel or setVariable, and a LiveData emission arrives through
 * onFieldChange; each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the sources those bits touch, and sets
 * visibilities, text and the error label. Text typed into sumupValue flows back into the view
 * model's value through an inverse listener, giving two-way binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Bits 0x1 to 0x10 of mDirtyFlags stand for the five LiveData fields, in local field id order 0 to
 * 4, with 0x20 for a new view model and 0x40 for a full refresh. Higher bits are set only on the
 * local copy inside executeBindings, to record which branch of a condition was taken.
 */
public class SumupPaymentFragmentBindingImpl extends SumupPaymentFragmentBinding  {

    /**
     * Null, so mapBindings is told this layout has no included binding layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 20 of the array that mapBindings fills. Slots 0 to 8 are views
     * found by their binding tags instead, and the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView12, 9);
        sViewsWithIds.put(R.id.materialCardView3, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.textView1130, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.textView1131, 14);
        sViewsWithIds.put(R.id.progressBar9, 15);
        sViewsWithIds.put(R.id.textView118, 16);
        sViewsWithIds.put(R.id.textView116, 17);
        sViewsWithIds.put(R.id.textView117, 18);
        sViewsWithIds.put(R.id.sumupAskForPaymentBtn, 19);
        sViewsWithIds.put(R.id.buttonHistory, 20);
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
    private androidx.databinding.InverseBindingListener sumupValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of sumupValue changes and writes it, as a string, into
        // viewModel.value. It does nothing while the view model or its value LiveData is null. The
        // setValue then emits to the observer under local field id 1, which sets 0x2 and rebinds
        // the same field.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.getValue()
            //         is viewModel.value.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sumupValue);
            // localize variables for thread safety
            // viewModel
            pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel viewModel = mViewModel;
            // viewModel.value
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Explicit constructor
    public SumupPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the total number of view slots, indices 0 to 20, that mapBindings fills from the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SumupPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData fields this binding observes, matching
        // local field ids 0 to 4 in onFieldChange. The casts pass views from their slots in the
        // order the parent constructor takes them.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[20]
            , null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        // The root and the containers whose visibility is bound are kept privately, and their
        // binding tags are cleared like those of the views below.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only 0x40, which every mask tested against the incoming flags in executeBindings
        // includes. The first pass therefore binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing drops any pending bits, which is harmless because
                // 0x40 already covers all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 after invalidateAll, means executeBindings has not yet
            // handled that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 20 is the variable id this binding treats as the view model. Any other id is
            // reported as not handled by returning false.
            if (20 == variableId) {
                setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel) variable);
                variableSet = true;
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // one. With a null model every LiveData local stays null and safeUnbox turns each flag
        // into false, so mboundView6 is the only bound container left visible.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property id 20, the same id that setVariable maps to the view
        // model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData emission by the local field id it was registered under in
        // executeBindings. The casts rely on each id always being paired with the same LiveData.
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
        // LiveData observation reports a value change with field id 0. The matching dirty bit is
        // set, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaitingResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWaitingResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultSuccessful(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResultSuccessful, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock lets changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.resultCode
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCode = null;
        // viewModel.resultCode.getValue()
        java.lang.Integer viewModelResultCodeGetValue = null;
        // viewModel.value
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
        // viewModel.value.getValue()
        java.lang.String viewModelValueGetValue = null;
        // viewModel.hasResult
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasResult = null;
        // viewModel.hasResult.getValue()
        java.lang.Boolean viewModelHasResultGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue = false;
        // viewModel.isWaitingResult
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWaitingResult = null;
        // viewModel.isWaitingResult.getValue()
        java.lang.Boolean viewModelIsWaitingResultGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue = false;
        // !unboxed androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValueNot = false;
        // !unboxed androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValueNot = false;
        // viewModel.resultSuccessful
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResultSuccessful = null;
        // viewModel.resultSuccessful.getValue()
        java.lang.Boolean viewModelResultSuccessfulGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSuccessfulGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValue = false;
        // !unboxed androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSuccessfulGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValueNot = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValuViewVISIBLEViewGONE = 0;
        // !isWaitingResult && !hasResult ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValuViewVISIBLEViewGONE = 0;
        // hasResult && resultSuccessful ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE = 0;
        // hasResult && !resultSuccessful ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE1 = 0;
        // viewModel
        pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel viewModel = mViewModel;

        // 0x7f covers the five field bits, a new view model and a full refresh; each inner block
        // tests only the bits its views depend on.
        if ((dirtyFlags & 0x7fL) != 0) {


            // updateLiveDataRegistration moves the observer under id 0 to the current resultCode
            // LiveData, or removes it when the model or the LiveData is null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCode
                        viewModelResultCode = viewModel.getResultCode();
                    }
                    updateLiveDataRegistration(0, viewModelResultCode);


                    if (viewModelResultCode != null) {
                        // read viewModel.resultCode.getValue()
                        viewModelResultCodeGetValue = viewModelResultCode.getValue();
                    }
            }
            // value is read for the sumupValue text and observed under id 1, so changes made in
            // the view model reach the field.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateLiveDataRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.getValue()
                        viewModelValueGetValue = viewModelValue.getValue();
                    }
            }
            // Reached when hasResult or resultSuccessful changed or the model was replaced.
            // hasResult is unboxed here because all four result views depend on it.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasResult
                        viewModelHasResult = viewModel.getHasResult();
                    }
                    updateLiveDataRegistration(2, viewModelHasResult);


                    if (viewModelHasResult != null) {
                        // read viewModel.hasResult.getValue()
                        viewModelHasResultGetValue = viewModelHasResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue);
                // The branch bits tell the later blocks which inputs they need. True sets 0x100
                // and 0x1000, so resultSuccessful is read and negated below. False sets 0x80 and
                // 0x800, which no later block tests, so resultSuccessful is skipped.
                if ((dirtyFlags & 0x74L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // isWaitingResult feeds two containers: mboundView5 shows while waiting, and
            // mboundView6 needs its negation together with hasResult.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWaitingResult
                        viewModelIsWaitingResult = viewModel.isWaitingResult();
                    }
                    updateLiveDataRegistration(3, viewModelIsWaitingResult);


                    if (viewModelIsWaitingResult != null) {
                        // read viewModel.isWaitingResult.getValue()
                        viewModelIsWaitingResultGetValue = viewModelIsWaitingResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue);
                // 0x10000 and 0x8000 only record the branch; the visibility is computed directly a
                // few lines below.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !unboxed androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue;
                // When not waiting, 0x400 is set so the next block reads hasResult for
                // mboundView6. While waiting, 0x200 is set instead and that block is skipped.
                if ((dirtyFlags & 0x6cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValueNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingResultGetValue) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValuViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // hasResult is only needed here while no result is being awaited
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasResult
                    viewModelHasResult = viewModel.getHasResult();
                }
                // Registering the same LiveData again under id 2 keeps the existing observer, so
                // running both this block and the 0x74 block in one pass is harmless.
                updateLiveDataRegistration(2, viewModelHasResult);


                if (viewModelHasResult != null) {
                    // read viewModel.hasResult.getValue()
                    viewModelHasResultGetValue = viewModelHasResult.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue)
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue);
            if ((dirtyFlags & 0x74L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read !unboxed androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGetValue)
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue;
        }

        if ((dirtyFlags & 0x6cL) != 0) {

                // While waiting, hasResultNot is forced false; otherwise it is the negated
                // hasResult from the block above. For example, waiting false with hasResult false
                // gives VISIBLE, while waiting true gives GONE whatever hasResult holds.
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValueNot) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValueNot = false;
                }
            if ((dirtyFlags & 0x6cL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValueNot) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read !isWaitingResult && !hasResult ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValuViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Entered only when hasResult was true in this pass, since only that branch sets 0x100 or
        // 0x1000.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultSuccessful
                    viewModelResultSuccessful = viewModel.getResultSuccessful();
                }
                updateLiveDataRegistration(4, viewModelResultSuccessful);


                if (viewModelResultSuccessful != null) {
                    // read viewModel.resultSuccessful.getValue()
                    viewModelResultSuccessfulGetValue = viewModelResultSuccessful.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSuccessfulGetValue)
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSuccessfulGetValue);
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read !unboxed androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSuccessfulGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValue;
            }
        }

        if ((dirtyFlags & 0x74L) != 0) {

                // Without a result, both success flags are forced false, so all four result views
                // are hidden. For example, hasResult true with resultSuccessful false gives a
                // false flag and a true negation, so mboundView1 is GONE while mboundView2,
                // mboundView3 and tryAgainBtn are VISIBLE.
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValue = false;
                }
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValue) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValueNot = false;
                }
            if ((dirtyFlags & 0x74L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValueNot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read hasResult && resultSuccessful ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read hasResult && !resultSuccessful ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }


        // batch finished
        if ((dirtyFlags & 0x74L) != 0) {

            // mboundView1 shows only for a successful result; the other three share one value and
            // show only for a failed one.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE1);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE1);
            this.tryAgainBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResultSuccessfulGetValuViewVISIBLEViewGONE1);
        }
        // mboundView5 is visible exactly while isWaitingResult holds true, and a null value counts
        // as false.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingResultGetValuViewVISIBLEViewGONE);
        }
        // mboundView6 is visible only when the screen is neither waiting nor holding a result.
        if ((dirtyFlags & 0x6cL) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultGetValuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter leaves the field alone when the new text matches what it already shows,
            // so the value written back by the inverse listener does not reset the text being
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumupValue, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, which is once after construction. The listener
            // reads mViewModel each time it runs, so it needs no rebinding when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sumupValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sumupValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the raw Integer, which is null when the model or its resultCode is absent or
            // holds no value; what null means is decided by sumUpErrorByCode.
            pt.torvalix.taxilinkdriver.utils.BindingExtensions.sumUpErrorByCode(this.textView119, viewModelResultCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
