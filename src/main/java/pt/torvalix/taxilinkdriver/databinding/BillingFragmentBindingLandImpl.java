/*
 * Binds one BillingViewModel to a second variant of the billing layout, with the same visibility
 * rules as BillingFragmentBindingImpl. It differs only in its id table (guideline11, guideline10
 * and guideline1 take slots 10 to 12) and in which base-constructor slots receive those guidelines
 * or null. Change callbacks, setViewModel and invalidateAll add bits to mDirtyFlags and request a
 * rebind. executeBindings then clears the bits under the lock and sets the visibility of
 * loadingBilling and two content views from hasSetHasBilling and hasBilling.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Dirty bits: 0x1 marks a hasBilling change, 0x2 a hasSetHasBilling change, 0x4 a new view model
 * and 0x8 a full invalidation; higher bits exist only within one executeBindings pass.
 */
public class BillingFragmentBindingLandImpl extends BillingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (the root and the two expression-bound views) are found without this table.
        // The listed ids fill slots 3 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingBilling, 3);
        sViewsWithIds.put(R.id.new_invoice, 4);
        sViewsWithIds.put(R.id.billing_history, 5);
        sViewsWithIds.put(R.id.shift_report, 6);
        sViewsWithIds.put(R.id.daily_report, 7);
        sViewsWithIds.put(R.id.printer, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline11, 10);
        sViewsWithIds.put(R.id.guideline10, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public BillingFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 entries, indices 0 to 12, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BillingFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange. Here the seventh and eighth view
        // arguments are null, and the guidelines from slots 12, 11 and 10 go into the fourth to
        // sixth positions.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , null
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only 0x8, so the first pass computes every visibility from the current view model,
        // or from defaults if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every later mask (0xf, 0xe) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment any bit is set until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            // A non-BillingViewModel value for id 20 throws ClassCastException here. Other ids
            // return false without touching state.
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both the 0xf and 0xe masks, so every bound view is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is hasBilling and field 1 is hasSetHasBilling, the same slots passed to
                // updateLiveDataRegistration.
                return onChangeViewModelHasBilling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSetHasBilling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBilling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasBilling, int fieldId) {
        // Only fieldId 0, a whole-value LiveData change, marks the binding dirty. Bit 0x1 is
        // outside mask 0xe, so loadingBilling keeps its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSetHasBilling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSetHasBilling, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 is inside both masks, so all three views are recomputed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-pass set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSetHasBilling = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasBilling = null;
        boolean viewModelHasSetHasBillingGetValue = false;
        boolean viewModelHasBillingGetValue = false;
        boolean notViewModelHasSetHasBilling = false;
        int viewModelHasSetHasBillingViewGONEViewVISIBLE = 0;
        int viewModelHasBillingViewGONEViewVISIBLE = 0;
        int viewModelHasBillingViewVISIBLEViewGONE = 0;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        pt.torvalix.taxilinkdriver.screens.main.extras.billing.BillingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves both LiveData references null and both values false.
                if (viewModel != null) {
                    // read viewModel.hasSetHasBilling
                    viewModelHasSetHasBilling = viewModel.getHasSetHasBilling();
                }
                // Registering null here drops any earlier hasSetHasBilling observation.
                updateLiveDataRegistration(1, viewModelHasSetHasBilling);


                if (viewModelHasSetHasBilling != null) {
                    // read viewModel.hasSetHasBilling.getValue()
                    viewModelHasSetHasBillingGetValue = ViewDataBinding.safeUnbox(viewModelHasSetHasBilling.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHasSetHasBillingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !viewModel.hasSetHasBilling
                notViewModelHasSetHasBilling = !viewModelHasSetHasBillingGetValue;
            if((dirtyFlags & 0xfL) != 0) {
                // The hasBilling branch runs only after 0x40 or 0x400 is set, which happens only
                // when hasSetHasBilling is true.
                if(notViewModelHasSetHasBilling) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0xeL) != 0) {
                // read viewModel.hasSetHasBilling ? View.GONE : View.VISIBLE
                viewModelHasSetHasBillingViewGONEViewVISIBLE = ((viewModelHasSetHasBillingGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Example: hasSetHasBilling true and hasBilling true give loadingBilling GONE, mboundView1
        // GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasBilling
                    viewModelHasBilling = viewModel.getHasBilling();
                }
                // Slot 0 is updated only in this branch; while hasSetHasBilling stays false, any
                // earlier registration is left as it was.
                updateLiveDataRegistration(0, viewModelHasBilling);


                if (viewModelHasBilling != null) {
                    // read viewModel.hasBilling.getValue()
                    viewModelHasBillingGetValue = ViewDataBinding.safeUnbox(viewModelHasBilling.getValue());
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelHasBillingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelHasBillingGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0x40L) != 0) {
                // read viewModel.hasBilling.getValue() ? View.GONE : View.VISIBLE
                viewModelHasBillingViewGONEViewVISIBLE = ((viewModelHasBillingGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if((dirtyFlags & 0x400L) != 0) {
                // read viewModel.hasBilling.getValue() ? View.VISIBLE : View.GONE
                viewModelHasBillingViewVISIBLEViewGONE = ((viewModelHasBillingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // read !viewModel.hasSetHasBilling ? View.GONE : (viewModel.hasBilling.getValue() ? View.GONE : View.VISIBLE)
                mboundView1Visibility = ((notViewModelHasSetHasBilling) ? (View.GONE) : (viewModelHasBillingViewGONEViewVISIBLE));
                // read !viewModel.hasSetHasBilling ? View.GONE : (viewModel.hasBilling.getValue() ? View.VISIBLE : View.GONE)
                mboundView2Visibility = ((notViewModelHasSetHasBilling) ? (View.GONE) : (viewModelHasBillingViewVISIBLEViewGONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // VISIBLE until hasSetHasBilling becomes true, then GONE.
            this.loadingBilling.setVisibility(viewModelHasSetHasBillingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
