/*
 * Sends taps on a Bluetooth device row to its handler. Taps on the root ConstraintLayout reach
 * _internalCallbackOnClick, which passes the current BluetoothDevice to the
 * BluetoothDeviceListener. Setters store the value, set a dirty bit (0x1 for the listener, 0x2 for
 * the device) and request a rebind. executeBindings acts only on the full-invalidation bit 0x4, so
 * the name and address views are left for callers to fill.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;

public class RowBluetoothDeviceBindingImpl extends RowBluetoothDeviceBinding implements pt.torvalix.taxilinkdriver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // device_name goes to slot 1, device_address to slot 2 and imageView11 to slot 3; slot 0
        // is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.device_address, 2);
        sViewsWithIds.put(R.id.imageView11, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRowClickCallback;

    public RowBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order of address, name, image, which is why slot
        // 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRowClickCallback = new pt.torvalix.taxilinkdriver.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting mask with 0x4, so the first executeBindings attaches
        // the row click listener.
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
        // Id 3 is the listener and id 6 the device. Any other id returns false so the caller knows
        // this layout has no such variable.
        if (3 == variableId) {
            setClickListener((pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.BluetoothDeviceListener) variable);
        }
        else if (6 == variableId) {
            setDevice((android.bluetooth.BluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.BluetoothDeviceListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 triggers no view update; the callback reads the listener when the row is tapped.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable android.bluetooth.BluetoothDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 also changes no view, and the rebind only clears it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base tracks no observable fields, so nothing changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.BluetoothDeviceListener clickListener = mClickListener;
        android.bluetooth.BluetoothDevice device = mDevice;

        // Only 0x4 from invalidateAll reattaches the listener. After setDevice alone the mask is
        // 0x2 and nothing is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mRowClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.BluetoothDeviceListener clickListener = mClickListener;
        // device
        android.bluetooth.BluetoothDevice device = mDevice;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener drops the tap, and a null device is passed on. Both are read at tap
        // time, so the latest setter call wins even without a rebind.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
