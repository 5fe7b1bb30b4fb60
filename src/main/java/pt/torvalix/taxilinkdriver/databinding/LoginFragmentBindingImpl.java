/*
 * Builds the portrait login binding. mapBindings fills a six-slot array from the view tree, with
 * the root in slot 0 and the five ids in slots 1 to 5, and the private constructor forwards the
 * five views to LoginFragmentBinding. A dirty-flag long, read and written under
 * synchronized(this), marks a pending bind that executeBindings simply clears, since no view
 * depends on the view model.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.components.SharedNumberKeyboard;
import pt.torvalix.taxilinkdriver.components.SharedPinInput;
import pt.torvalix.taxilinkdriver.screens.auth.login.LoginViewModel;

/**
 * Portrait binding for the login screen; the view model is held but no view is bound to it, the
 * fragment drives the inputs itself.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pinTitle takes slot 1 and loginKeyboard slot 5; the highest slot plus the root slot
        // gives the array size 6 used below.
        sViewsWithIds.put(R.id.pinTitle, 1);
        sViewsWithIds.put(R.id.pinLoginDriverCode, 2);
        sViewsWithIds.put(R.id.pinLoginDriverPin, 3);
        sViewsWithIds.put(R.id.loginErrorText, 4);
        sViewsWithIds.put(R.id.loginKeyboard, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in alphabetical id order, not slot order: loginErrorText (4), loginKeyboard (5),
        // pinLoginDriverCode (2), pinLoginDriverPin (3), pinTitle (1).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (SharedNumberKeyboard) bindings[5]
            , (SharedPinInput) bindings[2]
            , (SharedPinInput) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the marker tag cleared, the root now carries this binding for later lookup.
        setRootTag(root);
        // Field initializers ran right after super, so this replaces the all-ones flags with 0x2
        // and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 20 is the only variable accepted; any other id yields false.
        if (20 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Assignment only: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
