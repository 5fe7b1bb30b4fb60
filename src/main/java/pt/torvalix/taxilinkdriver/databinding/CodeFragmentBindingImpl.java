/*
 * Keeps code_fragment in step with a CodeViewModel. On each rebind, executeBindings reads the
 * dirty bits, re-registers the code and valid LiveData as needed, and writes the code text and the
 * button's enabled state. When a registered LiveData changes, onFieldChange sets that field's bit
 * and the base class schedules another rebind. When the user types, the inverse listener writes
 * the text into viewModel.code, which comes back as a change to local field 0.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import pt.torvalix.taxilinkdriver.screens.auth.code.CodeViewModel;

/**
 * Binds the code input two-way to viewModel.code and enables the register button from
 * viewModel.valid; two observed LiveData.
 */
public class CodeFragmentBindingImpl extends CodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the input and the button are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the code input and the register button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viewModel.code and 1 is viewModel.valid.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[1]
            , (Button) bindings[2]
            );
        this.codeInput.setTag(null);
        this.codeRegisterButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings and is the only bit that
                // installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (20) is accepted; a value of another type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((CodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeViewModel ViewModel) {
        // Bit 0x4 is in both the 0xd and 0xe masks, so a new model makes the next rebind re-read
        // and re-register both LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the indices passed to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelValid((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        // For LiveData the field id is 0, meaning its value changed; returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(MediatorLiveData<Boolean> ViewModelValid, int fieldId) {
        // Same as above: a new value of valid sets bit 0x2 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelCode = null;
        String viewModelCodeGetValue = null;
        MediatorLiveData<Boolean> viewModelValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidGetValue = false;
        Boolean viewModelValidGetValue = null;
        CodeViewModel viewModel = mViewModel;

        // 0xf covers every bit, so the whole read block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is code, viewModel or full invalidate. Example: a code change gives dirtyFlags
            // 0x1, so only this branch runs and the valid registration is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Points local field 0 at the current code LiveData, replacing the earlier
                    // one; when viewModelCode is null, the field no longer observes anything.
                    updateLiveDataRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // 0xe is valid, viewModel or full invalidate; after setViewModel (0x4), both this
            // branch and the code branch run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.getValid();
                    }
                    // Points local field 1 at viewModel.valid, or at nothing when the model or its
                    // valid LiveData is null.
                    updateLiveDataRegistration(1, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.valid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValidGetValue = ViewDataBinding.safeUnbox(viewModelValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter returns early when the text already matches, so the echo of the user's
            // own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-invalidate bit installs the watcher, so it is attached on the first
            // rebind and is not replaced on later rebinds.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled when there
            // is no model, no valid LiveData, or no value yet.
            this.codeRegisterButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidGetValue);
        }
    }
    // Inverse binding listener: writes the typed code back into the view model
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // Without a view model or a code LiveData, the typed text is not stored anywhere.
            CodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
