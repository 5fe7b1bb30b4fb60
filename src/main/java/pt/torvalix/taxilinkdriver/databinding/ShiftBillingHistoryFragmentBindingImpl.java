/*
 * Drives the visibility of the shift billing history screen from a ShiftReportHistoryViewModel. It
 * watches two LiveData values: hasBills in slot 0 and Shifts in slot 1. The list shows when Shifts
 * is non-empty, the mboundView1 text hides when hasBills is true, and the mboundView3 panel shows
 * only when the list is empty and hasBills is true. Changes set bits in mDirtyFlags, and
 * executeBindings takes them under the lock. In its local copy it also sets higher bits (0x10 to
 * 0x800) recording which side of each condition was taken, and uses them to decide whether
 * hasBills must be read.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class ShiftBillingHistoryFragmentBindingImpl extends ShiftBillingHistoryFragmentBinding  {

    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 come from this id table. Slots 0 to 3 are the views whose tags the private
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ShiftBillingHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShiftBillingHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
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
                // 0x8 is flag 3, the full-bind flag. It falls in masks 0xd, 0xe and 0xf, so every
                // view is recomputed.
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
        // 20 is the viewModel variable id. Any other id is rejected with false.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in every mask (0xd, 0xe, 0xf), so a new model recomputes all three
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is hasBills, 1 is Shifts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBills((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShifts((androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBills(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBills, int fieldId) {
        // A change in the hasBills value sets flag 0 (0x1). That reaches mboundView1 (mask 0xd)
        // and mboundView3 (mask 0xf), but not the list (mask 0xe).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShifts(androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin>> ViewModelShifts, int fieldId) {
        // A change in the Shifts value sets flag 1 (0x2). That reaches the list (0xe) and
        // mboundView3 (0xf), but not mboundView1 (0xd).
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
        // Copies and clears the flags together, so a change arriving during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBills = null;
        int viewModelHasBillsGetValueViewGONEViewVISIBLE = 0;
        int viewModelShiftsGetValueSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelShiftsEmptyAndHasBillsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin>> viewModelShifts = null;
        java.lang.Boolean viewModelHasBillsGetValue = null;
        java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin> viewModelShiftsGetValue = null;
        boolean viewModelHasBillsGetValueBoolean = false;
        int viewModelShiftsGetValueSize = 0;
        boolean viewModelShiftsGetValueSizeInt0 = false;
        boolean viewModelShiftsGetValueSizeEmpty = false;
        boolean viewModelShiftsEmptyAndHasBills = false;
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryViewModel viewModel = mViewModel;

        // 0xf covers the four real flags. The higher bits are only added to the local copy below
        // and are never stored in mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means hasBills, a new model, or a full bind. A Shifts-only change (0x2) gives
            // 0x2 & 0xd = 0, so hasBills is not read in this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBills
                        viewModelHasBills = viewModel.getHasBills();
                    }
                    updateLiveDataRegistration(0, viewModelHasBills);


                    if (viewModelHasBills != null) {
                        // read viewModel.hasBills.getValue()
                        viewModelHasBillsGetValue = viewModelHasBills.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
                    viewModelHasBillsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBillsGetValue);
                // Records which side of the hasBills test was taken, in the local bits only. A
                // null value unboxes to false and counts as the 0x100 side.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasBillsGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.hasBills.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasBillsGetValueViewGONEViewVISIBLE = ((viewModelHasBillsGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                    // Shifts is read on any change in 0xf. When the LiveData or its list is null,
                    // the size stays 0 and the list counts as empty.
                    if (viewModel != null) {
                        // read viewModel.Shifts
                        viewModelShifts = viewModel.getShifts();
                    }
                    updateLiveDataRegistration(1, viewModelShifts);


                    if (viewModelShifts != null) {
                        // read viewModel.Shifts.getValue()
                        viewModelShiftsGetValue = viewModelShifts.getValue();
                    }


                    if (viewModelShiftsGetValue != null) {
                        // read viewModel.Shifts.getValue().size()
                        viewModelShiftsGetValueSize = viewModelShiftsGetValue.size();
                    }
            // 0xe means Shifts, a new model, or a full bind. For example, a size of 3 gives true,
            // so the list is VISIBLE, while a size of 0 gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.Shifts.getValue().size() > 0
                    viewModelShiftsGetValueSizeInt0 = (viewModelShiftsGetValueSize) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShiftsGetValueSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.Shifts.getValue().size() > 0) ? View.VISIBLE : View.GONE
                    viewModelShiftsGetValueSizeInt0ViewVISIBLEViewGONE = ((viewModelShiftsGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                    // read viewModel.Shifts.getValue().size() == 0
                    viewModelShiftsGetValueSizeEmpty = (viewModelShiftsGetValueSize) == (0);
            // An empty list sets 0x20, which makes the next block load hasBills. For example, a
            // Shifts-only change to an empty list skips the 0xd block, so without this step the
            // combined test below would use the default false.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelShiftsGetValueSizeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // hasBills is only needed for the empty-list case
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBills
                    viewModelHasBills = viewModel.getHasBills();
                }
                updateLiveDataRegistration(0, viewModelHasBills);


                if (viewModelHasBills != null) {
                    // read viewModel.hasBills.getValue()
                    viewModelHasBillsGetValue = viewModelHasBills.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
                viewModelHasBillsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBillsGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasBillsGetValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The panel condition is: list empty and hasBills. For example, a size of 0 with hasBills
        // true gives VISIBLE; a size of 2 gives GONE whatever hasBills holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.Shifts.getValue().size() == 0 ? ViewDataBinding.safeUnbox(viewModel.hasBills.getValue()) : false
                viewModelShiftsEmptyAndHasBills = ((viewModelShiftsGetValueSizeEmpty) ? (viewModelHasBillsGetValueBoolean) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelShiftsEmptyAndHasBills) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (viewModel.Shifts.getValue().size() == 0 && viewModel.hasBills.getValue()) ? View.VISIBLE : View.GONE
                viewModelShiftsEmptyAndHasBillsViewVISIBLEViewGONE = ((viewModelShiftsEmptyAndHasBills) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.billingHistoryList.setVisibility(viewModelShiftsGetValueSizeInt0ViewVISIBLEViewGONE);
        }
        // The text view is the reverse of hasBills: a null or false value gives VISIBLE, and true
        // gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelHasBillsGetValueViewGONEViewVISIBLE);
        }
        // Recomputed on any of the four real flags, because the panel depends on both LiveData
        // values.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView3.setVisibility(viewModelShiftsEmptyAndHasBillsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasBills
        flag 1 (0x2L): viewModel.Shifts
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.Shifts.getValue().size() == 0 is false
        flag 5 (0x20L): viewModel.Shifts.getValue().size() == 0 is true
        flag 6 (0x40L): viewModel.Shifts.getValue().size() > 0 is false
        flag 7 (0x80L): viewModel.Shifts.getValue().size() > 0 is true
        flag 8 (0x100L): viewModel.hasBills is false
        flag 9 (0x200L): viewModel.hasBills is true
        flag 10 (0x400L): empty list with bills is false
        flag 11 (0x800L): empty list with bills is true
      flag mapping end*/
}
