/*
 * Binds the main activity's root layout to a MainActivityViewModel. Three
 * MediatorLiveData<Integer> values drive the visibility of the app bar, the back button and the
 * bottom navigation. Dirty bits 0x1, 0x2 and 0x4 track showTabBar, showBackBtn and showActionBar,
 * 0x8 marks a new view model and 0x10 a full refresh. executeBindings takes and clears the bits
 * under lock, re-reads only the affected LiveData, re-registers their observers and applies each
 * integer directly as a View visibility.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without expressions to array slots 4 to 9. Slots 0 to 3 hold the
     * tagged views, three of which the super constructor receives as bars and the back button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appTitleImv, 5);
        sViewsWithIds.put(R.id.gpsImageView, 6);
        sViewsWithIds.put(R.id.gsmImageView, 7);
        sViewsWithIds.put(R.id.btImageView, 8);
        sViewsWithIds.put(R.id.navHostFragment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering indices 0 to 9 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange.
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
        // Clears the tags used to find each bound view, leaving the views' tags free.
        this.appBarLayout.setTag(null);
        this.back.setTag(null);
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because the scheduled bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c and
                // 0x1f), so this alone forces every view to update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including while a scheduled rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 20 is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 20 is the id of the "viewModel" variable
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every section mask, so a new view model re-reads all three LiveData
            // values and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showTabBar, 1 for
        // showBackBtn and 2 for showActionBar.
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
        // Only fieldId 0 marks the value dirty; true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackBtn(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelShowBackBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionBar(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelShowActionBar, int fieldId) {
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
        // Copies and clears the bits under the lock first, so a change made during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowActionBar = null;
        java.lang.Integer viewModelShowActionBarGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelShowTabBar = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelShowActionBar = 0;
        pt.torvalix.taxilinkdriver.MainActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowBackBtn = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelShowBackBtn = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowTabBar = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (showTabBar) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.showTabBar
                    viewModelShowTabBar = viewModel != null ? viewModel.getShowTabBar() : null;
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // or LiveData is null.
                updateLiveDataRegistration(0, viewModelShowTabBar);


                    // read safeUnbox(viewModel.showTabBar.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelShowTabBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTabBar != null ? viewModelShowTabBar.getValue() : null);
            }
            // 0x1a is 0x2 (showBackBtn) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.showBackBtn
                    viewModelShowBackBtn = viewModel != null ? viewModel.getShowBackBtn() : null;
                updateLiveDataRegistration(1, viewModelShowBackBtn);


                    // read safeUnbox(viewModel.showBackBtn.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelShowBackBtn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBackBtn != null ? viewModelShowBackBtn.getValue() : null);
            }
            // 0x1c is 0x4 (showActionBar) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.showActionBar
                    viewModelShowActionBar = viewModel != null ? viewModel.getShowActionBar() : null;
                updateLiveDataRegistration(2, viewModelShowActionBar);



                    // read viewModel.showActionBar.getValue()
                    viewModelShowActionBarGetValue = viewModelShowActionBar != null ? viewModelShowActionBar.getValue() : null;


                    // read safeUnbox(viewModel.showActionBar.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelShowActionBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowActionBarGetValue);
            }
        }

        // Each view update re-tests its own mask, so a change in one LiveData touches only the
        // view bound to it.
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or value unboxes to 0, which is View.VISIBLE. A value of View.GONE
            // hides the app bar.
            this.appBarLayout.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelShowActionBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.back.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelShowBackBtn);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bottomNavigation.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelShowTabBar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
