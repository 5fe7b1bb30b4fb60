/*
 * Binds the landscape configuration screen's views to a ConfigurationViewModel. The constructor
 * maps the inflated layout into a slot array, stores the views and marks everything dirty. Setting
 * the view model, or a change in its observed selected-theme LiveData, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then takes and clears those bits under the object lock
 * and writes only the texts whose inputs changed: the theme text on themeChooserBtn and the
 * formatted version text on textView114. Bit meanings are 0x1 for the included toolbar binding,
 * 0x2 for the theme LiveData, 0x4 for the view model and 0x8 for a full refresh.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class ConfigurationFragmentBindingLandImpl extends ConfigurationFragmentBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slots 3 to 20 hold
        // views found by id; slots 0 to 2 are left for the root and the two views that receive
        // bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.autoBrightSwitch, 5);
        sViewsWithIds.put(R.id.brightnessSeekBar, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.volumeSeekBar, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.imageView14, 11);
        sViewsWithIds.put(R.id.imageView15, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.textSB, 14);
        sViewsWithIds.put(R.id.orderLabel, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.imageView4, 17);
        sViewsWithIds.put(R.id.imageView5, 18);
        sViewsWithIds.put(R.id.imageView6, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigurationFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 21 covers indices 0 to 20, and 20 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ConfigurationFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots 0 and 1, which onFieldChange dispatches on. The
        // arguments must follow the superclass constructor's parameter order, so moving one shifts
        // every view after it.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            // views not present in this layout
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views in the inflated tree.
        this.mboundView0.setTag(null);
        this.textView114.setTag(null);
        this.themeChooserBtn.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, so the first scheduled bind can write to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the full-refresh bit. It falls inside both masks, 0xe and 0xc, so
                // the next pass writes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because flags are set from change callbacks and cleared in
        // executeBindings.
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
        // 20 is the view model's variable id. Any other id leaves the binding untouched and is
        // reported by returning false.
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so that bits already pending from LiveData changes are kept for the same
            // pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property with id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 1 is the theme
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasAdvanced((pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedThemeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasAdvanced(pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding ExtrasAdvanced, int fieldId) {
        switch (fieldId) {
            case pt.torvalix.taxilinkdriver.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedThemeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedThemeStr, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes are handled, and returning true tells the base class a
            // rebind is needed.
            case pt.torvalix.taxilinkdriver.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedThemeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedThemeStr = null;
        java.lang.String viewModelAppVersionName = null;
        java.lang.String textView114ResourcesGetStringAppVersionName = null;

        // 0xe is 0x2, 0x4 or 0x8. Example: the theme LiveData emits, so dirtyFlags is 0x2; this
        // block updates the theme text, while 0x2 & 0xc is 0, so the version text is left as is.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedThemeStr
                    viewModelSelectedThemeStr = viewModel.getSelectedThemeStr();
                }
                // Observes the theme LiveData under slot 1 so its later emissions reach
                // onChangeViewModelSelectedThemeStr. With no view model, null is passed and
                // nothing is observed.
                updateLiveDataRegistration(1, viewModelSelectedThemeStr);


                if (viewModelSelectedThemeStr != null) {
                    // read viewModel.selectedThemeStr.getValue()
                    viewModelSelectedThemeStrGetValue = viewModelSelectedThemeStr.getValue();
                }

            // The version name depends only on the view model, so only 0x4 or 0x8 recompute it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersionName
                        viewModelAppVersionName = viewModel.getAppVersionName();
                    }


                // Formats the version string resource with the name as its argument. A null view
                // model passes null as that argument.
                textView114ResourcesGetStringAppVersionName = textView114.getResources().getString(R.string.app_version_name, viewModelAppVersionName);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView114, textView114ResourcesGetStringAppVersionName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeChooserBtn, viewModelSelectedThemeStrGetValue);
        }
    }
}
