/*
 * Runs the screen where a Bluetooth receipt printer is chosen, paired, remembered and given a test
 * print. The printer-type buttons store a type in the view model and start discovery through
 * BluetoothHelper. Found devices come from the view model's list, and tapping one saves it and
 * connects. When BluetoothHelper reports a connected device, its address and type go into the
 * activity's private preferences, and the screen can close itself. The test print asks
 * BluetoothHelper for a printer instance and either prints on an IO coroutine or waits for the
 * instance to report a connection. Enabling Bluetooth is requested in onCreate, receivers are
 * registered on each resume, and both receivers and the printer instance are released in
 * onDestroy.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.PrintFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.CITIZEN_PRINTER
import pt.torvalix.taxilinkdriver.utils.printers.GENERIC_58MM_PRINTER
import pt.torvalix.taxilinkdriver.utils.printers.GENERIC_80MM_PRINTER
import pt.torvalix.taxilinkdriver.utils.printers.MyPrinterInstanceAbstract
import pt.torvalix.taxilinkdriver.utils.printers.T9_BT_PRINTER

import timber.log.Timber

/**
 * Screen state is split between the view model (found devices, chosen type, Bluetooth-disabled
 * flag), the fields below and the shared BluetoothHelper.
 */
class PrintFragment : Fragment() {
    companion object {
        fun newInstance() = PrintFragment()
    }

