package pt.torvalix.taxilinkdriver.utils

/* use example :
     val s_example = SignalSimple()

     s_example.connect {    //optional adding a callback
        //logic
     }

     s_example.emit()
*/

open class SignalSimple
{
    // No disconnect exists, so connected slots accumulate for the signal's lifetime.
    protected val callbacks : MutableList<() -> Unit> = mutableListOf()

    open fun connect(slot : () -> Unit){
        callbacks.add(slot)
    }

    // Returns null when no callback is connected
    open fun emit(): Unit? {
        var result: Unit? = null
        // Calls run in connection order, and a throwing callback skips the rest.
        for (callback in callbacks) {
            callback()
            result = Unit
        }
        return result
    }
}
