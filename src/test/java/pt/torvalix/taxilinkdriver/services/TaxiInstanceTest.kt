/*
 * Tests TaxiInstance directly on a bare LifecycleService and a fake dispatch socket, with
 * repositories backed by the app's Room databases. A taxi state is set as if the server had sent
 * it, and the test then checks which setTaxiStatus call, if any, the instance sends for a
 * requested state. A second test places a free taxi inside a stop and checks when it asks to park
 * there. The service is destroyed after each test.
 */
package pt.torvalix.taxilinkdriver.services

import android.content.Context
import android.location.Location
import android.os.Looper

import androidx.lifecycle.LifecycleService

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import pt.torvalix.taxilinkdriver.FakeDispatchSocket
import pt.torvalix.taxilinkdriver.local_storage.room.TextMessageRoomDatabase
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillingRoomDatabase
import pt.torvalix.taxilinkdriver.local_storage.room.login.LoginRoomDatabase
import pt.torvalix.taxilinkdriver.network.models.CallCenter
import pt.torvalix.taxilinkdriver.network.models.Fleet
import pt.torvalix.taxilinkdriver.network.models.FleetSettings
import pt.torvalix.taxilinkdriver.network.models.FleetSupplements
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.network.models.Taxibox
import pt.torvalix.taxilinkdriver.protocol.Protocol
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.BUSY
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.FREE
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.LOGGED_OUT
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PARKED
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PAUSE
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PICKUP
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.LoginStorageRepository
import pt.torvalix.taxilinkdriver.repositories.TextMessageRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository

@RunWith(RobolectricTestRunner::class)
class TaxiInstanceTest {
    /**
     * The fake socket records the calls the instance sends, and nextCall waits for the next one
     * with a given name.
     */
    private val server = FakeDispatchSocket()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The service is created and started, as TaxiInstance expects a running LifecycleService.
     */
    private val controller = Robolectric.buildService(LifecycleService::class.java).create().startCommand(0, 1)
    private val service = controller.get()
    private val taxi = TaxiInstance(service,
        TextMessageRepository(TextMessageRoomDatabase.getDatabase(context).textMessageDao()),
        BillsStorageRepository(BillingRoomDatabase.getDatabase(context).billingDao()),
        LoginStorageRepository(LoginRoomDatabase.getDatabase(context).loginDao()))

    @After
    fun stopService() {
        controller.destroy()
    }

    /**
     * Feeds a TaxiStatusChange as if the server had pushed it, which sets the instance's current
     * state.
     */
    private fun serverSets(state: TaxiStatusType) = taxi.taxiStatusChanged(Protocol.TaxiStatusChange.newBuilder()
        .setCurrent(TaxiAndDriver.TaxiStatus.newBuilder().setValue(state)).build())

    /**
     * Returns the state from the next setTaxiStatus call within the timeout, or null if no call
     * arrives.
     */
    private fun requested(timeoutMs: Long) = server.nextCall("setTaxiStatus", timeoutMs)
        ?.let { TaxiAndDriver.TaxiStatus.parseFrom(it.argument).value }

    @Test
    fun stateRequestsFollowTheTransitionTable() {
        // current state, asked-for state, state requested from the server (null: none)
        val table = listOf(
            Triple(LOGGED_OUT, FREE, null), Triple(PAUSE, FREE, FREE), Triple(PAUSE, BUSY, null),
            Triple(FREE, PARKED, PARKED), Triple(PARKED, PICKUP, PICKUP), Triple(PICKUP, PARKED, null),
            Triple(BUSY, PAUSE, PAUSE), Triple(BUSY, PARKED, null), Triple(PARKED, LOGGED_OUT, LOGGED_OUT))
        // For example, PAUSE asked to go FREE requests FREE, while PAUSE asked to go BUSY requests
        // nothing.
        for ((current, asked, expected) in table) {
            serverSets(current)
            taxi.setTaxiState(asked)
            // An expected request gets up to 5000 ms. When none is expected, a 300 ms wait keeps
            // the loop short.
            assertEquals("$current -> $asked", expected, requested(if (expected == null) 300 else 5000))
            // setTaxiState only sends the request. The local state stays as the server set it
            // until the server answers.
            assertEquals(current, taxi.taxiState)
        }
    }

    @Test
    fun aFreeTaxiInsideAStopAsksToParkThereAfterTheFleetsAutoParkTime() {
        // Only the thirteenth setting is set, to 1, which is the setting the test name calls the
        // fleet's auto park time.
        val settings = FleetSettings(null, null, null, null, null, null, null, null, null, null, null, null, 1, null, null)
        UserRepository.setActiveTaxi(Taxi(1, "123", "Lisboa",
            Fleet(1, "Frota", CallCenter("127.0.0.1", 9), FleetSupplements(0f, 0f, 0f), settings),
            "Frota", Taxibox("BT", null, 0, false, true)))
        serverSets(FREE)
        // A square ring of [lon, lat] pairs around 38.705, -9.145, used as both the stop's inner
        // and outer area.
        val ring = "[[-9.150,38.700],[-9.140,38.700],[-9.140,38.710],[-9.150,38.710],[-9.150,38.700]]"
        taxi.updateStops(Stops.StopsQueue.newBuilder().addStopQueue(Stops.StopQueue.newBuilder()
            .setStopId(3).setName("Rossio").setCoordinatesIn(ring).setCoordinatesOut(ring)).build())
        // The main looper is idled so that the posted state and stops are in place before the
        // fixes arrive.
        shadowOf(Looper.getMainLooper()).idle()

        val now = System.currentTimeMillis()
        // Three fixes one second apart inside the stop, stamped from now onward.
        for (s in 1..3) GPSRepository.setLocation(Location("gps").apply {
            latitude = 38.705; longitude = -9.145; accuracy = 5f; time = now + s * 1000L
        })

        // Together, the two waits bound the park request from both sides: nothing within 700 ms,
        // then a request within the next 3000 ms.
        assertNull(server.nextCall("updateTaxiStopStatus", 700))
        val park = server.nextCall("updateTaxiStopStatus", 3000)!!
        // The park request names stop 3, the stop that contains the fixes.
        assertEquals(3, Stops.UpdateTaxiStopStatusReq.parseFrom(park.argument).stopId)
    }
}
