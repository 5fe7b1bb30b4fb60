/*
 * Binds a VoiceViewModel's three LiveData values to views in the voice layout. The selected day
 * controls whether lastDayBtn and nextDayBtn are visible, the getVoiceCommInfos list controls
 * whether textView120 is visible, and the day string becomes the text of voiceHistTitle. Change
 * callbacks and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads and re-registers only the LiveData
 * whose bits are set, and updates just the affected views. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.protocol.General;
import pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceViewModel;

/**
 * Concrete binding that fills the view fields declared by VoiceFragmentBinding from the array
 * built by mapBindings, then keeps those views in step with the view model.
 */
public class VoiceFragmentBindingLandImpl extends VoiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id get slots 5 to 9 in the bindings array. Slot 0 holds the root, and
        // slots 1 to 4 hold the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout13, 5);
        sViewsWithIds.put(R.id.voice_history_list, 6);
        sViewsWithIds.put(R.id.constraintLayout12, 7);
        sViewsWithIds.put(R.id.buttonRecord, 8);
        sViewsWithIds.put(R.id.pb_radio_button, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public VoiceFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers indices 0 through 9, the highest slot used in sViewsWithIds
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VoiceFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0, 1 and 2 in onFieldChange and
        // updateLiveDataRegistration. The casts follow the superclass parameter order, so
        // reordering either side would put the wrong view in a field.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[6]
        );
        // Once mapping is done, the tags used to locate these views are cleared.
        this.lastDayBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextDayBtn.setTag(null);
        this.textView120.setTag(null);
        this.voiceHistTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 is the invalidate-all bit and falls inside every
            // mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c), so the next pass refreshes
            // every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still waits for a pass of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setViewModel((VoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c. A new view model therefore
            // re-reads all three LiveData and moves the observers onto the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectDay, 1 is
        // voiceCommInfos and 2 is selectDayStr. Returning true makes the binding schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectDay((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelVoiceCommInfos((MutableLiveData<List<General.VoiceCommInfo>>) object, fieldId);
            case 2:
                return onChangeViewModelSelectDayStr((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectDay(LiveData<Integer> ViewModelSelectDay, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1, which re-runs the
        // selectDay branch through mask 0x19.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVoiceCommInfos(MutableLiveData<List<General.VoiceCommInfo>> ViewModelVoiceCommInfos, int fieldId) {
        // Bit 0x2 re-runs the list branch through mask 0x1a.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectDayStr(LiveData<String> ViewModelSelectDayStr, int fieldId) {
        // Bit 0x4 re-runs the title branch through mask 0x1c.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectDayStrGetValue = null;
        VoiceViewModel viewModel = mViewModel;
        MutableLiveData<List<General.VoiceCommInfo>> viewModelVoiceCommInfos = null;
        List<General.VoiceCommInfo> viewModelVoiceCommInfosGetValue = null;
        int viewModelVoiceCommInfosGetValueSize = 0;
        boolean viewModelVoiceCommInfosGetValueSizeInt0 = false;
        int viewModelVoiceCommInfosGetValueSizeInt0Int8Int0 = 0;
        boolean viewModelSelectDayVMDDInt5 = false;
        boolean viewModelSelectDayVMDDInt0 = false;
        int viewModelSelectDayVMDDInt5int8Int = 0;
        int viewModelSelectDayVMDDInt0int8Int = 0;
        LiveData<String> viewModelSelectDayStr = null;
        LiveData<Integer> viewModelSelectDay = null;
        // These defaults stand when a branch is skipped; each one is written to a view only under
        // the same mask that computes it.
        int viewModelSelectDayGetValue = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on the selectDay, viewModel or invalidate-all bits. A null view model, LiveData
            // or value unboxes to 0 through safeUnbox.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.selectDay
                viewModelSelectDay = (viewModel != null) ? viewModel.getSelectDay() : null;
                updateLiveDataRegistration(0, viewModelSelectDay);
                // Example: a value of -5 makes lastDayBtn GONE and nextDayBtn VISIBLE. A value of
                // 0 (also the null case) does the reverse. Any other value, say 3, shows both.
                viewModelSelectDayGetValue = ViewDataBinding.safeUnbox(viewModelSelectDay != null ? viewModelSelectDay.getValue() : null);
                // read viewModel.selectDay == -5
                viewModelSelectDayVMDDInt5 = viewModelSelectDayGetValue == -5;
                // read viewModel.selectDay == 0
                viewModelSelectDayVMDDInt0 = viewModelSelectDayGetValue == 0;

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSelectDayVMDDInt5) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSelectDayVMDDInt0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.selectDay == -5 ? View.GONE : View.VISIBLE
                viewModelSelectDayVMDDInt5int8Int = viewModelSelectDayVMDDInt5 ? View.GONE : View.VISIBLE;
                // read viewModel.selectDay == 0 ? View.GONE : View.VISIBLE
                viewModelSelectDayVMDDInt0int8Int = viewModelSelectDayVMDDInt0 ? View.GONE : View.VISIBLE;
            }
            // Runs on the list, viewModel or invalidate-all bits. textView120 is visible only when
            // the list is null or empty; for example, three entries give size 3 > 0, so it becomes
            // GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.voiceCommInfos
                    viewModelVoiceCommInfos = (viewModel != null) ? viewModel.getVoiceCommInfos() : null;
                    // Re-registering slot 1 moves the observer to whatever LiveData the current
                    // view model returns, or drops it when that is null.
                    updateLiveDataRegistration(1, viewModelVoiceCommInfos);

                viewModelVoiceCommInfosGetValue = (viewModelVoiceCommInfos != null) ? viewModelVoiceCommInfos.getValue() : null;
                // read viewModel.voiceCommInfos.getValue().size()
                viewModelVoiceCommInfosGetValueSize = (viewModelVoiceCommInfosGetValue != null) ? viewModelVoiceCommInfosGetValue.size() : 0;
                // read viewModel.voiceCommInfos.getValue().size() > 0
                viewModelVoiceCommInfosGetValueSizeInt0 = (viewModelVoiceCommInfosGetValueSize) > (0);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelVoiceCommInfosGetValueSizeInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.voiceCommInfos.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelVoiceCommInfosGetValueSizeInt0Int8Int0 = viewModelVoiceCommInfosGetValueSizeInt0 ? View.GONE : View.VISIBLE;
            }
            // The selectDayStr value goes to voiceHistTitle unchanged; a null view model or null
            // value sets null text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.selectDayStr
                    viewModelSelectDayStr = (viewModel != null) ? viewModel.getSelectDayStr() : null;
                    updateLiveDataRegistration(2, viewModelSelectDayStr);

                    // read viewModel.selectDayStr.getValue()
                    viewModelSelectDayStrGetValue = (viewModelSelectDayStr != null) ? viewModelSelectDayStr.getValue() : null;
            }
        }
        // The apply steps use the same masks as the compute steps, so a view only receives values
        // computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.lastDayBtn.setVisibility(viewModelSelectDayVMDDInt5int8Int);
            this.nextDayBtn.setVisibility(viewModelSelectDayVMDDInt0int8Int);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textView120.setVisibility(viewModelVoiceCommInfosGetValueSizeInt0Int8Int0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.voiceHistTitle, viewModelSelectDayStrGetValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x10, and the
     * mapping below gives each bit's meaning.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectDay
        0x2L: viewModel.voiceCommInfos
        0x4L: viewModel.selectDayStr
        0x8L: viewModel
        0x10L: invalidate all
        0x20L / 0x40L: viewModel.selectDay == 0 false / true
        0x80L / 0x100L: viewModel.voiceCommInfos.size() > 0 false / true
        0x200L / 0x400L: viewModel.selectDay == -5 false / true
    */
}
