/*
 * Binds a printer-setup screen to a PrintViewModel. It looks up the layout's views once, watches
 * seven LiveData values of the view model, and turns their values into view visibility, text and a
 * checkbox state. Changes arrive through setViewModel or onFieldChange, which only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object's lock and updates only the views whose inputs changed. Bits 0x1 to 0x40 stand for the
 * seven LiveData slots, 0x80 for the view model itself and 0x100 for a full refresh; higher bits
 * are set only in a local copy, to record which branch of a conditional was taken.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.torvalix.taxilinkdriver.BR;
import pt.torvalix.taxilinkdriver.R;

/**
 * Fills the view fields declared by PrintFragmentBinding and keeps them in step with the single
 * viewModel variable.
 */
public class PrintFragmentBindingImpl extends PrintFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 10
     * to 31 are filled this way, while slots 0 to 9 are the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDisabledInfoLL, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.btDisabledInfoBnt, 12);
        sViewsWithIds.put(R.id.textView96, 13);
        sViewsWithIds.put(R.id.textView104, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
        sViewsWithIds.put(R.id.guideline112, 17);
        sViewsWithIds.put(R.id.guideline8, 18);
        sViewsWithIds.put(R.id.t9Btn, 19);
        sViewsWithIds.put(R.id.citizenBtn, 20);
        sViewsWithIds.put(R.id.generic58mmBtn, 21);
        sViewsWithIds.put(R.id.generic80mmBtn, 22);
        sViewsWithIds.put(R.id.textView80, 23);
        sViewsWithIds.put(R.id.textView81, 24);
        sViewsWithIds.put(R.id.progressBar6, 25);
        sViewsWithIds.put(R.id.textView82, 26);
        sViewsWithIds.put(R.id.progressBar7, 27);
        sViewsWithIds.put(R.id.printerInfoLL, 28);
        sViewsWithIds.put(R.id.textView83, 29);
        sViewsWithIds.put(R.id.buttonRemovePrint, 30);
        sViewsWithIds.put(R.id.buttonPrintTesdt, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This layout has no id of its own and sits in slot 2. It is shown only when no device is
     * connected, pairing is not on, and printersType is null or empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Scans root once into a 32-slot array, indices 0 to 31, and hands the array to the private
     * constructor.
     */
    public PrintFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PrintFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching local field ids 0 to 6 in
        // updateLiveDataRegistration and onFieldChange. Each cast assumes the view in that slot
        // has exactly that type; a layout change that alters a view's type fails here with
        // ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Each view found through its binding tag has that tag cleared once it is stored in a
        // field.
        this.bluetoothDevicesList.setTag(null);
        this.btDisabledInfoRL.setTag(null);
        this.discoverLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pairingLayout.setTag(null);
        this.printerReadyLayout.setTag(null);
        this.removeDiacriticsCb.setTag(null);
        this.textView84.setTag(null);
        this.textView85.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first full
        // pass, which is the first time the view-model state is shown.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in. Every first-level mask tested in
     * executeBindings includes 0x100, so the next pass recomputes every view. This also overwrites
     * the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change and the next executeBindings,
     * which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 20, the viewModel variable, is accepted. Any other id leaves state
     * untouched and returns false, so the caller knows it was not set. A value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, so each case must stay in step with those numbers. Returning
     * true asks for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectedDevice((androidx.lifecycle.LiveData<android.bluetooth.BluetoothDevice>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBtDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPairing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPairingDevice((androidx.lifecycle.MutableLiveData<android.bluetooth.BluetoothDevice>) object, fieldId);
            case 4 :
                return onChangeViewModelPrintersType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRemoveDiacritics((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDevicesList((androidx.lifecycle.LiveData<java.util.List<android.bluetooth.BluetoothDevice>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the connected device dirty with bit 0x1. Any other
     * field id is ignored and reports no change.
     */
    private boolean onChangeViewModelConnectedDevice(androidx.lifecycle.LiveData<android.bluetooth.BluetoothDevice> ViewModelConnectedDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, using bit 0x2 for isBtDisabled.
     */
    private boolean onChangeViewModelIsBtDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBtDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for isPairing, which feeds both pairingLayout and the combined
     * visibility rule.
     */
    private boolean onChangeViewModelIsPairing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPairing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for the pairing device.
     */
    private boolean onChangeViewModelPairingDevice(androidx.lifecycle.MutableLiveData<android.bluetooth.BluetoothDevice> ViewModelPairingDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10 for printersType.
     */
    private boolean onChangeViewModelPrintersType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrintersType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x20 for removeDiacritics.
     */
    private boolean onChangeViewModelRemoveDiacritics(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemoveDiacritics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x40 for the devices list.
     */
    private boolean onChangeViewModelDevicesList(androidx.lifecycle.LiveData<java.util.List<android.bluetooth.BluetoothDevice>> ViewModelDevicesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change that lands while views are being
     * updated therefore sets fresh bits and triggers another pass instead of being lost. All later
     * tests use the local copy, which also gathers branch bits above 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once. Each getter below is guarded by a null check, so a null model
        // gives null LiveData and default values.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.bluetooth.BluetoothDevice> viewModelConnectedDevice = null;
        android.bluetooth.BluetoothDevice viewModelConnectedDeviceGetValue = null;
        java.lang.String viewModelConnectedDeviceGetValueName = null;
        boolean viewModelConnectedDeviceGetValueNotNull = false;
        boolean viewModelConnectedDeviceGetValueNull = false;
        int viewModelConnectedDeviceValueNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBtDisabled = null;
        boolean viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabled = false;
        int viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPairing = null;
        java.lang.Boolean viewModelIsPairingGetValue = null;
        boolean viewModelIsPairingSafeUnboxViewModelIsPairing = false;
        int viewModelIsPairingSafeUnboxViewModelIsPairingViewVISIBLEViewGONE = 0;
        boolean viewModelIsPairingSafeUnboxViewModelIsPairing2 = false;
        boolean viewModelIsPairingSafeUnboxViewModelIsPairing2Neg = false;
        androidx.lifecycle.MutableLiveData<android.bluetooth.BluetoothDevice> viewModelPairingDevice = null;
        android.bluetooth.BluetoothDevice viewModelPairingDeviceGetValue = null;
        java.lang.String viewModelPairingDeviceGetValueName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRemoveDiacritics = null;
        boolean viewModelRemoveDiacriticsSafeUnboxViewModelRemoveDiacritics = false;
        androidx.lifecycle.LiveData<java.util.List<android.bluetooth.BluetoothDevice>> viewModelDevicesList = null;
        java.util.List<android.bluetooth.BluetoothDevice> viewModelDevicesListGetValue = null;
        int viewModelDevicesListGetValueSize = 0;
        boolean viewModelConnectedDeviceGetValueNullAndNotPairing = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrintersType = null;
        java.lang.String viewModelPrintersTypeGetValue = null;
        int viewModelPrintersTypeLength = 0;
        boolean viewModelPrintersTypeLengthInt0 = false;
        boolean viewModelPrintersTypeLengthInt0Int1 = false;
        int discoverLayoutVisibility = 0;
        int mboundView2Visibility = 0;

        // 0x1ff covers bits 0x1 to 0x100; if none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x195 groups every input of the combined visibility rule: connected device,
            // isPairing, printersType, the model and a full refresh. So the connected device is
            // read here even when only isPairing or printersType changed.
            if ((dirtyFlags & 0x195L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConnectedDevice()
                    viewModelConnectedDevice = viewModel.getConnectedDevice();
                }
                // Registers slot 0 for the current LiveData, so later emissions reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelConnectedDevice);


                if (viewModelConnectedDevice != null) {
                    // read viewModel.connectedDevice.value
                    viewModelConnectedDeviceGetValue = viewModelConnectedDevice.getValue();
                }
                // The name and the printer-ready visibility are needed only when the device, the
                // model or a full refresh is dirty (0x181).
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelConnectedDeviceGetValue != null) {
                        // read viewModel.connectedDevice.value.name
                        viewModelConnectedDeviceGetValueName = viewModelConnectedDeviceGetValue.getName();
                    }
                    // read viewModel.connectedDevice.value != null
                    viewModelConnectedDeviceGetValueNotNull = (viewModelConnectedDeviceGetValue) != (null);
                    // Records which branch of the != null test was taken, in local bits 0x4000 or
                    // 0x2000.
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelConnectedDeviceGetValueNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.connectedDevice.value != null ? View.VISIBLE : View.GONE
                    viewModelConnectedDeviceValueNotNullViewVISIBLEViewGONE = ((viewModelConnectedDeviceGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read viewModel.connectedDevice.value == null
                viewModelConnectedDeviceGetValueNull = (viewModelConnectedDeviceGetValue) == (null);
                // Bit 0x400 marks the no-device branch, and only that bit makes the second
                // isPairing read below happen. With a device present, 0x200 is set instead.
                if ((dirtyFlags & 0x195L) != 0) {
                    if (viewModelConnectedDeviceGetValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Reads the Bluetooth-disabled state. A null LiveData or null value unboxes to false,
            // so btDisabledInfoRL stays GONE unless the value is exactly true.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBtDisabled()
                    viewModelIsBtDisabled = viewModel.isBtDisabled();
                }
                updateLiveDataRegistration(1, viewModelIsBtDisabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBtDisabled)
                    viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtDisabled != null ? viewModelIsBtDisabled.getValue() : null);
                // Records the branch of the disabled test in local bits 0x100000 or 0x80000.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBtDisabled) ? View.VISIBLE : View.GONE
                    viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabledViewVISIBLEViewGONE = ((viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isPairing drives pairingLayout directly here. The same LiveData is read again below
            // for the combined rule.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPairing()
                    viewModelIsPairing = viewModel.isPairing();
                }
                updateLiveDataRegistration(2, viewModelIsPairing);


                if (viewModelIsPairing != null) {
                    // read viewModel.isPairing.value
                    viewModelIsPairingGetValue = viewModelIsPairing.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPairing)
                    viewModelIsPairingSafeUnboxViewModelIsPairing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPairingGetValue);
                // Records the branch in local bits 0x40000 or 0x20000.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelIsPairingSafeUnboxViewModelIsPairing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPairing) ? View.VISIBLE : View.GONE
                    viewModelIsPairingSafeUnboxViewModelIsPairingViewVISIBLEViewGONE = ((viewModelIsPairingSafeUnboxViewModelIsPairing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the pairing device name for textView85. It stays null when there is no model,
            // no LiveData, or the value is null.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPairingDevice()
                    viewModelPairingDevice = viewModel.getPairingDevice();
                }
                updateLiveDataRegistration(3, viewModelPairingDevice);


                if (viewModelPairingDevice != null) {
                    // read viewModel.pairingDevice.value
                    viewModelPairingDeviceGetValue = viewModelPairingDevice.getValue();
                }


                if (viewModelPairingDeviceGetValue != null) {
                    // read viewModel.pairingDevice.value.name
                    viewModelPairingDeviceGetValueName = viewModelPairingDeviceGetValue.getName();
                }
            }
            // Reads the checkbox state; a null value unboxes to false, so the box is unchecked.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRemoveDiacritics()
                    viewModelRemoveDiacritics = viewModel.getRemoveDiacritics();
                }
                updateLiveDataRegistration(5, viewModelRemoveDiacritics);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.removeDiacritics)
                    viewModelRemoveDiacriticsSafeUnboxViewModelRemoveDiacritics = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveDiacritics != null ? viewModelRemoveDiacritics.getValue() : null);
            }
            // Reads the device count, which stays 0 if the model, the LiveData or the list is
            // null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDevicesList()
                    viewModelDevicesList = viewModel.getDevicesList();
                }
                updateLiveDataRegistration(6, viewModelDevicesList);


                if (viewModelDevicesList != null) {
                    // read viewModel.devicesList.value
                    viewModelDevicesListGetValue = viewModelDevicesList.getValue();
                }


                if (viewModelDevicesListGetValue != null) {
                    // read viewModel.devicesList.value.size()
                    viewModelDevicesListGetValueSize = viewModelDevicesListGetValue.size();
                }
            }
        }

        // only needed when no device is connected
        if ((dirtyFlags & 0x400L) != 0) {

            // Reads isPairing a second time into separate variables, so the negated value can be
            // true only on the no-device branch. With a device connected, Pairing2Neg keeps its
            // default of false.
            if (viewModel != null) {
                // read viewModel.isPairing()
                viewModelIsPairing = viewModel.isPairing();
            }
            updateLiveDataRegistration(2, viewModelIsPairing);


            if (viewModelIsPairing != null) {
                // read viewModel.isPairing.value
                viewModelIsPairingGetValue = viewModelIsPairing.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPairing)
                viewModelIsPairingSafeUnboxViewModelIsPairing2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPairingGetValue);
            // Records the branch of the pairing test, as in the 0x184 block.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelIsPairingSafeUnboxViewModelIsPairing2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPairing))
                viewModelIsPairingSafeUnboxViewModelIsPairing2Neg = !(viewModelIsPairingSafeUnboxViewModelIsPairing2);
        }

        // Computes the combined rule: true only when no device is connected and isPairing is not
        // true. Example: a null device and a null isPairing give safeUnbox false, negated to true,
        // so the result is true. A connected device gives false without looking at isPairing.
        if ((dirtyFlags & 0x195L) != 0) {

                // read viewModel.connectedDevice.value == null ? !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPairing)) : false
                viewModelConnectedDeviceGetValueNullAndNotPairing = ((viewModelConnectedDeviceGetValueNull) ? (viewModelIsPairingSafeUnboxViewModelIsPairing2Neg) : (false));
            // When the rule holds, 0x1000000 requests the length == 0 test and 0x1000 the length >
            // 0 test. Otherwise 0x800 and 0x800000 are set, and printersType is not read in this
            // pass.
            if ((dirtyFlags & 0x195L) != 0) {
                if (viewModelConnectedDeviceGetValueNullAndNotPairing) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        if ((dirtyFlags & 0x1001000L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPrintersType()
                viewModelPrintersType = viewModel.getPrintersType();
            }
            // Slot 4 is registered here, only on the path where the combined rule is true.
            updateLiveDataRegistration(4, viewModelPrintersType);


            if (viewModelPrintersType != null) {
                // read viewModel.printersType.value
                viewModelPrintersTypeGetValue = viewModelPrintersType.getValue();
            }


            // A null model, LiveData or string leaves the length at 0, so such a value counts as
            // empty in the tests below.
            if (viewModelPrintersTypeGetValue != null) {
                // read viewModel.printersType.value.length()
                viewModelPrintersTypeLength = viewModelPrintersTypeGetValue.length();
            }


            if ((dirtyFlags & 0x1000000L) != 0) {
                // read (viewModel.printersType.value.length()) == (0)
                viewModelPrintersTypeLengthInt0 = (viewModelPrintersTypeLength) == (0);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // read (viewModel.printersType.value.length()) > (0)
                viewModelPrintersTypeLengthInt0Int1 = (viewModelPrintersTypeLength) > (0);
            }
        }

        // Forces both results to false unless the rule holds, so at most one of discoverLayout and
        // mboundView2 is visible. Example: no device, not pairing and printersType "x" give length
        // 1, so discoverLayout is VISIBLE and mboundView2 is GONE. A null or empty printersType
        // gives the reverse. A connected device makes both GONE.
        if ((dirtyFlags & 0x195L) != 0) {

                viewModelPrintersTypeLengthInt0Int1 = ((viewModelConnectedDeviceGetValueNullAndNotPairing) ? (viewModelPrintersTypeLengthInt0Int1) : (false));
                viewModelPrintersTypeLengthInt0 = ((viewModelConnectedDeviceGetValueNullAndNotPairing) ? (viewModelPrintersTypeLengthInt0) : (false));
            if ((dirtyFlags & 0x195L) != 0) {
                // Records the branch for discoverLayout in local bits 0x400000 or 0x200000.
                if (viewModelPrintersTypeLengthInt0Int1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x195L) != 0) {
                // Records the branch for mboundView2 in local bits 0x10000 or 0x8000.
                if (viewModelPrintersTypeLengthInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                discoverLayoutVisibility = ((viewModelPrintersTypeLengthInt0Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView2Visibility = ((viewModelPrintersTypeLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Passes the list size to hideIfZero; a null LiveData or null list gives 0.
        if ((dirtyFlags & 0x1c0L) != 0) {

                pt.torvalix.taxilinkdriver.utils.BindingExtensions.hideIfZero(this.bluetoothDevicesList, viewModelDevicesListGetValueSize);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // Writes the Bluetooth-disabled visibility only when the model, a full refresh or
                // isBtDisabled is dirty.
                this.btDisabledInfoRL.setVisibility(viewModelIsBtDisabledSafeUnboxViewModelIsBtDisabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x195L) != 0) {

                // Both layouts are written together, because both come from the same rule under
                // mask 0x195.
                this.discoverLayout.setVisibility(discoverLayoutVisibility);
                this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // pairingLayout follows isPairing alone, unlike the combined rule above.
                this.pairingLayout.setVisibility(viewModelIsPairingSafeUnboxViewModelIsPairingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // The printer-ready layout is visible, and textView84 shows the device name, only
                // while a connected device is present; with none, the text is set to null.
                this.printerReadyLayout.setVisibility(viewModelConnectedDeviceValueNotNullViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, viewModelConnectedDeviceGetValueName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // Pushes the model's value into the checkbox; a null value unchecks it.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.removeDiacriticsCb, viewModelRemoveDiacriticsSafeUnboxViewModelRemoveDiacritics);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // Shows the pairing device's name, or null when there is no pairing device.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, viewModelPairingDeviceGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
