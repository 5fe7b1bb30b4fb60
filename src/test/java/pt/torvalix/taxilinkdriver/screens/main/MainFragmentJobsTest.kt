package pt.torvalix.taxilinkdriver.screens.main

import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatus
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class MainFragmentJobsTest {
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun freeThenPauseAreSentAndShownOnceTheServerConfirms() {
        val activity = logIn()
        val free = activity.findViewById<SwitchMaterial>(R.id.freeSwitch)
        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { free.isChecked.takeIf { it } }
        assertEquals(TaxiStatusType.FREE, server.received.map { it.second }.filterIsInstance<TaxiStatus>().last().value)

        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { (!free.isChecked).takeIf { it } }
        assertEquals(TaxiStatusType.PAUSE, server.received.map { it.second }.filterIsInstance<TaxiStatus>().last().value)
    }
}
