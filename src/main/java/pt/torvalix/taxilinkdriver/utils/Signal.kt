package pt.torvalix.taxilinkdriver.utils

/* use example :
     val s_example = Signal<String>()

     s_example.connect {    //optional adding a callback
        println(it)
     }

     s_example.emit("IDK WHATS UP")
*/

open class Signal<TType>()
{
    /**
     * Callbacks are never removed, so every connected slot stays reachable for the signal's
     * lifetime.
     */
    protected val callbacks : MutableList<(TType) -> Unit> = mutableListOf()

    open fun connect(slot : (TType) -> Unit){
        callbacks.add(slot)
    }

    // Returns null when no callback is connected
    open fun emit(value:TType): Unit? {
        var result: Unit? = null
        // Runs callbacks in connection order; an exception stops the remaining ones.
        for (callback in callbacks) {
            callback(value)
            result = Unit
        }
        return result
    }
}
