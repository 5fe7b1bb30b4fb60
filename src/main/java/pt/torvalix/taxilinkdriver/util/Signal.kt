/*
 * emit calls every connected callback with the value, in connection order, on the calling thread;
 * a callback connected twice runs twice.
 */
package pt.torvalix.taxilinkdriver.util

import java.util.ArrayList

open class Signal<TType> {

    protected val callbacks: MutableList<(TType) -> Unit> = ArrayList()

    open fun connect(slot: (TType) -> Unit) {
        callbacks.add(slot)
    }

    open fun emit(value: TType) {
        for (slot in callbacks) {
            slot(value)
        }
    }
}
