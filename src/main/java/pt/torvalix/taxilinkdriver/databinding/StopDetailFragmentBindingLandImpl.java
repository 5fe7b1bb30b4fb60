/*
 * Binds a StopDetailViewModel to the same view fields as StopDetailFragmentBindingImpl, but over a
 * tree whose slots are numbered differently and which does include guideline19. A long holds dirty
 * bits: 0x1 stop data, 0x2 taxi location, 0x4 favourite flag, 0x8 view model, 0x10 full
 * invalidation. Setters and LiveData callbacks only raise bits and request a rebind;
 * executeBindings later consumes them, refreshes observers for the sources it re-reads, and writes
 * only views whose inputs changed. Every mask tested includes 0x8 and 0x10, so replacing the view
 * model or invalidating redraws everything.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail.StopDetailViewModel;

public class StopDetailFragmentBindingLandImpl extends StopDetailFragmentBinding {

  /**
   * This layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Fixed array slots for views with no binding expression; views that have expressions are found
   * by their marker tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unlike StopDetailFragmentBindingImpl, the guideline has an entry, so guideline19 is wired;
    // slots 10 to 14 follow the root at 0 and tagged views at 1 to 9, giving 15 slots.
    sViewsWithIds.put(R.id.guideline19, 10);
    sViewsWithIds.put(R.id.textView32, 11);
    sViewsWithIds.put(R.id.textView37, 12);
    sViewsWithIds.put(R.id.last15InfoText, 13);
    sViewsWithIds.put(R.id.textView39, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // group for fast inner dependency checks
  private long mDirtyFlags = -1L;

  public StopDetailFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 15-element array from the root tree using the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private StopDetailFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the observer slot count; the CheckBox sits at slot 3 here, not 9, so slot numbers must
    // not be copied between the two implementations.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the marker tag mapBindings used to find this view.
    this.favoriteStopChangeBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noItemsInListText.setTag(null);
    this.stopsDetailList.setTag(null);
    this.textView12.setTag(null);
    this.textView14.setTag(null);
    this.textView33.setTag(null);
    this.textView34.setTag(null);
    this.textView36.setTag(null);
    this.textView38.setTag(null);
    // Attaches this binding to the root so a later lookup of the binding for that view finds this
    // instance.
    setRootTag(root);
    // Sets bit 0x10 so the first pass fills every view, with defaults if no view model has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x10 is part of every mask the binding pass tests.
        mDirtyFlags = 0x10L;
    }
    // Only schedules executeBindings; the views are not written during this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means at least one raised bit has not been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 20 is accepted; any other id leaves the binding unchanged and returns
    // false.
    boolean variableSet = true;
    // 20 is the binding id of the viewModel variable
    if (20 == variableId) {
      setViewModel((StopDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StopDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 forces the next pass to fetch all three LiveData objects from the new view model
      // and re-register the observers.
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners of this binding's viewModel property about the change; the rebind request
    // below is what refreshes the views.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 stop data, 1
    // taxi location, 2 favourite flag.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStopDetail((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Stops.StopData>) object, fieldId);
      case 1 :
        return onChangeViewModelTaxiLoc((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
      case 2 :
        return onChangeViewModelIsFavoriteStop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStopDetail(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Stops.StopData> ViewModelStopDetail, int fieldId) {
    // fieldId 0 is how a LiveData value change is reported; true asks the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTaxiLoc(androidx.lifecycle.LiveData<android.location.Location> ViewModelTaxiLoc, int fieldId) {
    // Example: with only 0x2 set, 0x1f and 0x1b match but 0x19 and 0x1c do not, so the pass
    // rewrites just the distance text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFavoriteStop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavoriteStop, int fieldId) {
    // With only 0x4 set, the pass runs the 0x1c branch alone and updates only the checkbox.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags inside one lock lets changes that arrive mid-pass raise bits
      // for a following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals keep these defaults when the view model or a value is null, so the views then show
    // zeros, a null name, an unchecked box and hidden same-priority fields.
    androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.protocol.Stops.StopData> viewModelStopDetail = null;
    pt.torvalix.taxilinkdriver.protocol.Stops.StopData viewModelStopDetailGetValue = null;
    android.location.Location viewModelTaxiLocGetValue = null;
    int viewModelNSamePriorityGetValue = 0;
    int viewModelNTaxisInStopGetValue = 0;
    int viewModelBusyLast15GetValue = 0;
    boolean viewModelIsFavoriteStopSafeUnbox = false;
    java.lang.String viewModelNSamePriorityGetValueInt = null;
    java.lang.String viewModelNTaxisInStopGetValueInt = null;
    java.lang.String viewModelBusyLast15GetValueInt = null;
    androidx.lifecycle.LiveData<android.location.Location> viewModelTaxiLoc = null;
    java.lang.String viewModelStopDetailGetValueGetName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavoriteStop = null;
    java.lang.Boolean viewModelIsFavoriteStopGetValue = null;
    int viewModelStopDetailTaxisInQueueCount = 0;
    boolean viewModelShowSamePriority = false;
    int viewModelShowSamePriorityViewVISIBLEViewGONE = 0;
    StopDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1b excludes the favourite bit; stop data and location are fetched together because the
        // distance text uses both.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stopDetail
                    viewModelStopDetail = viewModel.getStopDetail();
                    // read viewModel.taxiLoc
                    viewModelTaxiLoc = viewModel.getTaxiLoc();
                }
                // Rebinds slot 0 to the LiveData just read, dropping the old observer; when the
                // view model is null this passes null and leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelStopDetail);
                updateLiveDataRegistration(1, viewModelTaxiLoc);


                if (viewModelStopDetail != null) {
                    // read viewModel.stopDetail.getValue()
                    viewModelStopDetailGetValue = viewModelStopDetail.getValue();
                }
                if (viewModelTaxiLoc != null) {
                    // read viewModel.taxiLoc.getValue()
                    viewModelTaxiLocGetValue = viewModelTaxiLoc.getValue();
                }


                // Example: with only 0x1 set, 0x19 matches, so these stop fields are read and
                // written, 0x1b also refreshes the distance, and 0x1c leaves the checkbox
                // untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        // A null stop value leaves every field at its default, so the counters
                        // show "0" and the queue count is 0.
                        if (viewModelStopDetailGetValue != null) {
                            // read viewModel.stopDetail.getValue().taxisInQueueCount
                            viewModelStopDetailTaxisInQueueCount = viewModelStopDetailGetValue.getTaxisInQueueCount();
                            // read viewModel.stopDetail.getValue().nSamePriority
                            viewModelNSamePriorityGetValue = viewModelStopDetailGetValue.getNSamePriority();
                            // read viewModel.stopDetail.getValue().showSamePriority
                            viewModelShowSamePriority = viewModelStopDetailGetValue.getShowSamePriority();
                            // read viewModel.stopDetail.getValue().nTaxisInStop
                            viewModelNTaxisInStopGetValue = viewModelStopDetailGetValue.getNTaxisInStop();
                            // read viewModel.stopDetail.getValue().busyLast15
                            viewModelBusyLast15GetValue = viewModelStopDetailGetValue.getBusyLast15();
                            // read viewModel.stopDetail.getValue().name
                            viewModelStopDetailGetValueGetName = viewModelStopDetailGetValue.getName();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelShowSamePriority) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read String.valueOf(viewModel.stopDetail.getValue().nSamePriority)
                        viewModelNSamePriorityGetValueInt = java.lang.String.valueOf(viewModelNSamePriorityGetValue);
                        // read viewModel.stopDetail.getValue().showSamePriority ? View.VISIBLE : View.GONE
                        viewModelShowSamePriorityViewVISIBLEViewGONE = ((viewModelShowSamePriority) ? (View.VISIBLE) : (View.GONE));
                        // read String.valueOf(viewModel.stopDetail.getValue().nTaxisInStop)
                        viewModelNTaxisInStopGetValueInt = java.lang.String.valueOf(viewModelNTaxisInStopGetValue);
                        // read String.valueOf(viewModel.stopDetail.getValue().busyLast15)
                        viewModelBusyLast15GetValueInt = java.lang.String.valueOf(viewModelBusyLast15GetValue);
                }
        }


        // The favourite LiveData is read only when its own bit, the view model bit or the
        // invalidation bit is set.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavoriteStop
                    viewModelIsFavoriteStop = viewModel.isFavoriteStop();
                }
                updateLiveDataRegistration(2, viewModelIsFavoriteStop);


                // If the LiveData or its value is null, safeUnbox yields false and the checkbox is
                // unchecked.
                if (viewModelIsFavoriteStop != null) {
                    // read viewModel.isFavoriteStop.getValue()
                    viewModelIsFavoriteStopGetValue = viewModelIsFavoriteStop.getValue();
                }


                // read safeUnbox(viewModel.isFavoriteStop.getValue())
                viewModelIsFavoriteStopSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteStopGetValue);
        }
    }
    // All view writes come after the reads and reuse the read masks, so a view is written only
    // when an input it depends on changed.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteStopChangeBtn, viewModelIsFavoriteStopSafeUnbox);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // One queue count feeds both the empty-list text and the list, keeping them consistent; it
        // is 0 when no stop value exists.
        pt.torvalix.taxilinkdriver.utils.BindingExtensions.showIfZero(this.noItemsInListText, viewModelStopDetailTaxisInQueueCount);
        pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.stopsDetailList, viewModelStopDetailTaxisInQueueCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelStopDetailGetValueGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, viewModelNSamePriorityGetValueInt);
        // Both same-priority text views switch together between View.VISIBLE and View.GONE on
        // showSamePriority.
        this.textView33.setVisibility(viewModelShowSamePriorityViewVISIBLEViewGONE);
        this.textView34.setVisibility(viewModelShowSamePriorityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, viewModelNTaxisInStopGetValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, viewModelBusyLast15GetValueInt);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // Stop value and location may each be null here; this call runs whenever either source,
        // the view model or a full invalidation is flagged.
        pt.torvalix.taxilinkdriver.utils.BindingExtensions.setDistanceText(this.textView14, viewModelStopDetailGetValue, viewModelTaxiLocGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.stopDetail
      flag 1 (0x2L): viewModel.taxiLoc
      flag 2 (0x4L): viewModel.isFavoriteStop
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.stopDetail.getValue().showSamePriority ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.stopDetail.getValue().showSamePriority ? View.VISIBLE : View.GONE
    flag mapping end*/
}
