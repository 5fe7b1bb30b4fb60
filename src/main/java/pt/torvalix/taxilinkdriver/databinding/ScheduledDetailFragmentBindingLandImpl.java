/*
 * Binds scheduled_detail_fragment to a ScheduledDetailViewModel through the same sequence as
 * ScheduledDetailFragmentBindingImpl: it maps the view tree into 17 slots, fills the base fields,
 * and writes view-model values into the flags, observation and distance views. Dirty bits set by
 * setViewModel, invalidateAll and the included flags binding decide what executeBindings rewrites.
 * That method takes and clears the bits under a lock, reads the view model once, updates the views
 * and then runs the nested flags binding. The slot numbers, variable id and bit layout match the
 * other implementation, so a change to one should be mirrored in the other.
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

public class ScheduledDetailFragmentBindingLandImpl extends ScheduledDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Slot 1 is the container whose included service_flags layout gets its
        // binding stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"service_flags"},
            new int[] {6},
            new int[] {R.layout.service_flags});
        // Each view looked up by id gets slots 7 to 16. The casts in the private constructor
        // depend on this order; for example, dateValueTv at slot 15 becomes the base dateValueTv
        // field.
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
     * Slots 0 and 1: the root and the container around the included flags layout; neither is
     * exposed by the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ScheduledDetailFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view the binding touches comes from this mapped array rather than from separate
        // lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScheduledDetailFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 observed local field, matching the flagsLayout case handled in
        // onFieldChange.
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
        // Without this registration, changes in the included flags binding would not reach
        // onFieldChange.
        setContainedBinding(this.flagsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that guided the mapping are no longer needed once the views sit in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.obsTv.setTag(null);
        this.observationsLayout.setTag(null);
        this.stopDistanceTv.setTag(null);
        this.textView12.setTag(null);
        // Stores this binding on the root view so a later bind on that root returns it.
        setRootTag(root);
        // Guarantees a full first pass once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, discarding other bits; that bit alone passes the 0x6 tests in
                // executeBindings, so every view-model view is rewritten.
                mDirtyFlags = 0x4L;
        }
        flagsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from either this binding's bits or the nested flags binding.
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
        // Any id other than 20 is rejected with false and leaves the binding untouched.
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
            // OR keeps any bits already pending, so a model change never cancels an earlier
            // invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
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
        // Changes with any field id other than 0 are ignored and return false, so no rebind
        // follows.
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
            // Taking the bits and zeroing them together means each change is handled by exactly
            // one pass.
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

        // Checks both the view-model bit 0x2 and the invalidate bit 0x4; a flags-only change (0x1)
        // skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves defaults in place: views visible (0), flags 0, empty
            // observations and the label for no service address.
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


            // The taxi flags and info are read only through the scheduled service, and stay at 0
            // and null when it is absent.
            if (viewModelScheduledService != null) {
                // read viewModel.scheduledService.taxiFlags
                viewModelScheduledServiceTaxiFlags = viewModelScheduledService.getTaxiFlags();
                // read viewModel.scheduledService.info
                viewModelScheduledServiceInfo = viewModelScheduledService.getInfo();
            }
            // Example: hasServiceAddress true gives the first literal; false, including with a
            // null view model, gives the second.
            if (viewModelHasServiceAddress) {
                viewModelStopDistanceLabel = "Dist\u00e2ncia ao cliente";
            } else {
                viewModelStopDistanceLabel = "Dist\u00e2ncia da pra\u00e7a ao cliente";
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // setVisibility receives the view model's int unchanged, so only View visibility
            // constants are valid.
            this.flagsLayout.getRoot().setVisibility(viewModelFlagsVisible);
            this.flagsLayout.setServiceFlags(viewModelScheduledServiceTaxiFlags);
            // A null info is shown as empty text; the adapter skips the update when the text has
            // not changed.
            TextViewBindingAdapter.setText(this.obsTv, viewModelScheduledServiceInfo);
            this.observationsLayout.setVisibility(viewModelObsVisible);
            this.stopDistanceTv.setVisibility(viewModelDistanceVisible);
            TextViewBindingAdapter.setText(this.textView12, viewModelStopDistanceLabel);
            // The label uses the same visibility as stopDistanceTv, so neither shows without the
            // other.
            this.textView12.setVisibility(viewModelDistanceVisible);
        }
        // The nested binding is brought up to date at the end of each pass, whatever bits
        // triggered it.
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
