/*
 * Observes the unread voice flag and, when it turns true, sets the selected day to 0.
 */
package pt.torvalix.taxilinkdriver

import androidx.lifecycle.Observer

import pt.torvalix.taxilinkdriver.repositories.GlobalRepository

class VoiceMessageToShowObserver<T> : Observer<Any> {
    override fun onChanged(re: Any) {
        if(re as Boolean)
            GlobalRepository.setSelectDay(0)
    }
}
