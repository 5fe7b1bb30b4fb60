/*
 * Binds a text message detail screen to a TextMsgsDetailViewModel. The message LiveData's subject,
 * body and date fill three text views. The included toolbar button binding, deleteBtn, gets a
 * fixed delete icon and label. Changes set bits in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all also reach into deleteBtn, so the child binding
 * refreshes, reports pending work and observes LiveData together with this one.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

/**
 * The super constructor gets 2 local fields: 0 for the deleteBtn binding and 1 for the message
 * LiveData.
 */
public class TextMsgsDetailFragmentBindingImpl extends TextMsgsDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) includes torvalix_second_toolbar_button at bindings slot 4, which
        // becomes deleteBtn.
        sIncludes.setIncludes(0, 
            new String[] {"torvalix_second_toolbar_button"},
            new int[] {4},
            new int[] {R.layout.torvalix_second_toolbar_button});
        // No views are looked up by id; every slot is found by binding tag or through the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 deleteBtn changed, 0x2 message, 0x4 new view model, 0x8 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    public TextMsgsDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextMsgsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the tagged text views and slot 4 the included button binding.
        super(bindingComponent, root, 2
            , (pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers deleteBtn as a child of this binding, matching local field 0 in onFieldChange.
        setContainedBinding(this.deleteBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView57.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; mask 0xe includes it, so the message is re-read and the button
                // is set up as well.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own bindings run on the next pass.
        deleteBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (deleteBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msg_detail.TextMsgsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msg_detail.TextMsgsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 20 that setVariable accepts, telling property observers that the view
        // model changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData bound inside deleteBtn is observed with the same
        // lifecycle.
        this.deleteBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteBtn((pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteBtn(pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBinding DeleteBtn, int fieldId) {
        // Field id 0 means the child binding as a whole changed; true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelMessageGetValueSubject = null;
        java.lang.String viewModelMessageGetValueBody = null;
        int viewModelMessageGetValueDate = 0;
        pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage> viewModelMessage = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msg_detail.TextMsgsDetailViewModel viewModel = mViewModel;
        // 0xe is message, new view model or full refresh.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                // Points local field 1 at the current message LiveData, or at null when there is
                // no view model.
                updateLiveDataRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.getMessage().getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }


                // With no message, subject and body stay null and date stays 0, which is what the
                // three setters then receive.
                if (viewModelMessageGetValue != null) {
                    // read viewModel.getMessage().getValue().getSubject()
                    viewModelMessageGetValueSubject = viewModelMessageGetValue.getSubject();
                    // read viewModel.getMessage().getValue().getBody()
                    viewModelMessageGetValueBody = viewModelMessageGetValue.getBody();
                    // read viewModel.getMessage().getValue().getDate()
                    viewModelMessageGetValueDate = viewModelMessageGetValue.getDate();
                }
            }
        }
        // Icon and label are fixed, so they are set only on a full refresh; setting them before
        // executeBindingsOn lets the child apply them in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBtn.setIconSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), android.R.drawable.ic_delete));
            this.deleteBtn.setIconText("Apagar");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.messageDate(this.textView57, viewModelMessageGetValueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, viewModelMessageGetValueBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView60, viewModelMessageGetValueSubject);
        }
        // Runs the child's pending bindings last, after this pass has set its icon and text.
        executeBindingsOn(deleteBtn);
    }
}
