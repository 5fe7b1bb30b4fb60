/*
 * Builds the extras-menu binding from an inflated view tree. mapBindings walks the tree once and
 * fills a 13-slot array, with the root in slot 0 and each id of sViewsWithIds in its mapped slot,
 * and the private constructor passes those slots to the base class. A single long of dirty flags,
 * guarded by synchronized(this), tracks pending work: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings only clears it. Setting the view model just
 * stores the reference, so it never schedules a rebind.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.ExtrasViewModel;

/**
 * Portrait binding for the extras menu: eight included menu items and four guidelines; the view
 * model is held but no expression reads it.
 */
public class ExtrasFragmentBindingImpl extends ExtrasFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table: R.id.extra_logout133 goes to slot 12, so with the root at 0 the array
        // needs 13 slots, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 1);
        sViewsWithIds.put(R.id.guideline3, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.extra_configuration, 5);
        sViewsWithIds.put(R.id.extra_change_pin, 6);
        sViewsWithIds.put(R.id.extra_billing, 7);
        sViewsWithIds.put(R.id.extra_account, 8);
        sViewsWithIds.put(R.id.extra_collect, 9);
        sViewsWithIds.put(R.id.extra_dashboard, 10);
        sViewsWithIds.put(R.id.extra_logout, 11);
        sViewsWithIds.put(R.id.extra_logout133, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ExtrasFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExtrasFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical order of their ids, not slot order, so extra_account
        // (slot 8) comes first; the two nulls take the places of guideline ids this table lacks.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (Guideline) bindings[4]
            , (Guideline) null
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) null
            , (Guideline) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root; setRootTag then stores this binding on it for lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so this call replaces
        // all-ones with 0x2 and schedules the first executeBindings.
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
        // 7 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable was not applied.
        if (7 == variableId) {
            setExtrasViewModel((ExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtrasViewModel(@Nullable ExtrasViewModel ExtrasViewModel) {
        this.mExtrasViewModel = ExtrasViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock invalidateAll uses keeps the pair atomic;
            // hasPendingBindings reports false afterwards until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extrasViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
