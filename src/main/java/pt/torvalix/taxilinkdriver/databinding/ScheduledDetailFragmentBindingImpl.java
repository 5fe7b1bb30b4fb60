/*
 * Binds scheduled_detail_fragment to a ScheduledDetailViewModel by mapping the inflated tree into
 * a 17-slot array, filling the base fields from it, and writing view-model values into the flags,
 * observation and distance views. setViewModel and changes reported by the included flags binding
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, reads the view model once, writes the views, and then runs the flags binding's own
 * pending work. invalidateAll resets the bits so that the next pass rewrites every bound view.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledDetailViewModel;
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache;

public class ScheduledDetailFragmentBindingImpl extends ScheduledDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 slots of the bindings array; the entry says the view in slot 1 contains
        // the service_flags layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"service_flags"},
            new int[] {6},
            new int[] {R.layout.service_flags});
        // Fixes the array slot for each view found by id, 7 through 16; these must match the casts
        // below, e.g. attributionZoneTv goes to slot 13, which is the first view argument of the
        // super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline26, 7);
        sViewsWithIds.put(R.id.scheduledMapView, 8);
        sViewsWithIds.put(R.id.constraintLayout3, 9);
        sViewsWithIds.put(R.id.servPickupScroll, 10);
        sViewsWithIds.put(R.id.textView16, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.attributionZoneTv, 13);
        sViewsWithIds.put(R.id.dateTitleTv, 14);
        sViewsWithIds.put(R.id.dateValueTv, 15);
        sViewsWithIds.put(R.id.textView23, 16);
    }
    /**
     * Slot 0 is the root container and slot 1 the container holding the included flags layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ScheduledDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 17-slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScheduledDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, which onFieldChange
        // routes to flagsLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // binding runs with this one.
        setContainedBinding(this.flagsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views during mapping, so the views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.obsTv.setTag(null);
        this.observationsLayout.setTag(null);
        this.stopDistanceTv.setTag(null);
        this.textView12.setTag(null);
        // Attaches this binding to the root so that a later bind on the same root can find it.
        setRootTag(root);
        // Called last so that the first binding pass writes every bound view, after all fields are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them; 0x4 falls inside the 0x6 mask that
                // executeBindings tests, so the next pass rewrites all view-model views.
                mDirtyFlags = 0x4L;
        }
        flagsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set here or while the included flags binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flagsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 belongs to this layout; any other id returns false, so the caller
        // knows the variable was not applied.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged(20) informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        flagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagsLayout((pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagsLayout(pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBinding FlagsLayout, int fieldId) {
        // Only field 0 counts. It sets bit 0x1, which is outside the 0x6 mask, so the resulting
        // pass rewrites none of this layout's views and only runs executeBindingsOn(flagsLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setViewModel that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduledDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelStopDistanceLabel = null;
        int viewModelFlagsVisible = 0;
        int viewModelDistanceVisible = 0;
        int viewModelObsVisible = 0;
        java.lang.String viewModelScheduledServiceInfo = null;
        long viewModelScheduledServiceTaxiFlags = 0;
        ScheduleServiceCache viewModelScheduledService = null;
        boolean viewModelHasServiceAddress = false;

        // True for 0x2 (new view model) or 0x4 (invalidate). For example, after setViewModel
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the model is read.
        if ((dirtyFlags & 0x6L) != 0) {
            // When viewModel is null the locals keep their defaults: the three visibilities are 0
            // (View.VISIBLE), the taxi flags are 0, the info is null and hasServiceAddress is
            // false, which picks the second label.
            if (viewModel != null) {
                // read viewModel.scheduledService
                viewModelScheduledService = viewModel.getScheduledService();
                // read viewModel.obsVisible()
                viewModelObsVisible = viewModel.obsVisible();
                // read viewModel.flagsVisible()
                viewModelFlagsVisible = viewModel.flagsVisible();
                // read viewModel.hasServiceAddress()
                viewModelHasServiceAddress = viewModel.hasServiceAddress();
                // read viewModel.distanceVisible()
                viewModelDistanceVisible = viewModel.distanceVisible();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelHasServiceAddress) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // Without a scheduled service, the flags binding receives 0 and the observations text
            // receives null.
            if (viewModelScheduledService != null) {
                // read viewModel.scheduledService.taxiFlags
                viewModelScheduledServiceTaxiFlags = viewModelScheduledService.getTaxiFlags();
                // read viewModel.scheduledService.info
                viewModelScheduledServiceInfo = viewModelScheduledService.getInfo();
            }
            // The label shown above the distance value depends only on whether the view model
            // reports a service address.
            if (viewModelHasServiceAddress) {
                viewModelStopDistanceLabel = "Dist\u00e2ncia ao cliente";
            } else {
                viewModelStopDistanceLabel = "Dist\u00e2ncia da pra\u00e7a ao cliente";
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility ints go straight to setVisibility, so the view model must return View
            // visibility constants.
            this.flagsLayout.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayout.setServiceFlags(viewModelScheduledServiceTaxiFlags);
            // TextViewBindingAdapter.setText skips unchanged text and treats null as empty, so a
            // missing info clears the observations view.
            TextViewBindingAdapter.setText(this.obsTv, viewModelScheduledServiceInfo);
            this.observationsLayout.setVisibility(viewModelObsVisible);
            this.stopDistanceTv.setVisibility(viewModelDistanceVisible);
            TextViewBindingAdapter.setText(this.textView12, viewModelStopDistanceLabel);
            // The label and the distance value share distanceVisible, so they appear and hide
            // together.
            this.textView12.setVisibility(viewModelDistanceVisible);
        }
        // Runs on every pass, including ones triggered only by bit 0x1, so the included layout's
        // pending work is carried out.
        executeBindingsOn(flagsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flagsLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasServiceAddress() == false
        flag 4 (0x10L): viewModel.hasServiceAddress() == true
    flag mapping end*/
}
