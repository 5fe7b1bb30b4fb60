/*
 * Implements the service manual binding. Its only data-driven effect is the free button's
 * visibility, taken from the view model. The constructor gathers five views into an array, the
 * title, chronometer and navigate button by id and the root and free button by tag, and then
 * triggers a full rebind. setViewModel and invalidateAll set dirty bits, which executeBindings
 * consumes, calling endServiceBtnVisibility when a model is present.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

public class ServiceManualFragmentBindingImpl extends ServiceManualFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are filled by id; slot 0 is the root and slot 1 is the free button, both
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manualTitle, 2);
        sViewsWithIds.put(R.id.occupiedChronometer, 3);
        sViewsWithIds.put(R.id.navigateBtn, 4);
    }

    public ServiceManualFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceManualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Chronometer) bindings[3]
            );
        this.freeBtn.setTag(null);
        this.manualLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so the free button is
                // updated even before any view model is set.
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
        // Id 20 is the view model. The cast accepts null but throws for any other type, and any
        // other id returns false.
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
            // Bit 0x1 marks the model as changed; property id 20 matches the id used in
            // setVariable.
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
            // Reading and zeroing the flags in one locked step means a setViewModel call made
            // afterwards sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.services.service_manual.ServiceManualViewModel viewModel = mViewModel;
        // Starts at 0, which is View.VISIBLE, so with a null view model the free button is shown.
        int viewModelEndServiceBtnVisibility = 0;

        // 0x3 covers the view-model bit and the full-refresh bit; either one makes the visibility
        // be re-read.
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
