package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.MyPrinterInstanceAbstract

class PrintViewModel : ViewModel() {
    /**
     * Starts as an empty string until a printer type is chosen.
     */
    val printersType : MutableLiveData<String> = MutableLiveData("")

    val removeDiacritics : MutableLiveData<Boolean> = MutableLiveData(false)

    val isBtDisabled : MutableLiveData<Boolean> = MutableLiveData(false)

    // LiveData dos dispositivos encontrados
    val devicesList: LiveData<List<BluetoothDevice>?> = BluetoothHelper.devicesList

    // LiveData do dispositivo conectado
    val connectedDevice: LiveData<BluetoothDevice?> = BluetoothHelper.connectedDevice

    // LiveData para a impressora conectada
    private val _connectedPrinter = MutableLiveData<BluetoothDevice?>()
    val connectedPrinter: LiveData<BluetoothDevice?> get() = _connectedPrinter

    //Live data para a instancia da impressora
    val printerInstance : MutableLiveData<MyPrinterInstanceAbstract?> = BluetoothHelper.printerInstance

    // Live data para indicar se está a efeturar o emparelhamento
    val isPairing : MutableLiveData<Boolean> = BluetoothHelper.isPairing

    //LiveData para indicar qual o dispositivo que está a emparelhar
    val pairingDevice : MutableLiveData<BluetoothDevice?> = MutableLiveData(null)

    /**
     * Uses postValue so it can be called off the main thread; observers get the value later, and
     * only the latest of rapid posts.
     */
    fun setConnectedPrinter(printer: BluetoothDevice?) {
        _connectedPrinter.postValue(printer)
    }
}
