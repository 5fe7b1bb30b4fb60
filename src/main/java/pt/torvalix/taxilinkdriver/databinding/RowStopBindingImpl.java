/*
 * Binds one stop row: it locates the row's views, holds a stop, a taxi location and a click
 * listener, and writes a distance text into distStand via BindingExtensions.setDistanceText. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and redraws only what they cover. Clicks on the root
 * view reach the listener through mCallback3.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class RowStopBindingImpl extends RowStopBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 9 of the bindings array. Slot 0 is the root, and slot 1
        // (distStand) is filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.standName, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.standFree, 5);
        sViewsWithIds.put(R.id.textView155, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.stopLast15, 8);
        sViewsWithIds.put(R.id.textView15, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flags
    private long mDirtyFlags = -1L;

    public RowStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes that array: the root, distStand and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings used to locate the view; the root gets the same treatment
        // just below.
        this.distStand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-refresh bit 0x8, so the first pass
        // both computes the distance and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 17, 18 and 3 match the ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (17 == variableId) {
            setStop((pt.torvalix.taxilinkdriver.protocol.Stops.StopData) variable);
        }
        else if (18 == variableId) {
            setTaxiLoc((android.location.Location) variable);
        }
        else if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.stops.StopListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStop(@Nullable pt.torvalix.taxilinkdriver.protocol.Stops.StopData Stop) {
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTaxiLoc(@Nullable android.location.Location TaxiLoc) {
        this.mTaxiLoc = TaxiLoc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.stops.StopListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 lies outside both masks in executeBindings, so this rebind changes no view.
            // Clicks still see the new listener because the callback reads mClickListener at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a bit set by a concurrent setter is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.protocol.Stops.StopData Stop = mStop;
        android.location.Location taxiLoc = mTaxiLoc;
        pt.torvalix.taxilinkdriver.screens.main.stops.StopListener clickListener = mClickListener;
        // 0xb is 0x1 | 0x2 | 0x8. Flags 0x2 from setTaxiLoc give 0x2 & 0xb = 0x2, so the distance
        // is rewritten; flags 0x4 from setClickListener give 0, so it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            pt.torvalix.taxilinkdriver.utils.BindingExtensions.setDistanceText(this.distStand, Stop, taxiLoc);
        }
        // mCallback3 never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Stop
        pt.torvalix.taxilinkdriver.protocol.Stops.StopData Stop = mStop;
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.stops.StopListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // With no listener the click is dropped. The stop passed is mStop as of the click and
            // may be null.
            clickListener.onClick(Stop);
        }
    }
}
