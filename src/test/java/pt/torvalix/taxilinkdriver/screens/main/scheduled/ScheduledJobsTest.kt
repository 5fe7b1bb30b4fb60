/*
 * Runs the scheduled-services screen end to end against a local test server. It logs in, opens the
 * scheduled view from the offers tab, checks the rows, applies the tomorrow filter, pushes a
 * removal from the server and opens one row's detail. Each waitFor is given a lambda that yields
 * null until its condition holds (through takeIf), and the value it returns is used as the result.
 * The server is built with each test instance and shut down after the test.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Services.ScheduleService
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class ScheduledJobsTest {
    /**
     * Each test instance starts its own server, and its client stub pushes calls to the app.
     */
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun scheduledServicesAreListedByTimeFilteredToTomorrowAndOpened() {
        val activity = logIn()
        click(activity.findViewById(R.id.offersFragment))
        // The radio button is waited for because it only appears once the offers screen has
        // loaded.
        click(waitFor { activity.findViewById<View>(R.id.radio1) })
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.scheduledFragment } }
        val list = activity.findViewById<RecyclerView>(R.id.offersList)
        // the rows the list holds (a driver scrolls to see them all)
        fun shown() = (list.adapter as ScheduledListAdapter).currentList.map { it.serviceAddress }
        // The expected list is exact, so a different order, an extra row or a missing row keeps
        // the wait going.
        waitFor { shown().takeIf { it == listOf("Avenida da Liberdade 200, Lisboa", "Rua do Ouro 50, Lisboa", "Aeroporto de Lisboa", "Cais do Sodré, Lisboa") } }

        click(activity.findViewById(R.id.showFilterBtn))
        click(activity.findViewById(R.id.tomorrow))
        waitFor { shown().takeIf { it == listOf("Aeroporto de Lisboa") } }
        // the central withdraws a scheduled service of today: the list refreshes and keeps the filter
        val filtered = list.adapter as ScheduledListAdapter
        val before = filtered.currentList
        // Request id 42 is not among the rows shown under the tomorrow filter. The empty callback
        // ignores the app's answer.
        server.client.onScheduleServiceRemoved(null, ScheduleService.newBuilder().setRequestId(42).build()) {}
        // The list is compared by identity, so any newly submitted list counts as a refresh, even
        // one with the same rows.
        waitFor { filtered.currentList.takeIf { it !== before } }
        assertEquals(listOf("Aeroporto de Lisboa"), shown())

        var row = findText(list, "Aeroporto de Lisboa")!!
        // findText returns the text view nested inside the row. Walking up until the parent is the
        // RecyclerView reaches the item view, which is the view that takes the click.
        while (row.parent !== list) row = row.parent as View
        click(row)
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.scheduledDetailFragment } }
        // The detail screen must show the service's note somewhere under the nav host.
        waitFor { texts(activity.findViewById<View>(R.id.navHostFragment)).takeIf { "Voo TP1350, duas malas" in it } }
    }
}
