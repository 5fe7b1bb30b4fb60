/*
 * Binds the same layout as ServiceManualFragmentBindingImpl with identical logic: the same id map,
 * slot layout, dirty bits and visibility rule, so keeping the two identical means editing both.
 * The free button's visibility is the only value taken from data. It is read from the view model's
 * endServiceBtnVisibility when a model is set and otherwise left at 0, which is visible.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class ServiceManualFragmentBindingLandImpl extends ServiceManualFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title, the chronometer and the navigate button are looked up by id. The root in
        // slot 0 and the free button in slot 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manualTitle, 2);
        sViewsWithIds.put(R.id.occupiedChronometer, 3);
        sViewsWithIds.put(R.id.navigateBtn, 4);
    }

    public ServiceManualFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four child views the superclass exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceManualFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Chronometer) bindings[3]
            );
        // Clears the lookup tags of the two views that were found by tag.
        this.freeBtn.setTag(null);
        this.manualLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, discarding the all-ones start value; 0x2 matches
                // the 0x3 mask used in executeBindings.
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
        // Only id 20 is known. A null model is accepted, a model of another type makes the cast
        // throw, and any other id returns false.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.services.service_manual.ServiceManualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.services.service_manual.ServiceManualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed; notifyPropertyChanged(20) reuses the
            // variable id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
            // Takes and clears the pending bits together under the lock, so a later setter marks a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.services.service_manual.ServiceManualViewModel viewModel = mViewModel;
        // 0 equals View.VISIBLE, so the free button is visible whenever no model is set.
        int viewModelEndServiceBtnVisibility = 0;

        // Runs when the model changed (0x1) or after invalidateAll (0x2); a model set to null also
        // lands here and resets visibility to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endServiceBtnVisibility()
                    viewModelEndServiceBtnVisibility = viewModel.endServiceBtnVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.freeBtn.setVisibility(viewModelEndServiceBtnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
