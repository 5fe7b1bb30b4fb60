/*
 * Binds one BillingViewModel to the billing layout. It turns two LiveData<Boolean> values into the
 * visibility of the loadingBilling view, a TextView and a ConstraintLayout. Setting the view
 * model, invalidateAll and LiveData change callbacks each add a bit to mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the instance lock and
 * recomputes only the views that the set bits reach. The hasSetHasBilling value decides whether
 * hasBilling is read at all: until it is true, the loading view shows and both content views are
 * GONE.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;

/**
 * Each instance owns its dirty bits. Bit 0x1 marks a hasBilling change, 0x2 a hasSetHasBilling
 * change, 0x4 a new view model and 0x8 a full invalidation.
 */
public class BillingFragmentBindingImpl extends BillingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The root and the two
        // views bound by expressions take slots 0 to 2 outside this table, so the ids here run
        // from 3 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingBilling, 3);
        sViewsWithIds.put(R.id.new_invoice, 4);
        sViewsWithIds.put(R.id.billing_history, 5);
        sViewsWithIds.put(R.id.shift_report, 6);
        sViewsWithIds.put(R.id.daily_report, 7);
        sViewsWithIds.put(R.id.printer, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public BillingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot (12) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BillingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 holds hasBilling and slot 1 holds
        // hasSetHasBilling, as dispatched in onFieldChange. The two null arguments fill base-class
        // parameters that no view in this layout is mapped to.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just the full-invalidation bit, so the first
        // executeBindings pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone reaches every view, because the 0xf and
                // 0xe masks both include it and it leads to 0x40 or 0x400 for the hasBilling
                // branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a change callback, counts as pending until
            // executeBindings zeroes the field.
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
            // For id 20, a value of another type fails this cast. Any other id is ignored and
            // reported as not set by returning false.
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
            // Bit 0x4 falls in both the 0xf and 0xe masks, so a new view model recomputes all
            // three views.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about property 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hasBilling LiveData registered in executeBindings, and
                // field 1 is hasSetHasBilling. Any other id returns false, so no rebind is
                // requested.
                return onChangeViewModelHasBilling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSetHasBilling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBilling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasBilling, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Bit 0x1 makes the
        // next pass re-read both values but leaves loadingBilling untouched, because that view's
        // mask 0xe lacks 0x1.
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
            synchronized(this) {
                    // 0x2 falls in both the 0xf and 0xe masks, so a hasSetHasBilling change
                    // updates all three views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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



                // With a null view model the LiveData stays null and its value reads false. The
                // loading view then shows and the other two views are GONE.
                if (viewModel != null) {
                    // read viewModel.hasSetHasBilling
                    viewModelHasSetHasBilling = viewModel.getHasSetHasBilling();
                }
                // Slot 1 is re-registered on the current LiveData every pass; passing null drops
                // the observation of any earlier one.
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
                // Bits 0x40 and 0x400 are set only when hasSetHasBilling is true. They are the
                // only gates for the hasBilling branch below, so while hasSetHasBilling is false
                // the hasBilling LiveData is neither read nor registered.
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
        // Example: hasSetHasBilling true and hasBilling false set 0x40 and 0x400. This yields
        // mboundView1 VISIBLE, mboundView2 GONE and loadingBilling GONE; with hasBilling true, the
        // two content views swap.
        if ((dirtyFlags & 0x440L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasBilling
                    viewModelHasBilling = viewModel.getHasBilling();
                }
                // Slot 0 is registered only inside this branch, so an earlier hasBilling
                // observation stays in place until a pass where hasSetHasBilling is true again.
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
            // loadingBilling is the inverse of hasSetHasBilling: VISIBLE while it is false, GONE
            // once it is true.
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
