/*
 * Binds a PrintViewModel's seven LiveData values to this print layout. It shows or hides the
 * Bluetooth-disabled notice, the pairing, discovery and printer-ready panels, and a slot-2 panel
 * shown when no printer type is set. It also fills two device-name labels, sets the
 * remove-diacritics checkbox and passes the device count to the list. Setting the view model, or a
 * change in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits under the object lock and updates only the view groups whose
 * masks meet them. Bits 0x1 to 0x40 stand for the LiveData registered under local ids 0 to 6, 0x80
 * for the view model and 0x100 for a full invalidation; higher bits exist only in the local copy
 * during one pass and record which ternary branch was taken.
 */
package pt.torvalix.taxilinkdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.torvalix.taxilinkdriver.R;
import pt.torvalix.taxilinkdriver.utils.BindingExtensions;

public class PrintFragmentBindingLandImpl extends PrintFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expressions fixed slots 10 to 30 of the 31-entry
     * bindings array. Slots 0 to 9 hold the root and the views with expressions, which mapBindings
     * finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btDisabledInfoLL, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.btDisabledInfoBnt, 12);
        sViewsWithIds.put(R.id.textView96, 13);
        sViewsWithIds.put(R.id.textView104, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
        sViewsWithIds.put(R.id.t9Btn, 18);
        sViewsWithIds.put(R.id.citizenBtn, 19);
        sViewsWithIds.put(R.id.generic58mmBtn, 20);
        sViewsWithIds.put(R.id.generic80mmBtn, 21);
        sViewsWithIds.put(R.id.textView80, 22);
        sViewsWithIds.put(R.id.textView81, 23);
        sViewsWithIds.put(R.id.progressBar6, 24);
        sViewsWithIds.put(R.id.textView82, 25);
        sViewsWithIds.put(R.id.progressBar7, 26);
        sViewsWithIds.put(R.id.printerInfoLL, 27);
        sViewsWithIds.put(R.id.textView83, 28);
        sViewsWithIds.put(R.id.buttonRemovePrint, 29);
        sViewsWithIds.put(R.id.buttonPrintTesdt, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Panel at binding slot 2 with no base-class field. executeBindings makes it visible only when
     * no device is connected, no pairing is running and the printer type is empty or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Builds the views array from the inflated root in one tree walk and hands it to the private
     * constructor. The size 31 must stay one more than the highest slot used, which is 30.
     */
    public PrintFragmentBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PrintFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves one observer slot for each id that
        // updateLiveDataRegistration and onFieldChange use (0 to 6). The argument order must match
        // the base constructor's parameters, and the null entry leaves that base field null for
        // this binding.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate the expression views, so the
        // tags do not stay on them.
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
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass. Every group mask in executeBindings includes 0x100, so all
        // bound views get set on the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with the full-invalidation bit, since that bit alone
     * selects every update group; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from any flag-setting call until executeBindings takes the flags and zeroes
     * them.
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
     * Lets callers that only know a variable id set it. For any id other than 20 nothing changes
     * and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "viewModel" variable
        if (20 == variableId) {
            setViewModel((pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every group mask, so each LiveData is read and registered again against the
     * new model. With null, every LiveData reads as null, which executeBindings treats as no
     * device, not pairing and an empty printer type, so the slot-2 panel is the one shown.
     * notifyPropertyChanged(20) tells listeners on this binding that viewModel changed.
     */
    public void setViewModel(@Nullable pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each handler marks its own bit
     * and returns true, which makes the base class request a rebind; ids outside 0 to 6 return
     * false.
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
     * Only fieldId 0 marks the flag, and LiveData changes arrive with that id. Bit 0x1 drives
     * printerReadyLayout, textView84 and, through mask 0x195, the discover and slot-2 panels.
     */
    private boolean onChangeViewModelConnectedDevice(androidx.lifecycle.LiveData<android.bluetooth.BluetoothDevice> ViewModelConnectedDevice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of btDisabledInfoRL.
     */
    private boolean onChangeViewModelIsBtDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBtDisabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives pairingLayout and also, through mask 0x195, the discover and slot-2 panels.
     */
    private boolean onChangeViewModelIsPairing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPairing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the text of textView85.
     */
    private boolean onChangeViewModelPairingDevice(androidx.lifecycle.MutableLiveData<android.bluetooth.BluetoothDevice> ViewModelPairingDevice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 matters only through mask 0x195, because printersType affects only the discover and
     * slot-2 panels.
     */
    private boolean onChangeViewModelPrintersType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrintersType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the checked state of removeDiacriticsCb.
     */
    private boolean onChangeViewModelRemoveDiacritics(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemoveDiacritics, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the size passed for bluetoothDevicesList.
     */
    private boolean onChangeViewModelDevicesList(androidx.lifecycle.LiveData<java.util.List<android.bluetooth.BluetoothDevice>> ViewModelDevicesList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies only the groups whose masks meet the dirty bits. Each group reads its LiveData,
     * registers it again under its local id and derives view values; all views are written at the
     * end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets a
        // new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass uses the same instance even if setViewModel
        // runs meanwhile.
        pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer.PrintViewModel viewModel = mViewModel;
        java.lang.String viewModelConnectedDeviceName = null;
        boolean viewModelConnectedDeviceValue = false;
        java.lang.Boolean viewModelIsBtDisabledGetValue = null;
        androidx.lifecycle.MutableLiveData<android.bluetooth.BluetoothDevice> viewModelPairingDevice = null;
        java.lang.String viewModelPairingDeviceName = null;
        android.bluetooth.BluetoothDevice viewModelPairingDeviceValue = null;
        java.lang.Boolean viewModelIsPairingGetValue = null;
        int viewModelDiscoverBtVisible = 0;
        android.bluetooth.BluetoothDevice viewModelConnectedDeviceGetValue = null;
        java.lang.String viewModelPrintersTypeGetValue = null;
        boolean viewModelIsPairingValue = false;
        int viewModelPrintersTypeLength = 0;
        int connectedDeviceVisible = 0;
        java.lang.Boolean viewModelRemoveDiacriticsGetValue = null;
        boolean viewModelNoPairedDevices = false;
        boolean noPairedDevicesAndNotPairing = false;
        boolean printersTypeLengthGreaterThanZero = false;
        boolean printersTypeLengthZero = false;
        boolean showDiscoverLayout = false;
        boolean showNoPrintersType = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPairing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBtDisabled = null;
        boolean viewModelRemoveDiacriticsValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRemoveDiacritics = null;
        int viewModelDevicesListSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrintersType = null;
        androidx.lifecycle.LiveData<android.bluetooth.BluetoothDevice> viewModelConnectedDevice = null;
        int viewModelIsBtDisabledVisible = 0;
        int viewModelPairingVisibleSwappedGroup = 0;
        boolean notViewModelIsPairingValue = false;
        androidx.lifecycle.LiveData<java.util.List<android.bluetooth.BluetoothDevice>> viewModelDevicesList = null;
        boolean viewModelIsBtDisabledGetValue_1 = false;
        int viewModelNoPrintersTypeVisible = 0;
        java.util.List<android.bluetooth.BluetoothDevice> viewModelDevicesListGetValue = null;

        // Mask 0x1ff covers all nine input bits; the higher bits tested below are set only inside
        // this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x195 gathers every output that depends on connectedDevice: printerReadyLayout
            // and textView84 under 0x181, plus the discover and slot-2 panels, which also need
            // isPairing and printersType.
            if ((dirtyFlags & 0x195L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedDevice
                        viewModelConnectedDevice = viewModel.getConnectedDevice();
                    }
                    // Registers again under id 0 on each pass, so after a view model swap the new
                    // model's LiveData is the one observed.
                    updateLiveDataRegistration(0, viewModelConnectedDevice);


                    if (viewModelConnectedDevice != null) {
                        // read viewModel.connectedDevice.getValue()
                        viewModelConnectedDeviceGetValue = viewModelConnectedDevice.getValue();
                    }

                if ((dirtyFlags & 0x181L) != 0) {


                        // read viewModel.connectedDevice.getValue() != null
                        viewModelConnectedDeviceValue = (viewModelConnectedDeviceGetValue) != (null);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelConnectedDeviceValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.connectedDevice.getValue().getName()
                        viewModelConnectedDeviceName = (viewModelConnectedDeviceGetValue != null) ? viewModelConnectedDeviceGetValue.getName() : null;


                    // read viewModel.connectedDevice.getValue() != null ? View.VISIBLE : View.GONE
                    connectedDeviceVisible = ((viewModelConnectedDeviceValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // read viewModel.connectedDevice.getValue() == null
                    viewModelNoPairedDevices = (viewModelConnectedDeviceGetValue) == (null);
                // Bit 0x400 marks the no-device branch, whose operand !isPairing is computed in
                // the 0x400 block below. With a device, 0x200 is set and that read is skipped.
                if((dirtyFlags & 0x195L) != 0) {
                    if(viewModelNoPairedDevices) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // A null LiveData or a null value unboxes to false, which hides the Bluetooth-disabled
            // notice.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBtDisabled
                        viewModelIsBtDisabled = viewModel.isBtDisabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsBtDisabled);


                    if (viewModelIsBtDisabled != null) {
                        // read viewModel.isBtDisabled.getValue()
                        viewModelIsBtDisabledGetValue = viewModelIsBtDisabled.getValue();
                    }


                    // read safeUnbox(viewModel.isBtDisabled.getValue())
                    viewModelIsBtDisabledGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtDisabledGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsBtDisabledGetValue_1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.isBtDisabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsBtDisabledVisible = ((viewModelIsBtDisabledGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Pairing group: a null value unboxes to false, leaving pairingLayout GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPairing
                        viewModelIsPairing = viewModel.isPairing();
                    }
                    updateLiveDataRegistration(2, viewModelIsPairing);


                    if (viewModelIsPairing != null) {
                        // read viewModel.isPairing.getValue()
                        viewModelIsPairingGetValue = viewModelIsPairing.getValue();
                    }


                    // read safeUnbox(viewModel.isPairing.getValue())
                    viewModelIsPairingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPairingGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsPairingValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.isPairing.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPairingVisibleSwappedGroup = ((viewModelIsPairingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData, value or device name gives null text for textView85.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pairingDevice
                        viewModelPairingDevice = viewModel.getPairingDevice();
                    }
                    updateLiveDataRegistration(3, viewModelPairingDevice);


                    if (viewModelPairingDevice != null) {
                        // read viewModel.pairingDevice.getValue()
                        viewModelPairingDeviceValue = viewModelPairingDevice.getValue();
                    }


                    // read viewModel.pairingDevice.getValue().getName()
                    viewModelPairingDeviceName = (viewModelPairingDeviceValue != null) ? viewModelPairingDeviceValue.getName() : null;
            }
            // A null value unboxes to false, leaving the checkbox unchecked.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeDiacritics
                        viewModelRemoveDiacritics = viewModel.getRemoveDiacritics();
                    }
                    updateLiveDataRegistration(5, viewModelRemoveDiacritics);


                    if (viewModelRemoveDiacritics != null) {
                        // read viewModel.removeDiacritics.getValue()
                        viewModelRemoveDiacriticsGetValue = viewModelRemoveDiacritics.getValue();
                    }


                    // read safeUnbox(viewModel.removeDiacritics.getValue())
                    viewModelRemoveDiacriticsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveDiacriticsGetValue);
            }
            // The size is 0 when the LiveData or its list is null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesList
                        viewModelDevicesList = viewModel.getDevicesList();
                    }
                    updateLiveDataRegistration(6, viewModelDevicesList);


                    if (viewModelDevicesList != null) {
                        // read viewModel.devicesList.getValue()
                        viewModelDevicesListGetValue = viewModelDevicesList.getValue();
                    }


                    // read viewModel.devicesList.getValue().size()
                    viewModelDevicesListSize = (viewModelDevicesListGetValue) != null ? viewModelDevicesListGetValue.size() : 0;
            }
        }
        // Runs only when no device is connected. It reads and registers isPairing again even if
        // the 0x184 block already did, because this block is keyed on the branch bit alone.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPairing
                    viewModelIsPairing = viewModel.isPairing();
                }
                updateLiveDataRegistration(2, viewModelIsPairing);


                if (viewModelIsPairing != null) {
                    // read viewModel.isPairing.getValue()
                    viewModelIsPairingGetValue = viewModelIsPairing.getValue();
                }


                // read safeUnbox(viewModel.isPairing.getValue())
                viewModelIsPairingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPairingGetValue);
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelIsPairingValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read !safeUnbox(viewModel.isPairing.getValue())
                notViewModelIsPairingValue = !viewModelIsPairingValue;
        }
        // Example: with no connected device and isPairing false the result is true; with a
        // connected device it is false and isPairing is not used. Bits 0x1000 and 0x1000000 then
        // ask for the printersType length checks below.
        if ((dirtyFlags & 0x195L) != 0) {

                // read viewModel.connectedDevice.getValue() == null ? !safeUnbox(viewModel.isPairing.getValue()) : false
                noPairedDevicesAndNotPairing = ((viewModelNoPairedDevices) ? (notViewModelIsPairingValue) : (false));

                if((dirtyFlags & 0x195L) != 0) {
                        if (noPairedDevicesAndNotPairing) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x800000L;
                        }
                }
        }
        // Runs only in the no-device, not-pairing case, so printersType is read and registered
        // only then. A null LiveData or value counts as length 0; a 3-character value gives length
        // 3, so the greater-than-zero test is true and the zero test false.
        if ((dirtyFlags & 0x1001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.printersType
                    viewModelPrintersType = viewModel.getPrintersType();
                }
                updateLiveDataRegistration(4, viewModelPrintersType);


                if (viewModelPrintersType != null) {
                    // read viewModel.printersType.getValue()
                    viewModelPrintersTypeGetValue = viewModelPrintersType.getValue();
                }


                // read viewModel.printersType.getValue().length()
                viewModelPrintersTypeLength = (viewModelPrintersTypeGetValue) != null ? viewModelPrintersTypeGetValue.length() : 0;

                if((dirtyFlags & 0x1000000L) != 0) {
                        // read viewModel.printersType.getValue().length() == 0
                        printersTypeLengthZero = viewModelPrintersTypeLength == 0;
                }
                if((dirtyFlags & 0x1000L) != 0) {
                        // read viewModel.printersType.getValue().length() > 0
                        printersTypeLengthGreaterThanZero = viewModelPrintersTypeLength > 0;
                }
        }
        // At most one of the two panels is visible. When noPairedDevicesAndNotPairing is true, a
        // length above 0 shows discoverLayout and a length of 0 shows the slot-2 panel; otherwise
        // both are GONE.
        if ((dirtyFlags & 0x195L) != 0) {

                showDiscoverLayout = ((noPairedDevicesAndNotPairing) ? (printersTypeLengthGreaterThanZero) : (false));
                showNoPrintersType = ((noPairedDevicesAndNotPairing) ? (printersTypeLengthZero) : (false));

                if((dirtyFlags & 0x195L) != 0) {
                        if (showDiscoverLayout) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if((dirtyFlags & 0x195L) != 0) {
                        if (showNoPrintersType) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }

                viewModelDiscoverBtVisible = ((showDiscoverLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelNoPrintersTypeVisible = ((showNoPrintersType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after all values are derived, and each write is guarded by the
        // same mask as its computation.
        if ((dirtyFlags & 0x195L) != 0) {

            this.discoverLayout.setVisibility(viewModelDiscoverBtVisible);
            this.mboundView2.setVisibility(viewModelNoPrintersTypeVisible);
        }


        if ((dirtyFlags & 0x182L) != 0) {

            this.btDisabledInfoRL.setVisibility(viewModelIsBtDisabledVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.pairingLayout.setVisibility(viewModelPairingVisibleSwappedGroup);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // hideIfZero receives the list size, which is 0 when the LiveData or the list is null.
            BindingExtensions.hideIfZero(this.bluetoothDevicesList, viewModelDevicesListSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.printerReadyLayout.setVisibility(connectedDeviceVisible);
            // The name is null when no device is connected or getName() returns null, and it is
            // passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, viewModelConnectedDeviceName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Receives false when removeDiacritics or its value is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.removeDiacriticsCb, viewModelRemoveDiacriticsValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs whenever bit 0x8, the view model or a full invalidation is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, viewModelPairingDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
