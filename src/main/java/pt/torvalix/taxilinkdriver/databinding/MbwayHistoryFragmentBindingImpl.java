/*
 * Binds a history list screen's layout to an MbWayHistoryViewModel and keeps two views' visibility
 * in step with the view model's isLoading and history LiveData. Setting the view model or a change
 * in either LiveData sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values they cover, re-registers the LiveData observers
 * in slots 0 and 1, and applies the visibilities. A container shows only while loading, and a text
 * view shows only when the history is empty and nothing is loading. After construction,
 * mDirtyFlags is only read or written inside synchronized(this), so flags raised during a pass are
 * kept for the next one.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class MbwayHistoryFragmentBindingImpl extends MbwayHistoryFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to their slots in the bindings array: slots 3 to 6 hold views found
        // by id, while slots 0 to 2 hold the three views this class binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView121, 3);
        sViewsWithIds.put(R.id.sumUpHistoryList, 4);
        sViewsWithIds.put(R.id.textView86, 5);
        sViewsWithIds.put(R.id.progressBar8, 6);
    }
    /**
     * Views from slots 0, 1 and 2. executeBindings uses field 1 as the empty-history text and
     * field 2 as the loading container.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public MbwayHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into 7 slots (0 to 6) before delegating; the array length must cover the
        // highest slot index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MbwayHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of LiveData slots this binding observes (0 for isLoading, 1 for history).
        // Slots 6, 4, 3 and 5 follow in the order the parent constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views; clearing them leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 lies inside both the 0xf and 0xd masks in
                // executeBindings, so on its own it forces every branch to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the view model; any other id is ignored and reported as not set. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history.MbWayHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history.MbWayHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xf, so the next pass re-reads both LiveData from
            // the new view model and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isLoading, 1 for
        // the history list. Returning true lets the base class schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMbWayHistory((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayHistoryEntry>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and only then is bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMbWayHistory(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayHistoryEntry>> ViewModelMbWayHistory, int fieldId) {
        // As with isLoading, only a value change (fieldId 0) marks the history dirty, here with
        // bit 0x2.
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
        // Copies and clears the flags together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayHistoryEntry> viewModelMbWayHistoryGetValue = null;
        int ViewModelMbWayHistoryGetValueSizeInt0 = 0;
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayHistoryEntry>> viewModelMbWayHistory = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int boolean2VISIBLEBooleanViewGONE = 0;
        boolean viewModelMbWayHistoryGetValueSizeInt0UtilBooleanBooleanViewVISIBLEViewGONE = false;
        boolean viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValue = false;
        pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history.MbWayHistoryViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int boolean1VISIBLEBooleanViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        boolean viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = false;
        java.lang.Boolean viewModelIsLoadingGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;

        // 0xf covers isLoading (0x1), history (0x2), viewModel (0x4) and invalidate (0x8), so any
        // of them leads to recomputing the history state.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd leaves out 0x2, so a change to the history alone skips re-reading isLoading here
            // and leaves the loading container untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 0 is registered again on each such pass; passing null when viewModel is
                    // null drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // A null LiveData or a null value unboxes to false, so the container stays
                    // GONE until loading is reported as true.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
                // Bits 0x200 and 0x100 only record, in the local copy, which branch was taken;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    boolean2VISIBLEBooleanViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (viewModel != null) {
                    // read viewModel.getMbWayHistory()
                    viewModelMbWayHistory = viewModel.getMbWayHistory();
                }
                // Slot 1 observes the history LiveData; as with slot 0, null here drops any
                // earlier observer.
                updateLiveDataRegistration(1, viewModelMbWayHistory);


                // A null LiveData or a null list counts as size 0, so a missing history and an
                // empty one behave the same.
                if (viewModelMbWayHistory != null) {
                    // read viewModel.getMbWayHistory().getValue()
                    viewModelMbWayHistoryGetValue = viewModelMbWayHistory.getValue();
                }


                // read viewModel.getMbWayHistory().getValue().size()
                ViewModelMbWayHistoryGetValueSizeInt0 = viewModelMbWayHistoryGetValue != null ? viewModelMbWayHistoryGetValue.size() : 0;
                // read viewModel.getMbWayHistory().getValue().size() > 0
                viewModelMbWayHistoryGetValueSizeInt0UtilBooleanBooleanViewVISIBLEViewGONE = ViewModelMbWayHistoryGetValueSizeInt0 > (0);
            // 0x80 marks a non-empty list and 0x40 an empty one; only 0x40 triggers the second
            // isLoading read below.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelMbWayHistoryGetValueSizeInt0UtilBooleanBooleanViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reads isLoading again only when the history is empty, matching the short-circuit of the
        // || below. With 3 entries, for example, 0x80 is set, this block is skipped, and the text
        // view is hidden without consulting isLoading.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registers into the same slot 0 as the first read, so the observer stays tied to
                // the view model's current isLoading.
                updateLiveDataRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue2 = viewModelIsLoading1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue2);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Worked cases: an empty list with isLoading true gives true, so the text is GONE; an
        // empty list with isLoading false or null gives false, so the text is VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (viewModel.getMbWayHistory().getValue().size() > (0)) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = viewModelMbWayHistoryGetValueSizeInt0UtilBooleanBooleanViewVISIBLEViewGONE || viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValue;
            // 0x20 and 0x10 likewise only record which branch was chosen for the text view.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ((viewModel.getMbWayHistory().getValue().size() > (0)) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())) ? View.GONE : View.VISIBLE
                boolean1VISIBLEBooleanViewGONE = ((viewModelIsLoadingGetValueUtilSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The text view depends on both LiveData, so any bit in 0xf refreshes it.
            this.mboundView1.setVisibility(boolean1VISIBLEBooleanViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The container depends only on isLoading and the view model, so a change to the
            // history alone (0x2) leaves it as it was.
            this.mboundView2.setVisibility(boolean2VISIBLEBooleanViewGONE);
        }
    }
    // 0x1: viewModel.isLoading, 0x2: viewModel.mbWayHistory, 0x4: viewModel, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
