/*
 * Sends taps on a daily billing row to a DailyReportHistoryListener together with the row's
 * BillCount. Taps on the root ConstraintLayout go through mRowClickCallback into
 * _internalCallbackOnClick. Setters record changes in mDirtyFlags (0x1 for the bill, 0x2 for the
 * listener) and request a rebind. executeBindings acts only on the full-invalidation bit 0x4, so
 * the date, descT and nBills text is left for callers to set.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class RowDailyBillingHistoryBindingImpl extends RowDailyBillingHistoryBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // date goes to slot 1, descT to 2 and nBills to 3; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.descT, 2);
        sViewsWithIds.put(R.id.nBills, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRowClickCallback;

    public RowDailyBillingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDailyBillingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 line up with the base constructor's date, descT, nBills order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRowClickCallback = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x4, replacing its all-ones start, so the first pass attaches the row
        // listener.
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
        // Id 2 sets the BillCount and id 3 the listener. Other ids leave variableSet false.
        if (2 == variableId) {
            setBill((pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount) variable);
        }
        else if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 2 changed and schedules a pass. Bit 0x1 is not in the 0x4
        // test, so no view changes.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A new listener also leaves every view as it is; the callback reads mClickListener when
        // the row is tapped.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means bits set by a setter during this
        // pass carry over to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount bill = mBill;
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryListener clickListener = mClickListener;

        // Only a full invalidation runs this. For example, after setBill alone the mask is 0x1 and
        // the listener is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mRowClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bill
        pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount bill = mBill;
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportHistoryListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener drops the tap and a null BillCount is passed through. Both are read at
        // tap time, so they reflect the latest setters even before a rebind.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(bill);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
