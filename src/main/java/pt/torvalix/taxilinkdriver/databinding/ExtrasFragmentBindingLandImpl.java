/*
 * Works like the portrait extras binding, but for the landscape view tree. mapBindings fills 11
 * slots: the root in 0, two guidelines in 1-2 and the eight extra_ menu items in 3-10, and the
 * private constructor forwards them. Dirty flags under synchronized(this) record that a bind is
 * pending; executeBindings only clears them, and no view reads the view model.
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
 * Landscape binding for the extras menu: the same eight items with two guidelines; the four
 * portrait guidelines are passed as null.
 */
public class ExtrasFragmentBindingLandImpl extends ExtrasFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The menu ids match portrait but sit two slots lower; extra_logout133 lands in slot 10,
        // hence the size 11 below.
        sViewsWithIds.put(R.id.guideline321, 1);
        sViewsWithIds.put(R.id.guideline123, 2);
        sViewsWithIds.put(R.id.extra_configuration, 3);
        sViewsWithIds.put(R.id.extra_change_pin, 4);
        sViewsWithIds.put(R.id.extra_billing, 5);
        sViewsWithIds.put(R.id.extra_account, 6);
        sViewsWithIds.put(R.id.extra_collect, 7);
        sViewsWithIds.put(R.id.extra_dashboard, 8);
        sViewsWithIds.put(R.id.extra_logout, 9);
        sViewsWithIds.put(R.id.extra_logout133, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ExtrasFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExtrasFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical id order again: guideline123 (slot 2) fills the second guideline place and
        // guideline321 (slot 1) the fifth, so the four other guideline places hold null in
        // landscape.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (Guideline) null
            , (Guideline) bindings[2]
            , (Guideline) null
            , (Guideline) null
            , (Guideline) bindings[1]
            , (Guideline) null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the marker tag is cleared, this stores the binding on the root so it can be looked
        // up from the view.
        setRootTag(root);
        // Runs after the field initializers, turning the all-ones flags into 0x2 and requesting
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set; flag 0 for extrasViewModel is set nowhere in this
                // class.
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
        if (7 == variableId) {
            // Id 7 routes to setExtrasViewModel; any other id returns false.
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
        // The constructor registers no observable fields (count 0), so no field change ever
        // reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the same lock as invalidateAll; hasPendingBindings is false from here
            // until the next invalidation.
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
