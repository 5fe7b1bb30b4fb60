/*
 * Binds one scheduled row: it holds a ScheduleServiceCache and a ScheduledListener but writes
 * neither to any view; its only view work is attaching a click handler to the root layout. A tap
 * on the row reads both fields at that moment and hands the cache to the listener. Setters mark
 * bits in mDirtyFlags and request a rebind, and executeBindings clears those bits, acting only on
 * the full-rebind bit.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.generated.callback.OnClickListener;
import pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledListener;
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache;

public class RowScheduledBindingImpl extends RowScheduledBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three text views are located by id into slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.offer_row_address, 1);
        sViewsWithIds.put(R.id.offer_row_distance, 2);
        sViewsWithIds.put(R.id.offer_row_date, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowScheduledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowScheduledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor as address 1, date 3, distance 2, matching the id table
        // above; swapping them would put each field on the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Flag 0x4 makes the first pass attach the root's click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, since 0x4 covers all the work executeBindings does.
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
        // Id 15 routes to the cache setter and id 3 to the listener setter; any other id returns
        // false.
        if (15 == variableId) {
            setScheduleServiceCache((pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache) variable);
        }
        else if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleServiceCache(@Nullable pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache ScheduleServiceCache) {
        this.mScheduleServiceCache = ScheduleServiceCache;
        synchronized(this) {
            // Example: a new cache leaves 0x1; executeBindings tests only 0x4, so the pass changes
            // no view, and the new cache is seen on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a setter running meanwhile
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache scheduleServiceCache = mScheduleServiceCache;
        pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledListener clickListener = mClickListener;

        // Only a full rebind reaches here; the handler stays attached afterwards because
        // mCallback2 is final and fields are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // scheduleServiceCache
        pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache scheduledCache = mScheduleServiceCache;
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.scheduled.ScheduledListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Without a listener the tap is ignored; a null cache is still passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(scheduledCache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleServiceCache
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
