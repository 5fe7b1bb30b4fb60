package pt.torvalix.taxilinkdriver.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/* use example :
     val fragTrs = SignalTransient<String>()

     fun a(){
         fragTrs.connect(this, {})
     }

     fun b(){
         fragTrs.emit("str")
     }
*/

open class SignalTransient<TType>()
{
    /**
     * Each slot is held with its owner, and both stay referenced until an emit finds that owner
     * DESTROYED.
     */
    protected val callbacks : MutableList<Pair<LifecycleOwner, (TType) -> Unit>> = mutableListOf()

    open fun connect(owner : LifecycleOwner, slot : (TType) -> Unit){
        callbacks.add(Pair(owner, slot))
    }

    // Drops callbacks whose owner is destroyed; returns null when none remain
    open fun emit(value:TType): Unit? {
        // Pruning happens only on emit, so destroyed owners linger until the next emit; owners
        // that are merely stopped still receive values.
        callbacks.removeAll{ it.first.lifecycle.currentState == Lifecycle.State.DESTROYED }
        var result: Unit? = null
        for (callback in callbacks) {
            Timber.d("Lifecycle, ${callback.first.lifecycle.currentState}")
            // A callback connecting during this loop modifies the list being iterated and throws.
            callback.second(value)
            result = Unit
        }
        return result
    }
}
