/*
 * Binds one text message row: it maps the title, date and body views, holds a message and a click
 * listener, and routes clicks on the row's root to that listener with the current message. Setters
 * store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock. Its only view work is attaching mCallback9, and only on a full
 * refresh.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class RowTextMsgBindingImpl extends RowTextMsgBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places title, date and body in slots 1 to 3 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.msgTitle, 1);
        sViewsWithIds.put(R.id.msgDate, 2);
        sViewsWithIds.put(R.id.msgBody, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // dirty flags
    private long mDirtyFlags = -1L;

    public RowTextMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the array: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTextMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order body, date, title, which is why the slots run 3,
        // 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Swaps the initial all-ones flags for the full-refresh bit 0x4, so the first pass
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 and 13 match the ids the setters pass to notifyPropertyChanged. Other ids change
        // nothing and return false.
        if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListener) variable);
        }
        else if (13 == variableId) {
            setMessage((pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1, like 0x2 for the message, lies outside the only mask executeBindings tests,
            // so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a bit set by a concurrent setter is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListener clickListener = mClickListener;
        pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage message = mMessage;
        // For example, flags 0x3 from both setters give 0x3 & 0x4 = 0, so nothing is touched; only
        // invalidateAll sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list.TextMsgsListener clickListener = mClickListener;
        // message
        pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage message = mMessage;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The message is read at click time, so a row re-bound to a new message reports that
            // message. With no listener the click is dropped.
            clickListener.onClick(message);
        }
    }
}
