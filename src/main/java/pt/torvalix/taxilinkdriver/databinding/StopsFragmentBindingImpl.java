/*
 * Pushes values from a StopsViewModel into the stops screen: the checked state of favoritesCB, the
 * visibility of orderLayout, and the active filter passed on for orderText. Three LiveData sources
 * are watched in slots 0 to 2. Each change, or a new model, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads the flags, refreshes only the views whose inputs changed,
 * and re-registers the observers. The bits are 0x1 active filter, 0x2 only-favorites, 0x4
 * show-filters, 0x8 view model and 0x10 full refresh.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.stops.StopsViewModel;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class StopsFragmentBindingImpl extends StopsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 4 to 14 are located by id. Indices 0 to 3 hold the root and the three
        // views this binding writes to, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stopLoadingLayout, 4);
        sViewsWithIds.put(R.id.standsList, 5);
        sViewsWithIds.put(R.id.showFilterBtn, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.orderLabel, 8);
        sViewsWithIds.put(R.id.radioFilterGroup, 9);
        sViewsWithIds.put(R.id.nameAscFilter, 10);
        sViewsWithIds.put(R.id.nameDescFilter, 11);
        sViewsWithIds.put(R.id.distanceAscFilter, 12);
        sViewsWithIds.put(R.id.distanceDescFilter, 13);
        sViewsWithIds.put(R.id.busyLast15Filter, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StopsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the highest mapped index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StopsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags that located these views frees them for other use; setRootTag then
        // ties the root view to this binding.
        this.favoritesCB.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderLayout.setTag(null);
        this.orderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because that bit alone matches every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the full-refresh bit alone, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same variable id this class reports through notifyPropertyChanged. Any other
        // id is not handled and false is returned.
        if (20 == variableId) {
            setViewModel((StopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StopsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit appears in all three masks of executeBindings. A new model, or null,
            // therefore forces every LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveFilter((androidx.lifecycle.MutableLiveData<pt.torvalix.taxilinkdriver.screens.main.stops.StopFilters>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyFavorites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveFilter(androidx.lifecycle.MutableLiveData<pt.torvalix.taxilinkdriver.screens.main.stops.StopFilters> ViewModelActiveFilter, int fieldId) {
        // LiveData reports its changes with fieldId 0, so only that id marks the filter dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyFavorites(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnlyFavorites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilters, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOnlyFavoritesGetValue = null;
        int showFiltersViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnlyFavorites = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFilters = null;
        androidx.lifecycle.MutableLiveData<pt.torvalix.taxilinkdriver.screens.main.stops.StopFilters> viewModelActiveFilter = null;
        pt.torvalix.taxilinkdriver.screens.main.stops.StopFilters viewModelActiveFilterGetValue = null;
        boolean safeUnboxViewModelOnlyFavoritesGetValue = false;
        boolean safeUnboxViewModelShowFiltersGetValue = false;
        java.lang.Boolean viewModelShowFiltersGetValue = null;
        pt.torvalix.taxilinkdriver.screens.main.stops.StopsViewModel viewModel = mViewModel;

        // 0x1f is the union of the five input bits; if none of them is set, nothing needs
        // recomputing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the filter, model and full-refresh bits. For example, a change to
            // only-favorites sets 0x2, and 0x2 & 0x19 is 0, so the filter is neither re-read nor
            // rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeFilter
                        viewModelActiveFilter = viewModel.getActiveFilter();
                    }
                    // Registering null drops the observer left on a previous model's LiveData, so
                    // an old model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelActiveFilter);


                    if (viewModelActiveFilter != null) {
                        // read viewModel.activeFilter.getValue()
                        viewModelActiveFilterGetValue = viewModelActiveFilter.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlyFavorites
                        viewModelOnlyFavorites = viewModel.getOnlyFavorites();
                    }
                    updateLiveDataRegistration(1, viewModelOnlyFavorites);


                    // A missing model or an unset value leaves null, which safeUnbox turns into
                    // false, so the checkbox ends up unchecked.
                    if (viewModelOnlyFavorites != null) {
                        // read viewModel.onlyFavorites.getValue()
                        viewModelOnlyFavoritesGetValue = viewModelOnlyFavorites.getValue();
                    }
                    // read safeUnbox(viewModel.onlyFavorites.getValue())
                    safeUnboxViewModelOnlyFavoritesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyFavoritesGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFilters
                        viewModelShowFilters = viewModel.getShowFilters();
                    }
                    updateLiveDataRegistration(2, viewModelShowFilters);


                    // Nulls are handled the same way: no model or no value gives false, which
                    // hides orderLayout with View.GONE.
                    if (viewModelShowFilters != null) {
                        // read viewModel.showFilters.getValue()
                        viewModelShowFiltersGetValue = viewModelShowFilters.getValue();
                    }
                    // read safeUnbox(viewModel.showFilters.getValue())
                    safeUnboxViewModelShowFiltersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFiltersGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewModelShowFiltersGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.showFilters.getValue()) ? View.VISIBLE : View.GONE
                    showFiltersViewVISIBLEViewGONE = ((safeUnboxViewModelShowFiltersGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only under the same mask that computed its value, so the locals
        // used here were read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.favoritesCB, safeUnboxViewModelOnlyFavoritesGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.orderLayout.setVisibility(showFiltersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The filter value is passed with orderText to BindingExtensions.stopsListFilter; it
            // is null when there is no model or no value.
            BindingExtensions.stopsListFilter(this.orderText, viewModelActiveFilterGetValue);
        }
    }
}
