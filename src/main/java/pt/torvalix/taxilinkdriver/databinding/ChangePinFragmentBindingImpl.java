/*
 * Binds the change_pin_fragment variant that maps no guideline. It collects the layout's views
 * into an 8-slot array, passes them to the base fields, and on its binding pass fills the error
 * TextView with a fixed message built from string resources. It has no variables and observes
 * nothing, so only invalidateAll sets its single dirty bit.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class ChangePinFragmentBindingImpl extends ChangePinFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2–7 go to views with ids but no expressions; index 0 is the root LinearLayout
        // and index 1 the error TextView, which carry binding tags.
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.editPinTitle, 3);
        sViewsWithIds.put(R.id.currentPinInput, 4);
        sViewsWithIds.put(R.id.newPinInput, 5);
        sViewsWithIds.put(R.id.confirmPinEdit, 6);
        sViewsWithIds.put(R.id.changePinKeyboard, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one for each index 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes 0 fields, and passes null for guideline11 because this variant maps none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (pt.torvalix.taxilinkdriver.components.SharedNumberKeyboard) bindings[7]
            , (pt.torvalix.taxilinkdriver.components.SharedPinInput) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (pt.torvalix.taxilinkdriver.components.SharedPinInput) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (pt.torvalix.taxilinkdriver.components.SharedPinInput) bindings[5]
            );
        // Clears the binding tags on the two tagged views once they are mapped.
        this.changePinErrorText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; setting it makes the next executeBindings write the
                // error text.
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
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
        if ((dirtyFlags & 0x1L) != 0) {

            // Resolves R.string.error and R.string.please_try_again from the view's resources and
            // joins them with one space, so the text follows the active configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePinErrorText, (((this.changePinErrorText.getResources().getString(R.string.error)) + (" ")) + (this.changePinErrorText.getResources().getString(R.string.please_try_again))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
