/*
 * Fills the landscape zone detail screen from a ZoneDetailViewModel. setViewModel stores the model
 * and sets bit 0x10. executeBindings then reads four LiveData from the model, registers each at
 * local field index 0 to 3, and turns their current values into the zone name, queue count, busy
 * count, list and empty-state visibility, and distance text. When a registered LiveData changes,
 * onFieldChange converts its index into one dirty bit, so the next pass recomputes only the views
 * that depend on it. Bits 0x10 (new model) and 0x20 (invalidate all) are in every mask, so either
 * one refreshes everything.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.Stops;
import pt.torvalix.taxilinkdriver.protocol.Zones;
import pt.torvalix.taxilinkdriver.screens.main.zones.zones_detail.ZoneDetailViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

/**
 * Landscape variant of ZoneDetailFragmentBindingImpl: the same bound views and LiveData, plus the
 * guideline20 the landscape layout has.
 */
public class ZoneDetailFragmentBindingLandImpl extends ZoneDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline20 takes the highest slot, 13, and slots 7 to 12 hold texts that are never
        // written. Slots 1 to 6 hold the views written in executeBindings, found without an entry
        // here.
        sViewsWithIds.put(R.id.guideline20, 13);
        sViewsWithIds.put(R.id.textView32, 7);
        sViewsWithIds.put(R.id.textView33, 8);
        sViewsWithIds.put(R.id.textView34, 9);
        sViewsWithIds.put(R.id.textView37, 10);
        sViewsWithIds.put(R.id.last15InfoText, 11);
        sViewsWithIds.put(R.id.textView39, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ZoneDetailFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZoneDetailFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, matching indices 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (Guideline) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six views and the root are exactly the views executeBindings writes.
        this.noItemsInListText.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView36.setTag(null);
        this.textView38.setTag(null);
        this.zoneDetailList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so the pass after this computes
                // every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a LiveData change, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setViewModel notifies with; every other id returns false.
        if (20 == variableId) {
            setViewModel((ZoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZoneDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 means the model itself changed, so each LiveData is fetched again and
            // registered again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices map to bits as follows: 0 zoneDetails to 0x1, 1 zone to 0x2, 2 stopDetail to
        // 0x4, 3 taxiLoc to 0x8. An unknown index returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZoneDetails((LiveData<Zones.ZoneQueueData>) object, fieldId);
            case 1 :
                return onChangeViewModelZone((LiveData<Zones.Zone>) object, fieldId);
            case 2 :
                return onChangeViewModelStopDetail((MutableLiveData<Stops.StopData>) object, fieldId);
            case 3 :
                return onChangeViewModelTaxiLoc((LiveData<Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZoneDetails(LiveData<Zones.ZoneQueueData> ViewModelZoneDetails, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZone(LiveData<Zones.Zone> ViewModelZone, int fieldId) {
        // The same rule applies here; bit 0x2 feeds only the zone name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopDetail(MutableLiveData<Stops.StopData> ViewModelStopDetail, int fieldId) {
        // Bit 0x4 feeds both the distance text and the busy count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxiLoc(LiveData<Location> ViewModelTaxiLoc, int fieldId) {
        // Bit 0x8 feeds only the distance text, through mask 0x3c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The snapshot and clear happen under the lock, so a change arriving during the pass
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        String zoneQueueCountText = null;
        String busyLast15Text = null;
        Location taxiLocGetValue = null;
        ZoneDetailViewModel viewModel = mViewModel;
        // The count defaults to 0, so a null model, null LiveData or null value all give a count
        // of 0 and the text "0".
        int zoneDetailsGetValueZoneQueueCount = 0;
        Stops.StopData stopDetailGetValue = null;
        LiveData<Zones.ZoneQueueData> zoneDetails = null;
        String zoneGetValueName = null;
        Zones.ZoneQueueData zoneDetailsGetValue = null;
        LiveData<Location> taxiLoc = null;
        Zones.Zone zoneGetValue = null;
        LiveData<Zones.Zone> zone = null;
        MutableLiveData<Stops.StopData> stopDetail = null;

        // 0x3f covers all six bits, so this guard passes whenever any flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.zoneDetails
                    zoneDetails = (viewModel != null) ? viewModel.getZoneDetails() : null;
                    // Index 0 ties this LiveData's changes to case 0 of onFieldChange.
                    updateLiveDataRegistration(0, zoneDetails);


                    // read viewModel.zoneDetails.getValue()
                    zoneDetailsGetValue = (zoneDetails != null) ? zoneDetails.getValue() : null;

                if((dirtyFlags & 0x31L) != 0) {
                    if(zoneDetailsGetValue!=null) {
                        // read viewModel.zoneDetails.getValue().getZoneQueueCount()
                        zoneDetailsGetValueZoneQueueCount = zoneDetailsGetValue.getZoneQueueCount();
                    }
                }
                // For example, a queue count of 4 gives "4", and missing details give "0".
                if((dirtyFlags & 0x31L) != 0) {



                        // read Integer.toString(viewModel.zoneDetails.getValue().getZoneQueueCount())
                        zoneQueueCountText = Integer.toString(zoneDetailsGetValueZoneQueueCount);
                }
            }
            // 0x32 is zone 0x2 combined with model 0x10 and invalidate 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.zone
                    zone = (viewModel != null) ? viewModel.getZone() : null;
                    updateLiveDataRegistration(1, zone);


                    // read viewModel.zone.getValue()
                    zoneGetValue = (zone != null) ? zone.getValue() : null;

                if((dirtyFlags & 0x32L) != 0) {
                    // A null zone value leaves the name null, and that null is passed to
                    // textView12 as is.
                    if(zoneGetValue!=null) {
                        // read viewModel.zone.getValue().getName()
                        zoneGetValueName = zoneGetValue.getName();
                    }
                }
            }
            // stopDetail and taxiLoc are read together because the distance text needs both
            // values; 0x3c is 0x4 combined with 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0x3cL) != 0) {

                    // read viewModel.stopDetail
                    stopDetail = (viewModel != null) ? viewModel.getStopDetail() : null;
                    updateLiveDataRegistration(2, stopDetail);

                    // read viewModel.taxiLoc
                    taxiLoc = (viewModel != null) ? viewModel.getTaxiLoc() : null;
                    updateLiveDataRegistration(3, taxiLoc);


                    // read viewModel.stopDetail.getValue()
                    stopDetailGetValue = (stopDetail != null) ? stopDetail.getValue() : null;
                    // read viewModel.taxiLoc.getValue()
                    taxiLocGetValue = (taxiLoc != null) ? taxiLoc.getValue() : null;

                // The narrower mask 0x34 leaves out taxiLoc 0x8, so a location change alone does
                // not recompute the busy count. A null stop value gives "0".
                if((dirtyFlags & 0x34L) != 0) {



                        // read Integer.toString(viewModel.stopDetail.getValue().getBusyLast15())
                        busyLast15Text = Integer.toString(stopDetailGetValue != null ? stopDetailGetValue.getBusyLast15() : 0);
                }
            }
        }
        // The count text and both visibility helpers share mask 0x31, so the number, the list and
        // the empty text always change in the same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // Both helpers get the same count, which is 0 when there are no details.
            BindingExtensions.showIfZero(this.noItemsInListText, zoneDetailsGetValueZoneQueueCount);
            TextViewBindingAdapter.setText(this.textView36, zoneQueueCountText);
            BindingExtensions.hideIfZero(this.zoneDetailList, zoneDetailsGetValueZoneQueueCount);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.textView12, zoneGetValueName);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Either argument can be null when its LiveData or its value is missing.
            BindingExtensions.setDistanceText(this.textView14, stopDetailGetValue, taxiLocGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // For example, flags of 0x8 alone skip this block, because 0x8 & 0x34 is 0.
            TextViewBindingAdapter.setText(this.textView38, busyLast15Text);
        }
    }
    /**
     * The field starts at all ones, but the constructor's invalidateAll replaces it with 0x20
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.zoneDetails
        0x2L: viewModel.zone
        0x4L: viewModel.stopDetail
        0x8L: viewModel.taxiLoc
        0x10L: viewModel
        0x20L: invalidate all
    */
}
