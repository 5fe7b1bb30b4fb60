/*
 * Binds the change_pin_fragment variant that also maps guideline11. Its views go into a 9-slot
 * array, and on its binding pass the error TextView gets a message built from two string
 * resources. No variables or observed fields exist, so only invalidateAll sets the single dirty
 * bit.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class ChangePinFragmentBindingLandImpl extends ChangePinFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2–8 cover views with ids but no expressions; with the guideline at 2, every
        // other view sits one index higher than in ChangePinFragmentBindingImpl. Indices 0 and 1
        // are the root LinearLayout and the error TextView.
        sViewsWithIds.put(R.id.guideline11, 2);
        sViewsWithIds.put(R.id.constraintLayout6, 3);
        sViewsWithIds.put(R.id.editPinTitle, 4);
        sViewsWithIds.put(R.id.currentPinInput, 5);
        sViewsWithIds.put(R.id.newPinInput, 6);
        sViewsWithIds.put(R.id.confirmPinEdit, 7);
        sViewsWithIds.put(R.id.changePinKeyboard, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePinFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one for each index 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePinFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes 0 fields; here guideline11 is taken from slot 2 instead of being passed as
        // null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (pt.torvalix.taxilinkdriver.components.SharedNumberKeyboard) bindings[8]
            , (pt.torvalix.taxilinkdriver.components.SharedPinInput) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (pt.torvalix.taxilinkdriver.components.SharedPinInput) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (pt.torvalix.taxilinkdriver.components.SharedPinInput) bindings[6]
            );
        // Clears the binding tags on the two tagged views once they are mapped.
        this.changePinErrorText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and queues the pass that writes the error text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every id is reported as set though none is stored, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Same text as ChangePinFragmentBindingImpl: the error string, one space, then the
            // please-try-again string, resolved from the view's current resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePinErrorText, (((this.changePinErrorText.getResources().getString(R.string.error)) + (" ")) + (this.changePinErrorText.getResources().getString(R.string.please_try_again))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
