/*
 * Gives typed access to the views of row_bluetooth_device (deviceAddress, deviceName, imageView11)
 * and to the bindable BluetoothDevice and BluetoothDeviceListener. Static methods inflate that
 * layout or bind an already inflated root view. The abstract setters are left to a subclass, while
 * the getters return the stored fields.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.BluetoothDeviceListener;

public abstract class RowBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView imageView11;

  /**
   * Null until setDevice runs; getDevice returns it as stored.
   */
  @Bindable
  protected BluetoothDevice mDevice;

  @Bindable
  protected BluetoothDeviceListener mClickListener;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is how many observable
   * fields the base tracks.
   */
  protected RowBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAddress, TextView deviceName, ImageView imageView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.imageView11 = imageView11;
  }

  public abstract void setDevice(@Nullable BluetoothDevice device);

  @Nullable
  public BluetoothDevice getDevice() {
    return mDevice;
  }

  public abstract void setClickListener(@Nullable BluetoothDeviceListener clickListener);

  @Nullable
  public BluetoothDeviceListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the deprecated overload lets a
    // caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RowBluetoothDeviceBinding>inflateInternal(inflater, R.layout.row_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBluetoothDeviceBinding>inflateInternal(inflater, R.layout.row_bluetooth_device, null, false, component);
  }

  @NonNull
  public static RowBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated row_bluetooth_device layout.
    return (RowBluetoothDeviceBinding)bind(component, view, R.layout.row_bluetooth_device);
  }
}
