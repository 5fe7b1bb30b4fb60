/*
 * Binds the portrait communication layout to a CommunicationViewModel. A static table assigns
 * seven views fixed slots in the array that mapBindings fills, and the private constructor hands
 * those views to the superclass. A dirty-flag word records whether a binding pass is pending. The
 * view model setter only stores the reference, and executeBindings writes nothing to any view; it
 * just clears the flags, so hasPendingBindings turns false after the first pass.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommunicationFragmentBindingImpl extends CommunicationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array. Slot 0 is the root, so the
        // root plus slots 1 to 7 account for the array size of 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.comms_text, 1);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.comms_voice, 2);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.comms_central_contact, 3);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline, 4);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline1, 5);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline2, 6);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline3, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunicationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommunicationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 comes first.
        // The sixth and seventh guideline arguments are null, which leaves those superclass fields
        // without a view in this layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then associates the root view with
        // this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit before this body runs. Assigning 0x2
                // replaces them, so after construction the word is 0x2 and stays nonzero until
                // executeBindings resets it.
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
        // Only id 20 is handled here. Any other id returns false, telling the caller that the
        // variable is not one this layout declares.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.communication.CommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.CommunicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
