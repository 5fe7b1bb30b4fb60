/*
 * Connects the configuration screen layout to a ConfigurationViewModel. The view model's selected
 * theme text goes to the theme button, and its version name, formatted through a string resource,
 * goes to a text view. An included toolbar-button binding gets a fixed icon and label. Setters and
 * observers set bits in mDirtyFlags, and executeBindings snapshots and clears those bits, then
 * refreshes only the views whose bits are set. Observation of the theme LiveData is re-registered
 * on each pass, so replacing the model or its LiveData moves the observer. Invalidation, pending
 * checks and lifecycle owner are forwarded to the child binding.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class ConfigurationFragmentBindingImpl extends ConfigurationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 24 mapped objects. Slot 3, the toolbar LinearLayout, contains one include
        // of torvalix_second_toolbar_button, and that include's binding is placed in slot 4 rather
        // than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"torvalix_second_toolbar_button"},
            new int[] {4},
            new int[] {pt.torvalix.taxilinkdriver.R.layout.torvalix_second_toolbar_button});
        // Slots 1 to 4 are absent here; the button, text view, toolbar and include are resolved
        // through their binding tags or the include table instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.extrasScroll, 5);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView4, 6);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView5, 7);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.autoBrightSwitch, 8);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.brightnessSeekBar, 9);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.divider2, 10);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView7, 11);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.volumeSeekBar, 12);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.divider3, 13);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView14, 14);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView15, 15);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textView11, 16);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.textSB, 17);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.orderLabel, 18);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView3, 19);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView4, 20);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView5, 21);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView6, 22);
        sViewsWithIds.put(pt.torvalix.taxilinkdriver.R.id.imageView7, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfigurationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ConfigurationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used below for the child binding and the
        // selected-theme LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.SeekBar) bindings[12]
            );
        // Registers the child binding so the base class treats it as a contained binding rather
        // than a plain view.
        setContainedBinding(this.extrasAdvanced);
        this.extrasToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView114.setTag(null);
        this.themeChooserBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. Setting only it still reaches every branch in
                // executeBindings, since each mask used there (0xe, 0xc, 0x8) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child here keeps its icon and text refresh in the same cycle as this
        // binding.
        extrasAdvanced.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still be pending if the included button has unapplied changes.
        if (extrasAdvanced.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced. For example, a new model leaves 0x4: 0x4 & 0xe
            // and 0x4 & 0xc are nonzero, so theme and version text refresh, while 0x4 & 0x8 is 0,
            // so the toolbar icon is not reset.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 20 that setVariable routes here, so observers of this binding learn the
        // model changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the owner too, or LiveData it observes would have no lifecycle to
        // follow.
        extrasAdvanced.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the child's
        // registration; returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasAdvanced((pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedThemeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasAdvanced(pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding extrasAdvanced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 of the child marks bit 0x1; other field ids are ignored and
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedThemeStr(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedThemeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value sets 0x2, which only the 0xe mask contains, so the
                    // theme button alone refreshes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A change arriving mid-pass then sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedThemeStrGetValue = null;
        pt.torvalix.taxilinkdriver.screens.main.extras.configuration.ConfigurationViewModel viewModel = mViewModel;
        java.lang.String viewModelAppVersionName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedThemeStr = null;

        // 0xe covers the LiveData change, a new model and full refresh, as each can change the
        // theme text.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedThemeStr
                    viewModelSelectedThemeStr = viewModel.getSelectedThemeStr();
                }
                // Binds slot 1 to the current LiveData, switching any earlier observer to it. A
                // null model passes null, and the button text becomes null.
                updateLiveDataRegistration(1, viewModelSelectedThemeStr);


                if (viewModelSelectedThemeStr != null) {
                    // read viewModel.selectedThemeStr.getValue()
                    viewModelSelectedThemeStrGetValue = viewModelSelectedThemeStr.getValue();
                }
        }
        // 0xc excludes the LiveData bit: the version name is only read when the model or the whole
        // binding changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appVersionName
                    viewModelAppVersionName = viewModel.getAppVersionName();
                }
                // read @string/app_version_name
                viewModelAppVersionName = textView114.getResources().getString(R.string.app_version_name, viewModelAppVersionName);
        }
        // The icon and label are constants, so they are set only on a full refresh and not on
        // model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.extrasAdvanced.setIconSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add));
            this.extrasAdvanced.setIconText("Avançado");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView114, viewModelAppVersionName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeChooserBtn, viewModelSelectedThemeStrGetValue);
        }
        // Runs the child's pending bindings after its icon and text have been set above.
        executeBindingsOn(extrasAdvanced);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extrasAdvanced
        flag 1 (0x2L): viewModel.selectedThemeStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
