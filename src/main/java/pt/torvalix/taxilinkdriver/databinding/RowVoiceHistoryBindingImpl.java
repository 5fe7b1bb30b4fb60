/*
 * Binds one voice history row: it maps the info, date and image views, holds a VoiceCommInfo and a
 * click listener, and sends clicks on the row's root to that listener with the current
 * VoiceCommInfo. Setters store a value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and, on a full refresh only, attaches
 * mCallback7.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class RowVoiceHistoryBindingImpl extends RowVoiceHistoryBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 3 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.voiceMsgInfo, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.imageView13, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flags
    private long mDirtyFlags = -1L;

    public RowVoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the array: the root plus these three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowVoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes date, image, info, so the slots are read as 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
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
        // 2 and 3 match the ids setBill and setClickListener pass to notifyPropertyChanged. Other
        // ids change nothing and return false.
        if (2 == variableId) {
            setBill((pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo) variable);
        }
        else if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceHistoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo Bill) {
        this.mBill = Bill;
        synchronized(this) {
            // Bit 0x1 here and 0x2 for the listener both lie outside the 0x4 mask in
            // executeBindings, so these rebinds touch no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceHistoryListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo bill = mBill;
        pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceHistoryListener clickListener = mClickListener;
        // Flags 0x3 from both setters give 0x3 & 0x4 = 0; only a full refresh attaches the
        // unchanging mCallback7.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bill
        pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo bill = mBill;
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.communication.voice.VoiceHistoryListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Both values are read at click time, so a re-bound row reports its latest
            // VoiceCommInfo, which may be null. With no listener the click is dropped.
            clickListener.onClick(bill);
        }
    }
}
