/*
 * Drives the logged-in driver app under Robolectric against a local test server through a
 * taxi-stand session end to end. GPS fixes held at one spot make the app report parking, then the
 * stand buttons send leave and re-enter requests, a second taxi joins the same stand over the
 * dispatch WebSocket, and this taxi gives up its place. Each step waits on requests the server has
 * recorded, on pushed repository state or on on-screen text, never on fixed sleeps. The test ends
 * on the stands list: sorting by name, a stand's detail and the favourites filter.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.torvalix.taxilinkdriver.Gps
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.databinding.StopDetailFragmentBinding
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCCall
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCMessage
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCMessageType
import pt.torvalix.taxilinkdriver.protocol.Stops.UpdateTaxiStopStatusReq
import pt.torvalix.taxilinkdriver.repositories.TaxiStopRepository
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class StopsJobsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, which stop shuts down
     * afterwards.
     */
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Stop ids in arrival order; leaving a stand is reported with stop id 0, as the expected list
     * after leaveStandBtnZone shows.
     */
    private fun stopRequests() = server.requests<UpdateTaxiStopStatusReq>("updateTaxiStopStatus").map { it.stopId }

    /** Taxi 102's device on the dispatch socket, as its app would report parking in [stopId]; returns once answered. */
    private fun otherTaxiEntersStand(stopId: Int) {
        // Filled from OkHttp's listener thread and drained by waitFor on the test thread, hence a
        // thread-safe queue.
        val answers = LinkedBlockingQueue<ByteString>()
        // The path segment carries the taxi number, 102, so the server treats this socket as that
        // taxi's device.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url("ws://127.0.0.1:8081/102").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) { answers += bytes }
        })
        // The request travels as serialized bytes inside an RPCCall, which is in turn the content
        // of an RPCMessage of call type.
        val call = RPCCall.newBuilder().setUuid("102-1").setServiceName("ServerInterface").setMethodName("updateTaxiStopStatus")
            .setArgument(UpdateTaxiStopStatusReq.newBuilder().setStopId(stopId).build().toByteString()).build()
        socket.send(RPCMessage.newBuilder().setMessageType(RPCMessageType.RPCCallType).setMessageContent(call.toByteString())
            .build().toByteArray().toByteString())
        // Frames that are not returns are skipped, so this returns once the first RPCReturnType
        // frame arrives.
        waitFor { answers.poll()?.takeIf { RPCMessage.parseFrom(it.toByteArray()).messageType == RPCMessageType.RPCReturnType } }
    }

    @Test
    fun aTaxiStoppedInAStandParksLeavesEntersGivesUpItsPlaceAndFindsTheStandInTheList() {
        val gps = Gps()
        val activity = logIn()
        val screen = activity.findViewById<View>(R.id.navHostFragment)
        click(activity.findViewById(R.id.freeStateBtn))
        // takeIf turns an unchecked switch into null, which keeps waitFor polling.
        waitFor { activity.findViewById<SwitchMaterial>(R.id.freeSwitch).isChecked.takeIf { it } }
        // stopped at "Praça do Comércio" (in the zone "Baixa"): parked after the fleet's 15 s
        repeat(3) { gps.fix(38.7077, -9.1365, 0f) }
        // Allows up to 25 s because the fixes must outlast the parking delay; exactly one request,
        // for stop 11, must arrive.
        waitFor(25_000) { stopRequests().takeIf { it == listOf(11) } }
        waitFor { findText(screen, "Em praça") }

        // Each stand action is an included layout whose clickable part is its btnLayout child.
        fun button(id: Int) = activity.findViewById<View>(id).findViewById<View>(R.id.btnLayout)
        click(button(R.id.leaveStandBtnZone))
        waitFor { stopRequests().takeIf { it == listOf(11, 0) } }
        waitFor { (findText(screen, "Em praça") == null).takeIf { it } }

        // A fresh fix at the stand before the taxi enters it by hand.
        gps.fix(38.7077, -9.1365, 0f)
        click(button(R.id.availableStopEnterBtnZone))
        waitFor { stopRequests().takeIf { it == listOf(11, 0, 11) } }
        waitFor { findText(screen, "Em praça") }
        // taxi 102 (licence 5678) parks behind it; giving up the place puts this taxi behind 102
        otherTaxiEntersStand(11)
        click(button(R.id.grantPlaceBtnZone))
        // Only checks that the call reached the server, matched by method name.
        waitFor { server.received.firstOrNull { it.first == "giveUpStopPlace" } }
        // the stand's new queue is pushed: this taxi is second now
        waitFor { TaxiStopRepository.parkedStopData.value?.takeIf { it.position == 2 && it.nTaxisInStop == 2 } }

        // the stands list: by name, then by name descending; a stand's detail; favourites only
        click(activity.findViewById(R.id.stopsFragment))
        // the rows the list holds (a driver scrolls to see them all)
        fun shown() = (activity.findViewById<RecyclerView>(R.id.standsList).adapter as StandsListAdapter).currentList
        val names = listOf("Chegadas", "Praça do Comércio", "Rossio")
        waitFor { shown().takeIf { list -> list.map { it.name } == names } }
        // Praça do Comércio holds two taxis, this one and 102; the other stands are empty.
        assertEquals(listOf(0, 2, 0), shown().map { it.nTaxisInStop })
        click(activity.findViewById(R.id.showFilterBtn))
        click(activity.findViewById(R.id.nameDescFilter))
        waitFor { shown().takeIf { list -> list.map { it.name } == names.reversed() } }

        // scrolled to and opened
        val list = activity.findViewById<RecyclerView>(R.id.standsList)
        // Scrolling first gets position 1 bound, since findViewHolderForAdapterPosition gives null
        // for unbound rows; in descending order that row is still Praça do Comércio.
        list.scrollToPosition(1)
        click(waitFor { list.findViewHolderForAdapterPosition(1)?.itemView })
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.stopDetailFragment } }
        // The queue as consecutive texts: place 1 is licence 5678, place 2 is licence 1234, this
        // taxi.
        waitFor { texts(screen).takeIf { Collections.indexOfSubList(it, listOf("1", "5678", "2", "1234")) >= 0 } }
        val favourite = activity.findViewById<View>(R.id.favoriteStopChangeBtn)
        click(favourite)
        // the screen's state follows, so a rotation shows it still marked
        assertEquals(true, DataBindingUtil.findBinding<StopDetailFragmentBinding>(favourite)!!.viewModel!!.isFavoriteStop.value)
        activity.onBackPressedDispatcher.onBackPressed()

        click(waitFor { activity.findViewById<View>(R.id.favoritesCB) })
        // Only the stand just marked favourite remains.
        waitFor { shown().takeIf { list -> list.map { it.name } == listOf("Praça do Comércio") } }
    }
}
