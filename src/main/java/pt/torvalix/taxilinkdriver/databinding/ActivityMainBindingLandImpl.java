/*
 * Binds a ConstraintLayout-rooted screen to a MainActivityViewModel and drives the visibility of
 * the app bar, the back view and the bottom navigation from three MediatorLiveData<Integer>
 * values. The constructor maps the inflated tree into a ten-slot array, passes the typed views to
 * ActivityMainBinding, marks everything dirty and requests a rebind. setViewModel and the LiveData
 * change callbacks set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, re-reads only the affected LiveData, re-registers their observers and applies
 * each value as a View visibility.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingLandImpl extends ActivityMainBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding-array slots to views that have an id but no expression; slots 0 to 3 are not
     * listed and are the views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar lands in slot 4, which the private constructor casts and passes as the
        // MaterialToolbar argument.
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.toolbar, 4);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.appTitleImv, 5);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.gpsImageView, 6);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.gsmImageView, 7);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.btImageView, 8);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.navHostFragment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an array of 10 entries so that index 9, the highest slot
     * used, fits.
     */
    public ActivityMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the local field count, matching the three LiveData slots 0, 1 and 2 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private ActivityMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The views found by tag rather than by id have their tags reset to null once they are
        // mapped.
        this.appBarLayout.setTag(null); 
        this.back.setTag(null); 
        this.bottomNavigation.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null); 
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to apply all three visibilities.
        invalidateAll();
    }

    /**
     * Sets only flag 0x10, but every check mask (0x19, 0x1a, 0x1c) contains 0x10, so all three
     * blocks run; for example 0x10 & 0x19 = 0x10, which is not 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 already selects every block, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the all-ones initial value keeps this true until the first
     * executeBindings clears it.
     */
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
        // Only id 20 is routed to setViewModel; any other id returns false to tell the caller the
        // variable was not taken.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is in all three masks, so a new model makes executeBindings re-read all three
     * LiveData and move their observers to the new instances; notifyPropertyChanged(20) informs
     * listeners of the bindable property.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 tab bar, 1 back, 2 action
     * bar); a true result asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTabBar((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBackBtn((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowActionBar((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTabBar(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelShowTabBar, int fieldId) {
        // Only the whole-object id BR._all marks the slot dirty; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == pt.torvalix.taxilinkdriver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackBtn(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelShowBackBtn, int fieldId) {
        if (fieldId == pt.torvalix.taxilinkdriver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionBar(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelShowActionBar, int fieldId) {
        if (fieldId == pt.torvalix.taxilinkdriver.BR._all) {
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
        // Snapshot and clear under the lock, so a change arriving mid-binding sets fresh bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowTabBarGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowTabBar = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowBackBtn = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowActionBar = null;
        java.lang.Integer viewModelShowBackBtnGetValue = null;
        java.lang.Integer viewModelShowActionBarGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabBarGetValue = 0;
        pt.torvalix.taxilinkdriver.MainActivityViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionBarGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBackBtnGetValue = 0;

        // 0x1f is the union of all five flags; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = showTabBar 0x1 | viewModel 0x8 | invalidate 0x10. If only the back LiveData
            // changed, dirty is 0x2 and 0x2 & 0x19 = 0, so the tab bar is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showTabBar
                        viewModelShowTabBar = viewModel.getShowTabBar();
                    }
                    // Runs even when viewModel is null, passing null so slot 0 drops the observer
                    // of any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelShowTabBar);


                    if (viewModelShowTabBar != null) {
                        // read viewModel.showTabBar.getValue()
                        viewModelShowTabBarGetValue = viewModelShowTabBar.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTabBar.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTabBarGetValue);
            }
            // 0x1a = showBackBtn 0x2 | viewModel 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showBackBtn
                        viewModelShowBackBtn = viewModel.getShowBackBtn();
                    }
                    updateLiveDataRegistration(1, viewModelShowBackBtn);


                    if (viewModelShowBackBtn != null) {
                        // read viewModel.showBackBtn.getValue()
                        viewModelShowBackBtnGetValue = viewModelShowBackBtn.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBackBtn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBackBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBackBtnGetValue);
            }
            // 0x1c = showActionBar 0x4 | viewModel 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showActionBar
                        viewModelShowActionBar = viewModel.getShowActionBar();
                    }
                    updateLiveDataRegistration(2, viewModelShowActionBar);


                    if (viewModelShowActionBar != null) {
                        // read viewModel.showActionBar.getValue()
                        viewModelShowActionBarGetValue = viewModelShowActionBar.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showActionBar.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowActionBarGetValue);
            }
        }
        // Uses the same mask as the read block: outside it the local stays 0 and setVisibility
        // would wrongly show the app bar.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.appBarLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionBarGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.back.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBackBtnGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bottomNavigation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabBarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTabBar
        flag 1 (0x2L): viewModel.showBackBtn
        flag 2 (0x4L): viewModel.showActionBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
