/*
 * Extends Signal with timeout callbacks that run on a Timer thread if no value is emitted within
 * timeout_delay seconds of construction; for example, 5 means 5000 ms. Emitting first drops the
 * timeout callbacks and cancels the timer, so they never run. The value callbacks still run on
 * every emit, even after a timeout.
 */
package pt.torvalix.taxilinkdriver.util

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import pt.torvalix.taxilinkdriver.Global

class SignalTimed<TType>(timeout_delay: Long): Signal<TType>() {

    private val tcallbacks: MutableList<() -> Unit> = ArrayList()
    private val timer: Timer = Timer()

    init {
        // Fires the timeout slots unless a value is emitted first (delay given in seconds)
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    emitTimeout()
                }
            },
            timeout_delay * 1000
        )
    }

    private fun emitTimeout() {
        for (slot in tcallbacks) {
            slot()
        }
    }

    fun connect(slot: (TType) -> Unit, slot_timeout: () -> Unit) {
        // A timeout slot added after the timer has fired or been cancelled is never called.
        tcallbacks.add(slot_timeout)
        super.connect(slot)
    }

    override fun connect(slot: (TType) -> Unit) {
        connect(slot, Global.defaultOnTimeout)
    }

    override fun emit(value: TType) {
        tcallbacks.clear()
        timer.cancel()
        super.emit(value)
    }
}
