package pt.torvalix.taxilinkdriver.screens.main.communication.voice

/**
 * Sets the changed flag before each notify, because java.util.Observable otherwise skips its
 * observers.
 */
class Observable : java.util.Observable() {
    override fun notifyObservers() {
        setChanged()
        super.notifyObservers()
    }
}
