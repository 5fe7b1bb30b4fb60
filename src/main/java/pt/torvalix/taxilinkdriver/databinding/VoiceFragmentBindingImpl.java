/*
 * Concrete binding for the voice screen. It hides nextDayBtn when the view model's selected day is
 * 0, hides lastDayBtn when it is -5, shows mboundView4 only while the voice history list is empty,
 * and copies the selected-day string into voiceHistTitle. Three LiveData sources are observed in
 * slots 0 to 2, and each change sets its own bit in mDirtyFlags: 0x1 for the day, 0x2 for the
 * history and 0x4 for the day string. setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the mask under the lock and recomputes only the groups whose
 * bits are set.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class VoiceFragmentBindingImpl extends VoiceFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 9; slots 0 to 4 hold the views the layout marks for
        // binding.
        sViewsWithIds.put(R.id.constraintLayout13, 5);
        sViewsWithIds.put(R.id.voice_history_list, 6);
        sViewsWithIds.put(R.id.constraintLayout12, 7);
        sViewsWithIds.put(R.id.buttonRecord, 8);
        sViewsWithIds.put(R.id.pb_radio_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public VoiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover bindings indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for selectDay,
        // voiceCommInfos and selectDayStr; the textView120 argument receives null, so that field
        // reads as null in this binding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags on the root container and on the four views whose visibility or text
        // this binding sets.
        this.lastDayBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nextDayBtn.setTag(null);
        this.voiceHistTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no model the day reads as 0 and the history as empty, so
        // nextDayBtn is hidden, lastDayBtn and mboundView4 are shown, and the title is set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three group masks (0x19, 0x1a, 0x1c), so every group is
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        // 20 is the generated id of the "viewModel" variable
        if (20 == variableId) {
            // Ids other than 20 leave the state unchanged and return false.
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in all three group masks, so a new model rereads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVoiceCommInfos((androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectDayStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectDay, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets day bit 0x1 and requests a rebind;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceCommInfos(androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo>> ViewModelVoiceCommInfos, int fieldId) {
        // Same rule for the history list, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDayStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectDayStr, int fieldId) {
        // Same rule for the day string, setting bit 0x4.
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
            // Snapshot and reset under the lock, so changes made while binding set bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo> viewModelVoiceCommInfosGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo>> viewModelVoiceCommInfos = null;
        int nextDayBtnVisibility = 0;
        int lastDayBtnVisibility = 0;
        int mboundView4Visibility = 0;
        java.lang.String viewModelSelectDayStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectDay = null;
        pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectDayBoxed = null;
        int viewModelVoiceCommInfosGetValueSize0 = 0;
        java.lang.Integer viewModelSelectDayGetValue = null;
        boolean viewModelSelectDayIsZero = false;
        boolean viewModelSelectDayIsMinus5 = false;
        boolean viewModelVoiceCommInfosNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectDayStr1 = null;

        // 0x1f is the union of the three group masks; with none of those bits set, nothing is read
        // or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The day group runs for bit 0x1, 0x8 or 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDay
                        viewModelSelectDay = viewModel.getSelectDay();
                    }
                    // Called with null when there is no model, which removes the observer on slot
                    // 0.
                    updateLiveDataRegistration(0, viewModelSelectDay);


                    // safeUnbox turns a null LiveData or null value into 0, so it hides nextDayBtn
                    // just as day 0 does. The comparisons below unbox the Integer and so compare
                    // values, and -0 is simply 0. Example: day -3 keeps both buttons visible, and
                    // day -5 hides only lastDayBtn.
                    if (viewModelSelectDay != null) {
                        // read viewModel.selectDay.getValue()
                        viewModelSelectDayGetValue = viewModelSelectDay.getValue();
                    }

                // read Integer.valueOf(viewModel.selectDay.getValue())
                viewModelSelectDayBoxed = (java.lang.Integer) java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectDayGetValue));

                // read Integer.valueOf(viewModel.selectDay.getValue()) == -0
                viewModelSelectDayIsZero = (viewModelSelectDayBoxed) == (-0);
                // read Integer.valueOf(viewModel.selectDay.getValue()) == -5
                viewModelSelectDayIsMinus5 = (viewModelSelectDayBoxed) == (-5);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSelectDayIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSelectDayIsMinus5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read Integer.valueOf(viewModel.selectDay.getValue()) == -0 ? View.GONE : View.VISIBLE
                nextDayBtnVisibility = ((viewModelSelectDayIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Integer.valueOf(viewModel.selectDay.getValue()) == -5 ? View.GONE : View.VISIBLE
                lastDayBtnVisibility = ((viewModelSelectDayIsMinus5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The history group runs for bit 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceCommInfos
                    viewModelVoiceCommInfos = viewModel.getVoiceCommInfos();
                }
                // Registering null when there is no model removes the observer on slot 1.
                updateLiveDataRegistration(1, viewModelVoiceCommInfos);


                if (viewModelVoiceCommInfos != null) {
                    // read viewModel.voiceCommInfos.getValue()
                    viewModelVoiceCommInfosGetValue = viewModelVoiceCommInfos.getValue();
                }


                // A null list leaves the size at 0. Example: two entries give notEmpty true, so
                // mboundView4 is GONE; zero entries or a null list make it VISIBLE.
                if (viewModelVoiceCommInfosGetValue != null) {
                    // read viewModel.voiceCommInfos.getValue().size()
                    viewModelVoiceCommInfosGetValueSize0 = viewModelVoiceCommInfosGetValue.size();
                }

                // read viewModel.voiceCommInfos.getValue().size() > 0
                viewModelVoiceCommInfosNotEmpty = (viewModelVoiceCommInfosGetValueSize0) > (0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelVoiceCommInfosNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.voiceCommInfos.getValue().size() > 0 ? View.GONE : View.VISIBLE
                mboundView4Visibility = ((viewModelVoiceCommInfosNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The day string group runs for bit 0x4, 0x8 or 0x10; the string stays null when the
        // model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDayStr
                        viewModelSelectDayStr1 = viewModel.getSelectDayStr();
                    }
                    updateLiveDataRegistration(2, viewModelSelectDayStr1);


                    if (viewModelSelectDayStr1 != null) {
                        // read viewModel.selectDayStr.getValue()
                        viewModelSelectDayStrGetValue = viewModelSelectDayStr1.getValue();
                    }
        }
        }
        // Setters run only for the groups recomputed above, so views in untouched groups keep
        // their current state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.lastDayBtn.setVisibility(lastDayBtnVisibility);
            this.nextDayBtn.setVisibility(nextDayBtnVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText is used rather than calling setText directly; it
            // skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceHistTitle, viewModelSelectDayStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectDay
        flag 1 (0x2L): viewModel.voiceCommInfos
        flag 2 (0x4L): viewModel.selectDayStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectDay.getValue() == 0 is false
        flag 6 (0x40L): viewModel.selectDay.getValue() == 0 is true
        flag 7 (0x80L): viewModel.voiceCommInfos.getValue().size() > 0 is false
        flag 8 (0x100L): viewModel.voiceCommInfos.getValue().size() > 0 is true
        flag 9 (0x200L): viewModel.selectDay.getValue() == -5 is false
        flag 10 (0x400L): viewModel.selectDay.getValue() == -5 is true
    flag mapping end*/
}
