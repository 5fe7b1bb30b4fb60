/*
 * Concrete binding for the text messages list: it shows the message list and hides textView51 when
 * the view model's messages LiveData holds a non-empty list, and does the reverse otherwise. The
 * bit mask mDirtyFlags holds the shared state. setViewModel sets bit 0x2, a change in the observed
 * messages LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. Each path
 * schedules a rebind. executeBindings then takes and clears the mask under the lock, rereads the
 * model, re-registers the LiveData observer and applies both visibilities.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class TextMsgsListFragmentBindingImpl extends TextMsgsListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView35 is looked up by id, into slot 3; slots 0 to 2 come from the views the
        // layout marks for binding.
        sViewsWithIds.put(R.id.textView35, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextMsgsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3 of the bindings array read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextMsgsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot 0, used for the messages
        // LiveData; slot 2 becomes textView51 and slot 3 textView35.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMsgsList.setTag(null);
        this.textView51.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before a model is set; with no model the list counts as
        // empty, so textMsgsList is hidden and textView51 shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone is the mask; executeBindings tests against
                // 0x7, which includes it.
                mDirtyFlags = 0x4L;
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
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread getMessages, so a new model's LiveData replaces
            // the old observer registration.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 20, the same id that setVariable checks.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, by updateLiveDataRegistration(0, ...) in
                // executeBindings; any other slot reports no change.
                return onChangeViewModelMessages((androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage>> ViewModelMessages, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells the base class a
        // rebind is needed, and any other id leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage> viewModelMessagesGetValue = null;
        pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListViewModel viewModel = mViewModel;
        int viewModelMessagesSize0 = 0;
        boolean viewModelMessagesNotEmpty = false;
        int textMsgsListVisibility = 0;
        int textView51Visibility = 0;
        androidx.lifecycle.LiveData<java.util.List<pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage>> viewModelMessages = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                // Runs even when viewModelMessages is null, so a missing model or LiveData drops
                // the previous observer on slot 0.
                updateLiveDataRegistration(0, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.getValue()
                    viewModelMessagesGetValue = viewModelMessages.getValue();
                }


                // A null list is treated like an empty one: the size stays 0, so notEmpty is
                // false.
                if (viewModelMessagesGetValue != null) {
                    // read viewModel.messages.getValue().size()
                    viewModelMessagesSize0 = viewModelMessagesGetValue.size();
                }

                // read viewModel.messages.getValue().size() > 0
                viewModelMessagesNotEmpty = (viewModelMessagesSize0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessagesNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.messages.getValue().size() > 0 ? View.GONE : View.VISIBLE
                textView51Visibility = ((viewModelMessagesNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessagesNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.messages.getValue().size() > 0 ? View.VISIBLE : View.GONE
                textMsgsListVisibility = ((viewModelMessagesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: three messages give notEmpty true, so textMsgsList becomes VISIBLE and
        // textView51 GONE; an empty or null list gives the opposite.
        if ((dirtyFlags & 0x7L) != 0) {

            this.textMsgsList.setVisibility(textMsgsListVisibility);
            this.textView51.setVisibility(textView51Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.messages.getValue().size() > 0 is false (textView51 visibility)
        flag 4 (0x10L): viewModel.messages.getValue().size() > 0 is true (textView51 visibility)
        flag 5 (0x20L): viewModel.messages.getValue().size() > 0 is false (textMsgsList visibility)
        flag 6 (0x40L): viewModel.messages.getValue().size() > 0 is true (textMsgsList visibility)
    flag mapping end*/
}
