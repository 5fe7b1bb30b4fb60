/*
 * Keeps three views of the billing history screen in step with a BillingHistoryViewModel. The bill
 * list shows only when bills exist, a LinearLayout shows when the list is empty yet hasBills is
 * true, and a TextView shows when there are no bills and hasBills is not true. A long of dirty
 * bits drives this: setViewModel and the LiveData observers set bits 0–3 and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads only the values
 * those bits call for, and sets visibility. Bits 4–13 are added only inside executeBindings, to
 * record which branch of a condition was taken.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.BR;
import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryViewModel;

public class BillingHistoryFragmentBindingImpl extends BillingHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Views with ids but no binding expressions get array indices 4 and
        // 5; indices 0–3 belong to the views tagged for binding, which the private constructor
        // reads back.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public BillingHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-slot array, one slot for each index
        // 0–5, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillingHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks the base for 2 observed-field slots: slot 0 for bills and slot 1 for hasBills,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the layout put on these views once they have been mapped.
        this.billingHistoryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both the 0xf and 0xd masks in executeBindings contain, so
                // the next pass recomputes every visibility; assignment rather than OR drops any
                // bits already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the pass that clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of viewModel
        if (20 == variableId) {
            // The cast throws ClassCastException for a value that is not a
            // BillingHistoryViewModel; any other variable id leaves this binding unchanged and
            // returns false.
            setViewModel((BillingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BillingHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) marks the model as changed; it is in both the 0xf and 0xd masks, so the
            // list and both state views are recomputed against the new model.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that property 20, the viewModel, changed,
        // before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler; a true return tells the base class a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBills((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasBills((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBills(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> ViewModelBills, int fieldId) {
        // Only the whole-value change id BR._all counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBills(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBills, int fieldId) {
        // Sets flag 1 (0x2), which re-evaluates the two state views through the 0xf mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill>> viewModelBills = null;
        java.lang.Boolean viewModelHasBillsGetValue = null;
        int viewModelBillsGetSize = 0;
        java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill> viewModelBillsValue = null;
        boolean viewModelBillsValue0 = false;
        boolean viewModelBillsValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBills = null;
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue1 = false;
        int viewModelBillsValue0HasBillsViewVISIBLEViewGONE = 0;
        int viewModelBillsValue1HasBillsViewGONEViewVISIBLE = 0;
        int viewModelBillsValueViewVISIBLEViewGONE0 = 0;

        // Any of flags 0–3, including a hasBills-only change, re-reads the bill list, since both
        // state views need its size.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bills
                    viewModelBills = viewModel.getBills();
                }
                // Re-registers slot 0 with whatever LiveData the current model returns, or null
                // when there is no model, so the binding follows a newly set model's list.
                updateLiveDataRegistration(0, viewModelBills);


                if (viewModelBills != null) {
                    // read viewModel.bills.getValue()
                    viewModelBillsValue = viewModelBills.getValue();
                }


                // A null list leaves the size at 0, so a missing model, missing LiveData or unset
                // value is treated exactly like an empty list.
                if (viewModelBillsValue != null) {
                    // read viewModel.bills.getValue().size()
                    viewModelBillsGetSize = viewModelBillsValue.size();
                }


                // read viewModel.bills.getValue().size() == 0
                viewModelBillsValue0 = viewModelBillsGetSize == 0;
                // read viewModel.bills.getValue().size() > 0
                viewModelBillsValue1 = viewModelBillsGetSize > 0;
            // if viewModel.bills.getValue().size() == 0 {
            if((dirtyFlags & 0xfL) != 0) {
                // Records which branch of size == 0 was taken as flag 9 (empty) or flag 8; flag 9
                // is one of the two bits that let the hasBills block below run.
                if(viewModelBillsValue0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // if viewModel.bills.getValue().size() > 0 {
            if((dirtyFlags & 0xfL) != 0) {
                // Likewise flag 13 for a non-empty list and flag 12 otherwise; flag 12 is the
                // other bit in the 0x1200 mask.
                if(viewModelBillsValue1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // if viewModel.bills.getValue().size() > 0 {
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelBillsValue1) {
                        dirtyFlags |= 0x800L;

                }
                else {
                        dirtyFlags |= 0x400L;

                }
            }
            // Example: 3 bills gives VISIBLE; an empty or null list gives GONE.
            if((dirtyFlags & 0xdL) != 0) {

                // read viewModel.bills.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelBillsValueViewVISIBLEViewGONE0 = ((viewModelBillsValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // hasBills is read only when the list is empty (0x200 or 0x1000); with bills present it
        // cannot change any result, so in that pass it is neither read nor re-registered.
        if ((dirtyFlags & 0x1200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasBills
                    viewModelHasBills = viewModel.getHasBills();
                }
                updateLiveDataRegistration(1, viewModelHasBills);


                if (viewModelHasBills != null) {
                    // read viewModel.hasBills.getValue()
                    viewModelHasBillsGetValue = viewModelHasBills.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBillsGetValue);
        }
        // Worked cases: 3 bills gives LinearLayout GONE and TextView GONE; 0 bills with hasBills
        // true gives LinearLayout VISIBLE and TextView GONE; 0 bills with hasBills false or null
        // gives LinearLayout GONE and TextView VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.bills.getValue().size() == 0 ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue()) : false
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue0 = ((viewModelBillsValue0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue) : (false));
            // read viewModel.bills.getValue().size() > 0 ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue1 = ((viewModelBillsValue1) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue));
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // empty list while bills are expected: show the LinearLayout
                viewModelBillsValue0HasBillsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // bills present or expected: hide the TextView
                viewModelBillsValue1HasBillsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasBillsGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd leaves out flag 1, so a hasBills-only change skips the list, whose visibility
        // depends on the bill count alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.billingHistoryList.setVisibility(viewModelBillsValueViewVISIBLEViewGONE0);
        }
        // Any of flags 0–3 refreshes the TextView and LinearLayout together, since both depend on
        // the bill count and hasBills.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewModelBillsValue1HasBillsViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelBillsValue0HasBillsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bills
        flag 1 (0x2L): viewModel.hasBills
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.bills.getValue().size() == 0 ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue()) : false
        flag 5 (0x20L): viewModel.bills.getValue().size() == 0 ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue()) : false
        flag 6 (0x40L): viewModel.bills.getValue().size() > 0 ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
        flag 7 (0x80L): viewModel.bills.getValue().size() > 0 ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBills.getValue())
        flag 8 (0x100L): viewModel.bills.getValue().size() == 0
        flag 9 (0x200L): viewModel.bills.getValue().size() == 0
        flag 10 (0x400L): viewModel.bills.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.bills.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.bills.getValue().size() > 0
        flag 13 (0x2000L): viewModel.bills.getValue().size() > 0
    flag mapping end*/
}
