/*
 * Checks printing over Bluetooth against Robolectric's shadows. A bonded device is set up,
 * selectPaired finds it by address, and EscPosPrinter sends formatted text over the shadow's
 * RFCOMM socket. A thread drains the socket's output pipe into a buffer, and the bytes are
 * compared with the expected ESC/POS stream.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import com.dantsu.escposprinter.EscPosCharsetEncoding
import com.dantsu.escposprinter.EscPosPrinter
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BluetoothPrintTest {

    @Test
    fun formattedTextReachesThePairedPrinterAsEscPos() {
        // The connect permission is granted before the adapter's bonded devices are read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        // The device gets the imaging major class through the hidden int constructor of
        // BluetoothClass.
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
        // the shadow hands every caller the same socket; its output is a small pipe, read aside
        val sink = shadowOf(device.createRfcommSocketToServiceRecord(
            UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).outputStreamSink
        val received = ByteArrayOutputStream()
        // The pipe is small, so the reader must drain it while the printer writes, or the writer
        // could block. The reader stops when the stream closes.
        val reader = thread { sink.copyTo(received) }

        // selectPaired looks up the bonded device by its address and returns the connection the
        // printer uses.
        val connection = MyBluetoothPrintersConnections().selectPaired("00:11:22:33:44:55")!!
        // The printer uses 203 dpi, the 80 mm width constants and the Cp858 charset paired with
        // 19.
        val printer = EscPosPrinter(connection, 203, PRINTER_WIDTH_80MM, MAXSIZELINEBOLD_80MM, EscPosCharsetEncoding("Cp858", 19))
        printer.printFormattedText("[C]<b>Total</b>\n[R]12,50€\n", 1f)
        printer.disconnectPrinter()
        // The disconnect closes the stream, so the reader ends, and join waits at most 5 s for it.
        reader.join(5000)

        val esc = 0x1B.toByte(); val gs = 0x1D.toByte()
        // The prefix carries the 19 given with the charset. The [C] and <b> line gets alignment 1
        // and bold 1, and the [R] line gets alignment 2 and bold 0. The € comes out as a single
        // byte before the newline, and a feed ends the job.
        val expected = byteArrayOf(esc, '@'.code.toByte(), esc, 't'.code.toByte(), 19) +
            byteArrayOf(esc, 'a'.code.toByte(), 1, esc, 'E'.code.toByte(), 1, gs, '!'.code.toByte(), 0) + "Total\n".toByteArray() +
            byteArrayOf(esc, 'a'.code.toByte(), 2, esc, 'E'.code.toByte(), 0, gs, '!'.code.toByte(), 0) + "12,50".toByteArray() +
            byteArrayOf(0xD5.toByte(), '\n'.code.toByte(), esc, 'J'.code.toByte(), 8)
        assertArrayEquals(expected, received.toByteArray())
    }
}
