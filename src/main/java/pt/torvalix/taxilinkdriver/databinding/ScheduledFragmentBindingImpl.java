/*
 * Binds the scheduled-services layout to a ScheduledViewModel. It shows mboundView1 only when the
 * schedule list is empty, and passes the active filter to BindingExtensions.schedulesListFilter
 * for orderText. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the view
 * model, re-registers observers on its two LiveData fields, and updates only the views whose bits
 * are set. The constructor calls invalidateAll so that the first pass evaluates every expression.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class ScheduledFragmentBindingImpl extends ScheduledFragmentBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array filled by mapBindings.
        // Slots 0 to 2 are absent because those views (root, mboundView1 and orderText) are found
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.offersList, 4);
        sViewsWithIds.put(R.id.fragmentSelectorRG, 5);
        sViewsWithIds.put(R.id.radio0, 6);
        sViewsWithIds.put(R.id.radio1, 7);
        sViewsWithIds.put(R.id.showFilterBtn, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.orderLabel, 10);
        sViewsWithIds.put(R.id.orderLayout, 11);
        sViewsWithIds.put(R.id.radioFilterGroup, 12);
        sViewsWithIds.put(R.id.closerAsc, 13);
        sViewsWithIds.put(R.id.distanceAscFilter, 14);
        sViewsWithIds.put(R.id.today, 15);
        sViewsWithIds.put(R.id.tomorrow, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScheduledFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: three tagged views plus the fourteen id-mapped
        // views in slots 3 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScheduledFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for viewModel.schedules and slot 1 for
        // viewModel.activeFilter, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderText.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings fills both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both the 0xd and 0xe masks in
                // executeBindings, so it alone forces every expression to be recomputed and older
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one left by a single LiveData change, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id is not handled and returns false, telling the caller the variable was ignored.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledViewModel ViewModel) {
        // The view model is stored before the bit is set, so the next executeBindings reads the
        // new instance. Bit 0x4 falls in both masks, so both expressions are recomputed and both
        // LiveData registrations move to the new view model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the schedules
        // LiveData and 1 is the active filter. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchedules((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache>>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveFilter((androidx.lifecycle.MutableLiveData<pt.torvalix.taxilinkdriver.screens.main.scheduled.SchedulesFilters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchedules(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache>> ViewModelSchedules, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData emission is reported;
        // other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveFilter(androidx.lifecycle.MutableLiveData<pt.torvalix.taxilinkdriver.screens.main.scheduled.SchedulesFilters> ViewModelActiveFilter, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache> viewModelSchedulesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache>> viewModelSchedules = null;
        boolean viewModelSchedulesGetValueIsEmpty = false;
        pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledViewModel viewModel = mViewModel;
        pt.torvalix.taxilinkdriver.screens.main.scheduled.SchedulesFilters viewModelActiveFilterGetValue = null;
        int viewModelSchedulesGetValueIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<pt.torvalix.taxilinkdriver.screens.main.scheduled.SchedulesFilters> viewModelActiveFilter = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is schedules (0x1), viewModel (0x4) and full rebind (0x8). Example: if only
            // activeFilter emits, flags are 0x2, and 0x2 & 0xd = 0, so this block is skipped and
            // only orderText is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.schedules
                    viewModelSchedules = viewModel.getSchedules();
                }
                // Observes the current schedules LiveData in slot 0, replacing any earlier
                // registration; with no view model, null is passed and the old observer is
                // dropped.
                updateLiveDataRegistration(0, viewModelSchedules);


                if (viewModelSchedules != null) {
                    // read viewModel.schedules.getValue()
                    viewModelSchedulesGetValue = viewModelSchedules.getValue();
                }


                // A null list leaves isEmpty false, so the text stays GONE until a list arrives;
                // only an empty non-null list makes it VISIBLE.
                if (viewModelSchedulesGetValue != null) {
                    // read viewModel.schedules.getValue().isEmpty()
                    viewModelSchedulesGetValueIsEmpty = viewModelSchedulesGetValue.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSchedulesGetValueIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.schedules.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelSchedulesGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelSchedulesGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // 0xe is activeFilter (0x2), viewModel (0x4) and full rebind (0x8); a
                // schedules-only change (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.activeFilter
                            viewModelActiveFilter = viewModel.getActiveFilter();
                        }
                        updateLiveDataRegistration(1, viewModelActiveFilter);


                        // With no view model or no value yet, schedulesListFilter receives null
                        // and must cope with it.
                        if (viewModelActiveFilter != null) {
                            // read viewModel.activeFilter.getValue()
                            viewModelActiveFilterGetValue = viewModelActiveFilter.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs even when the view model is null, so in that case the computed GONE is still
            // written.
            this.mboundView1.setVisibility(viewModelSchedulesGetValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.schedulesListFilter(this.orderText, viewModelActiveFilterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.schedules
        flag 1 (0x2L): viewModel.activeFilter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.schedules.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.schedules.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