    private lateinit var binding: PrintFragmentBinding
    private lateinit var viewModel: PrintViewModel
    /**
     * Result of the last test print, written inside the IO coroutine in printTest and then read on
     * the main thread to decide whether to show the error dialog.
     */
    var printed = false
    /**
     * Mirrors both the saved preference and the checkbox, and is passed to each test print.
     */
    private var removeDiacritics = false
    /**
     * Set while a test print is waiting for the printer to connect. The isConnected observer
     * prints once and then clears it, so later connection events do not print again.
     */
    private var shouldPrint = false
    /**
     * backOnPaired decides in setObservers whether a successful pairing closes this screen.
     */
    private val args: PrintFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.print_fragment, container, false)
        viewModel = ViewModelProvider(this)[PrintViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The observers and the list are set up only after the binding and view model exist, since
        // they use both.
        setObservers()
        initList() //list adapter of found bluetooth devices
        addButtonListeners()

        // Defaults to false when nothing is saved. The value is posted to the view model so the
        // screen shows the stored choice.
        removeDiacritics =
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                .getBoolean(getString(R.string.remove_diacritics_pref), false)
        viewModel.removeDiacritics.postValue(removeDiacritics)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; the user's answer to the enable request arrives in
        // onActivityResult.
        checkBtEnabled() //If not enabled prompt a dialog to activate it
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so receivers and the paired-printer check are redone when
        // returning, for example from the system enable dialog. onDestroy unregisters them.
        checkUsingHelper() //registers broadcast receivers
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("activity result outside $requestCode, $resultCode, $data")
        // 333 is the request code used by both enable requests in this class. A result of 0, the
        // cancelled result, means the user refused, so the alert opens; any other result clears
        // isBtDisabled.
        if (requestCode == 333) {
            when (resultCode) {
                0 ->
                    launchBtDisableAlert()
                else -> {
                    viewModel.isBtDisabled.postValue(false)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Activate repeats the enable request
     * with code 333, looping through onActivityResult until Bluetooth is on or the user ignores
     * it. Ignore sets isBtDisabled, after which btDisabledInfoBnt can call checkBtEnabled again.
     */
    private fun launchBtDisableAlert() {
        activity?.let {
            with(AlertDialog.Builder(it)) {
                setCancelable(false)
                setTitle(getString(R.string.bt_disabled))
                setMessage(getString(R.string.bt_disabled_msg))
                setPositiveButton(getString(R.string.activate)) { dialog, _ ->
                    dialog.dismiss()
                    startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        333
                    )
                }
                setNegativeButton(getString(R.string.ignore)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.isBtDisabled.postValue(true)
                }
                show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onResume and closes the printer instance held by
        // BluetoothHelper.
        BluetoothHelper.unregisterReceiver(requireActivity())
        BluetoothHelper.closePrinterInstance()
    }

    /*-----------------------------------------------------------------------------------------*/
    private fun setObservers() {
        // Only when navigated with backOnPaired does a non-null connected device show a snackbar
        // and pop this screen; null values are ignored.
        if (args.backOnPaired) {
            BluetoothHelper.connectedDevice.observe(viewLifecycleOwner) { device ->
                Timber.i("connected device observer: $device")
                if (null != device) {
                    Global.showSnackBar(
                        requireActivity(), getString(R.string.printer_paired),
                        Snackbar.LENGTH_LONG
                    )
                    view?.findNavController()?.popBackStack()
                }
            }
        }

        // This observer is always registered. A non-null device stores the printer address and
        // type; only the remove button clears them.
        BluetoothHelper.connectedDevice.observe(viewLifecycleOwner) { device ->
            device?.let { savePairedPrinterPreferences(it) }
        }
    }

    /**
     * Both observers live as long as this view. A true isConnected while shouldPrint is set calls
     * printTest with no argument, so BluetoothHelper.printerInstance is used. A true
     * connectionFailed ends loading and shows the no-connection alert.
     */
    private fun initPrinterConnectionObserver(instance: MyPrinterInstanceAbstract) {
        Timber.i("staring to check on instance connection")
        instance.isConnected.observe(viewLifecycleOwner) { connected ->
            if (connected == true && shouldPrint) {
                Timber.i("Should print...")
                printTest()
                shouldPrint = false
            }
        }

        instance.connectionFailed.observe(viewLifecycleOwner) { failed ->
            if (failed == true) {
                GlobalRepository.stopLoading()
                BluetoothHelper.launchNoConnectionAlert(this)
            }
        }
    }

    /*-----------------------------------------------------------------------------------------*/
    //Debounced click listeners to prevent multiple clicks on the same button
    private fun addButtonListeners() {
        // Loading starts here; every path through testPrint and printTest ends it.
        binding.buttonPrintTesdt.clickWithDebounce {
            GlobalRepository.startLoading()
            testPrint()
        }

        // Passing null takes the clearing branch of savePairedPrinterPreferences, which removes
        // both saved keys and resets printersType.
        binding.buttonRemovePrint.clickWithDebounce {
            BluetoothHelper.removeDevice()
            savePairedPrinterPreferences(null)
        }

        binding.t9Btn.clickWithDebounce {
            setDeviceTypeAndStartDiscovery(T9_BT_PRINTER)
        }

        binding.citizenBtn.clickWithDebounce {
            setDeviceTypeAndStartDiscovery(CITIZEN_PRINTER)
        }

        binding.generic58mmBtn.clickWithDebounce {
            setDeviceTypeAndStartDiscovery(GENERIC_58MM_PRINTER)
        }

        binding.generic80mmBtn.clickWithDebounce {
            setDeviceTypeAndStartDiscovery(GENERIC_80MM_PRINTER)
        }

        // The preference is written first and the field updated after; the next test print uses
        // the new value.
        binding.removeDiacriticsCb.setOnCheckedChangeListener { _, isChecked ->
            saveDiacriticsPreference(isChecked)
            removeDiacritics = isChecked
        }

        binding.btDisabledInfoBnt.clickWithDebounce {
            checkBtEnabled()
        }
    }

    /**
     * The type is stored before discovery so that a later device tap can save it. Example: tapping
     * the Citizen button and then a found device saves CITIZEN_PRINTER as the printer type.
     */
    private fun setDeviceTypeAndStartDiscovery(type: String) {
        viewModel.printersType.value = type
        BluetoothHelper.startDiscovery(type)
    }

    /*-----------------------------------------------------------------------------------------*/
    private fun checkBtEnabled() {
        /**
         * Here we just check whether bluetooth is enabled or not.
         */
        if (!BluetoothHelper.isBluetoothEnabled()) {
            // No dialog of its own: when Bluetooth is off, the system enable request starts with
            // code 333, and onActivityResult handles the answer.
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                333
            )
        }
    }

    private fun checkUsingHelper() {
        BluetoothHelper.addBroadcastReceiver(requireActivity())
        // The returned flag is ignored here; testPrint is the method that uses it.
        BluetoothHelper.checkForPairedPrinters()
    }

    /*-----------------------------------------------------------------------------------------*/
    private fun initList() {
        // Row taps go to onDeviceClicked; the rows themselves come from the devicesList observer
        // below.
        val adapter = BluetoothDevicesAdapter(BluetoothDeviceListener {
            onDeviceClicked(it)
        })
        binding.bluetoothDevicesList.adapter = adapter
        binding.bluetoothDevicesList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        //observer list. A list with all the found bluetooth devices
        viewModel.devicesList.observe(viewLifecycleOwner) {
            Timber.i("List... $it")
            adapter.submitList(it)
        }
    }

    /**
     * The device is saved with fromPairClick before connecting, so its type comes from
     * printersType. The connectedDevice observer saves it again once BluetoothHelper reports the
     * connection.
     */
    private fun onDeviceClicked(device: BluetoothDevice) {
        Timber.i("device name: ${device.name} and ${device.bluetoothClass}")
        viewModel.pairingDevice.postValue(device)
        savePairedPrinterPreferences(device, fromPairClick = true)
        //pair and connect device
        BluetoothHelper.connectToDevice(device)
    }

    /*-----------------------------------------------------------------------------------------*/
    //testPrint does an initial check for available bt devices.
    //From this we can get the printer instance that may be available
    private fun testPrint() {
        // The printer instance is only requested when some paired printer is known. Otherwise the
        // test only ends the loading.
        val isAnyPrinterPaired = BluetoothHelper.checkForPairedPrinters()

        if (isAnyPrinterPaired) {
            val instance = BluetoothHelper.connectToPrinter(requireActivity())
            Timber.i("Olha lá $instance e ${instance?.isConnected?.value}")
            // An instance whose isConnected is exactly false defers printing until it connects.
            // Any other instance, including one whose isConnected is still null, prints at once.
            // No instance only ends loading.
            when {
                instance != null && instance.isConnected.value == false -> {
                    //if the printer instance exists but is not connected
                    //we need to wait until it is and then launch the print test
                    //for that we add the following observer to the instance connectionMLD
                    initPrinterConnectionObserver(instance)
                    // Set after the observers are added; the isConnected observer reads it and
                    // clears it once the print has run.
                    shouldPrint = true
                }
                instance != null -> {
                    //printer already is connected
                    //say Hello to the printer a.k.a. a little print test
                    printTest(instance)
                }
                else -> GlobalRepository.stopLoading()
            }
        } else {
            //if no printer is paired only end the loading
            Timber.i("Not paired...")
            GlobalRepository.stopLoading()
        }
    }

    /**
     * Uses the given instance, or BluetoothHelper.printerInstance when called from the connection
     * observer. A null instance gives printed false and the error dialog. Printing runs on IO,
     * while loading is stopped and errors are shown from a Main coroutine, because that UI work
     * needs the main thread.
     */
    private fun printTest(instance: MyPrinterInstanceAbstract? = null) {
        GlobalRepository.startLoading(false)
        val printerInstance = instance ?: BluetoothHelper.printerInstance.value
        lifecycleScope.launch(Dispatchers.IO) {
            //printing runs off the main thread; the result is shown on the main thread
            printed = printerInstance?.printTest(removeDiacritics) ?: false
            lifecycleScope.launch(Dispatchers.Main) {
                GlobalRepository.stopLoading()
                if (!printed) {
                    TaxiLinkUtils.genericError(
                        getString(R.string.warning),
                        getString(R.string.print_error_message),
                        requireContext()
                    )
                }
            }
        }
    }

    /*-----------------------------------------------------------------------------------------*/
    //Save the device's address and type
    private fun savePairedPrinterPreferences(
        device: BluetoothDevice?,
        fromPairClick: Boolean = false
    ) {
        with(requireActivity().getPreferences(Context.MODE_PRIVATE)) {
            // A null device comes only from the remove button; the method returns after clearing,
            // so nothing below runs.
            if (device == null) {
                //no device: clear the saved printer
                viewModel.printersType.postValue("")
                with(edit()) {
                    remove(getString(R.string.saved_printer_mac_address))
                    remove(getString(R.string.saved_printer_type))
                    apply()
                    apply()
                }
                return
            }

            // The address is kept in BluetoothHelper's memory as well as in the preferences
            // written next.
            BluetoothHelper.savedPrinterMacAddress = device.address ?: ""

            //save mac address
            with(edit()) {
                putString(
                    getString(R.string.saved_printer_mac_address),
                    device.address
                )
                apply()
                apply()
            }

            //save device type
            val printerType = if (fromPairClick) {
                viewModel.printersType.value
            } else {
                BluetoothHelper.savedPrinterType
            }
            BluetoothHelper.savedPrinterType =
                if (fromPairClick) viewModel.printersType.value ?: "" else BluetoothHelper.savedPrinterType
            with(edit()) {
                putString(getString(R.string.saved_printer_type), printerType)
                apply()
                apply()
            }
        }
    }

    /*-----------------------------------------------------------------------------------------*/
    //save the remove diacritics preference
    private fun saveDiacriticsPreference(removeDiacritics: Boolean = false) {
        // Uses the same preferences and key that onCreateView reads when the screen opens.
        with(requireActivity().getPreferences(Context.MODE_PRIVATE)) {
            with(edit()) {
                putBoolean(
                    getString(R.string.remove_diacritics_pref),
                    removeDiacritics
                )
                apply()
                apply()
            }
        }
    }
}
