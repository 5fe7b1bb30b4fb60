/*
 * Binds one shift history row: it holds a login record and a listener, and on the first binding
 * pass attaches a click handler to the root layout. A tap reads the current listener and login and
 * passes the login to the listener; neither variable is written to the four date views here.
 * Setters set bits in mDirtyFlags and request a rebind, and executeBindings clears those bits.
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
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryListener;

public class RowShiftBillingHistoryBindingImpl extends RowShiftBillingHistoryBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four date views are found by id into slots 1 to 4 of the five-slot array; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.loginDateTx, 1);
        sViewsWithIds.put(R.id.loginDate, 2);
        sViewsWithIds.put(R.id.logoutDateTx, 3);
        sViewsWithIds.put(R.id.logoutDate, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public RowShiftBillingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root plus the four date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowShiftBillingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to its matching base field, as the id table assigns: loginDate 2,
        // loginDateTx 1, logoutDate 4, logoutDateTx 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Flag 0x4 makes the first pass attach the root click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 is the only bit executeBindings acts on.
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
        // Here 3 is the listener and 11 the login; the bit order differs from the offer row, with
        // listener 0x1 and login 0x2, as the flag map below records.
        if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryListener) variable);
        }
        else if (11 == variableId) {
            setLogin((pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin Login) {
        this.mLogin = Login;
        synchronized(this) {
            // Example: setLogin leaves 0x2; 0x2 & 0x4 = 0, so the pass changes no view, and the
            // new login reaches the listener only on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Reading and clearing under the lock keeps a concurrent setter's bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryListener clickListener = mClickListener;
        pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin login = mLogin;

        // Runs on invalidateAll only; the handler stays in place because mCallback8 is final and
        // fields are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportHistoryListener clickListener = mClickListener;
        // login
        pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin login = mLogin;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // No listener, no action; a null login is passed on unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(login);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): login
        flag 2 (0x4L): null
    flag mapping end*/
}
