/*
 * Binds one billing-history row. It shows the textView89 view only for a voided Bill and hands row
 * taps to a BillingHistoryListener along with that Bill. Setters mark changed inputs in
 * mDirtyFlags: 0x1 is the bill, 0x2 the listener and 0x4 a full invalidation. executeBindings then
 * updates only the views those bits affect.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class RowBillingHistoryBindingImpl extends RowBillingHistoryBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array from mapBindings: doc_id to 2, date to 3 and value
        // to 4. Slot 0 holds the root layout and slot 1 holds textView89.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doc_id, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.value, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRowClickCallback;

    public RowBillingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, textView89 and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBillingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView89.setTag(null);
        setRootTag(root);
        // listeners
        mRowClickCallback = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4. Because 0x4 & 0x5 is 4, the first pass
        // both attaches the click listener and sets the void marker's visibility.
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
            // Stays true until executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bill and id 3 the listener. Any other id returns false.
        if (2 == variableId) {
            setBill((pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill) variable);
        }
        else if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass with bit 0x1. Since 0x1 & 0x5 is non-zero the marker is recomputed, but
        // 0x1 & 0x4 is zero, so the listener is not reattached.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so no view changes. The
            // callback reads mClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base gets a count of 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means bits set by a concurrent setter wait
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill bill = mBill;
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryListener clickListener = mClickListener;

        int billVoidVOID = 0;

        // field bill.billVoid
        boolean billVoid = false;
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bill, billVoid stays false and the marker is GONE.
                if (bill != null) {
                    // read bill.billVoid
                    billVoid = bill.getBillVoid();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(billVoid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the void marker is shown only for voided bills
                billVoidVOID = ((billVoid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the row listener, always the same mRowClickCallback.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mRowClickCallback);
        }
        // For example, after setBill with a voided bill the mask is 0x1 and the view becomes
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.textView89.setVisibility(billVoidVOID);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bill
        pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill bill = mBill;
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.BillingHistoryListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The bill and listener are read when the tap happens, so a tap right after setBill sends
        // the new bill even before a rebind. A null listener drops the tap, and a null bill is
        // passed on as null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(bill);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
