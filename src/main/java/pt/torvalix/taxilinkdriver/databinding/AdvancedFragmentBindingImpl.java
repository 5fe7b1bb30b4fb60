/*
 * Concrete binding for advanced_fragment that only wires views and evaluates no expressions. The
 * constructor maps the tree into 14 slots, passes the twelve id-bearing children up to
 * AdvancedFragmentBinding and keeps the two ConstraintLayouts in slots 0 and 1 privately.
 * setViewModel just stores the model, and executeBindings only clears the dirty flags, so nothing
 * is ever written to a view.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdvancedFragmentBindingImpl extends AdvancedFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_configuration, 2);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_change_pin, 3);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_billing, 4);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_account, 5);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_collect, 6);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_logout, 7);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_collect12, 8);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extra_logout133, 9);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline, 10);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline2, 11);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline3, 12);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.guideline4, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AdvancedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 14 entries covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdvancedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Reset the tags of the two layouts found without an id once they are mapped.
        this.mboundView0.setTag(null); 
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null); 
        // Attaches this binding to the root, then invalidateAll schedules one pass, which only
        // clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only bit set; it makes hasPendingBindings true and leads to one
                // executeBindings.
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
        // Id 20 is the only one accepted; any other variable id returns false.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.configuration.advanced.AdvancedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit, sends no property notification and requests no
     * rebind, so changing it never triggers executeBindings.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.configuration.advanced.AdvancedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to apply, a pass only clears the flags so that hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
