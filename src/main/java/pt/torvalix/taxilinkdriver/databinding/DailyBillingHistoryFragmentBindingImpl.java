/*
 * Drives the visibility of three parts of the daily billing history screen from a
 * DailyReportHistoryViewModel: the bills list, the text view in slot 1 and the linear layout in
 * slot 3. Setting the view model, or a change in either observed LiveData (hasBills or
 * daysWithBills), sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes the
 * bits, reads only the inputs behind them and sets visibility. Bits are 0x1 for hasBills, 0x2 for
 * daysWithBills, 0x4 for the view model and 0x8 for a full refresh. Higher bits up to 0x800 only
 * record branch outcomes within a single pass.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class DailyBillingHistoryFragmentBindingImpl extends DailyBillingHistoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView86 and progressBar8 are found by id, in slots 4 and 5. Slots 0 to 3 hold
        // the root and the three views whose visibility is bound.
        sViewsWithIds.put(R.id.textView86, 4);
        sViewsWithIds.put(R.id.progressBar8, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DailyBillingHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DailyBillingHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for hasBills and 1 for daysWithBills.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the list and on the views held in slots 0, 1 and 3.
        this.billingHistoryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xd, 0xe and 0xf, so the next pass recomputes all
                // three visibilities.
                mDirtyFlags = 0x8L;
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
        // 20 is the view model's variable id; other ids are rejected by returning false.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so that LiveData bits already pending stay set for the same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot used in executeBindings: 0 is hasBills and 1 is
        // daysWithBills.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBills((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysWithBills((androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBills(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBills, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes count; they set 0x1 and return true to request a rebind.
            case pt.torvalix.taxilinkdriver.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDaysWithBills(androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount>> ViewModelDaysWithBills, int fieldId) {
        switch (fieldId) {
            case pt.torvalix.taxilinkdriver.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasBillsBoolean = false;
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryViewModel viewModel = mViewModel;
        int viewModelHasBillsViewGONEViewVISIBLE = 0;
        int viewModelDaysWithBillsSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelDaysWithBillsEmptyViewModelHasBillsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBills = null;
        java.lang.Boolean viewModelHasBillsGetValue = null;
        int viewModelDaysWithBillsSize = 0;
        boolean viewModelDaysWithBillsSizeInt0 = false;
        boolean viewModelDaysWithBillsSizeEqualsInt0 = false;
        boolean viewModelDaysWithBillsEmptyViewModelHasBillsBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount>> viewModelDaysWithBills = null;
        java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount> viewModelDaysWithBillsGetValue = null;

        // 0xf means any input changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8, the inputs hasBills depends on. A change only in
            // daysWithBills (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBills
                        viewModelHasBills = viewModel.getHasBills();
                    }
                    // Observes hasBills under slot 0. With no view model, null is registered,
                    // which drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, viewModelHasBills);


                    if (viewModelHasBills != null) {
                        // read viewModel.hasBills.getValue()
                        viewModelHasBillsGetValue = viewModelHasBills.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
                    viewModelHasBillsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBillsGetValue);
                // A null hasBills value was unboxed as false just above. 0x20 or 0x10 records
                // whether the result was true or false for this pass only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasBillsBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue()) ? View.GONE : View.VISIBLE
                viewModelHasBillsViewGONEViewVISIBLE = ((viewModelHasBillsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // daysWithBills is read on every dirty pass because the list visibility and the
                // empty-state expression both depend on it.
                if (viewModel != null) {
                    // read viewModel.daysWithBills
                    viewModelDaysWithBills = viewModel.getDaysWithBills();
                }
                updateLiveDataRegistration(1, viewModelDaysWithBills);


                if (viewModelDaysWithBills != null) {
                    // read viewModel.daysWithBills.getValue()
                    viewModelDaysWithBillsGetValue = viewModelDaysWithBills.getValue();
                }


                // A null list leaves the size at 0, so a null value counts as empty.
                if (viewModelDaysWithBillsGetValue != null) {
                    // read viewModel.daysWithBills.getValue().size()
                    viewModelDaysWithBillsSize = viewModelDaysWithBillsGetValue.size();
                }
            // 0xe is 0x2, 0x4 or 0x8, the inputs behind the list's own visibility.
            if((dirtyFlags & 0xeL) != 0) {

                    // read (viewModel.daysWithBills.getValue().size()) > (0)
                    viewModelDaysWithBillsSizeInt0 = (viewModelDaysWithBillsSize) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDaysWithBillsSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (viewModel.daysWithBills.getValue().size()) > (0) ? View.VISIBLE : View.GONE
                viewModelDaysWithBillsSizeInt0ViewVISIBLEViewGONE = ((viewModelDaysWithBillsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read (viewModel.daysWithBills.getValue().size()) == (0)
                viewModelDaysWithBillsSizeEqualsInt0 = (viewModelDaysWithBillsSize) == (0);
            // An empty list sets 0x200, which tells the next block that hasBills must be known.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelDaysWithBillsSizeEqualsInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: only daysWithBills changed, so dirtyFlags is 0x2, and the list is empty.
        // hasBills was skipped by the 0xd block, so it is read here to give the empty-state
        // expression its current value. With a non-empty list that expression is false without it.
        if((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBills
                    viewModelHasBills = viewModel.getHasBills();
                }
                // Uses the same slot as the 0xd block, so only one hasBills LiveData is observed
                // at a time.
                updateLiveDataRegistration(0, viewModelHasBills);


                if (viewModelHasBills != null) {
                    // read viewModel.hasBills.getValue()
                    viewModelHasBillsGetValue = viewModelHasBills.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
                viewModelHasBillsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBillsGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasBillsBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // mboundView3 is shown only when the list is empty and hasBills is true. Example: hasBills
        // true with an empty list gives VISIBLE; with three entries it gives GONE whatever
        // hasBills holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (viewModel.daysWithBills.getValue().size()) == (0) ? safeUnbox(viewModel.hasBills.getValue()) : false
                viewModelDaysWithBillsEmptyViewModelHasBillsBooleanFalse = ((viewModelDaysWithBillsSizeEqualsInt0) ? (viewModelHasBillsBoolean) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelDaysWithBillsEmptyViewModelHasBillsBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read ((viewModel.daysWithBills.getValue().size()) == (0) ? safeUnbox(viewModel.hasBills.getValue()) : false) ? View.VISIBLE : View.GONE
            viewModelDaysWithBillsEmptyViewModelHasBillsViewVISIBLEViewGONE = ((viewModelDaysWithBillsEmptyViewModelHasBillsBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // The list is VISIBLE when it has at least one entry and GONE when it is empty or
            // null.
            this.billingHistoryList.setVisibility(viewModelDaysWithBillsSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE when hasBills is true; VISIBLE when it is false, null, or there is no view
            // model.
            this.mboundView1.setVisibility(viewModelHasBillsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Written on any dirty bit because its value depends on both LiveData inputs and on
            // the view model.
            this.mboundView3.setVisibility(viewModelDaysWithBillsEmptyViewModelHasBillsViewVISIBLEViewGONE);
        }
    }
}
