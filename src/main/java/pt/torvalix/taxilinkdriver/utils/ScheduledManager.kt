/*
 * Keeps the driver's list of scheduled service requests in step with the server and publishes
 * every change to ScheduledRepository. Construction fetches the whole list once. A timer then
 * fetches it again each minute while ScheduledRepository.isScheduledFragmentVisible is true, and
 * server pushes add or remove single entries in between. Each path edits the shared list under a
 * lock on the list itself, then passes that same list to setSchedules.
 */
package pt.torvalix.taxilinkdriver.utils

import android.location.Location
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.ScheduledRepository
import timber.log.Timber

/**
 * Every coroutine is launched in this service's lifecycleScope, so fetches still pending are
 * cancelled when the service is destroyed.
 */
class ScheduledManager(private val lifecycleService: LifecycleService) {

    /* PROPERTIES ==================================================================================
   ======================================================================================== */
    lateinit var lastLocationCalculated: Location
    var lastDistanceCalculated: Long = 0
    val service: ServerInterfaceService = Global.rpcServerCaller
    var scheduleServicesCache: MutableList<ScheduleServiceCache> = mutableListOf()
    private var requestStopsInfoTask: TimerTask? = null


    /**
     * Runs after the property initializers above, so service and the cache already exist. The
     * first fetch happens now rather than after the timer's first minute.
     */
    init {
        requestAvailable()
        initTimeTask()
    }

   private fun initTimeTask(){
        val timerDriver = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // The value is nullable, so a null visibility counts as hidden and skips the poll.
                if(ScheduledRepository.isScheduledFragmentVisible.value == true)
               requestAvailable()
            }
        }
       // The first run comes after 60 s, then one every 60 s on the Timer's own thread;
       // requestAvailable moves the network work onto an IO coroutine.
       timerDriver.schedule(task, 60000L, 60000L)
       requestStopsInfoTask = task
    }

    /* SERVICE INTERFACE IMPLEMENTATION ============================================================
   ======================================================================================== */

    /**
     * Server requests a scheduled service to the driver
     *
     * @param scheduleService The service request
    */
    fun onScheduleService(scheduleService: Services.ScheduleService) {

        // The list is touched from IO coroutines and the caller's thread, so each change to it
        // holds the list's own lock, as ScheduledRepository does when it copies the list.
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // There is no requestId check, so the same request pushed twice gives two entries.
                synchronized(scheduleServicesCache) { scheduleServicesCache.add(ScheduleServiceCache(scheduleService)) }
                scheduleServicesCache = calculateDistance()
                ScheduledRepository.setSchedules(scheduleServicesCache)

            } catch (e: Exception) {
                Timber.d("  Exception getting scheduleServices $e")
            }
        }
    }

    /**
     * Removes through the iterator because removing inside a for-each would throw
     * ConcurrentModificationException. Every entry with a matching requestId goes, and the
     * repository is told after each removal while the lock is still held.
     */
    fun onScheduleServiceRemoved(scheduleService: Services.ScheduleService) = synchronized(scheduleServicesCache) {
        val iterator = scheduleServicesCache.iterator()
        while(iterator.hasNext()){
            val schedule = iterator.next()
            if(schedule.requestId == scheduleService.requestId){
                iterator.remove()
                ScheduledRepository.setSchedules(scheduleServicesCache)
            }
        }
    }


    /* PRIVATE METHODS =============================================================================
   ======================================================================================== */

    private fun initTaxiPositionObserver() {
        GPSRepository.location.observe(lifecycleService, Observer<Location> { location ->
                if(scheduleServicesCache.size != 0) {
                    if (!::lastLocationCalculated.isInitialized) {
                        lastLocationCalculated = location
                    } else if (lastLocationCalculated.latitude != location.latitude) {
                        if(System.currentTimeMillis() - lastDistanceCalculated > 60000L) {
                            lastLocationCalculated = location
                            lastDistanceCalculated = System.currentTimeMillis()
                            lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
                                try {
                                    scheduleServicesCache = calculateDistance()
                                    ScheduledRepository.setSchedules(scheduleServicesCache)
                                } catch (e: Exception) {
                                    Timber.d("  Exception getting scheduleServices $e")
                                }
                            }
                        }
                    }
                }
        })
    }

    private fun requestAvailable() {
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // If this call throws, the catch below logs it and both the cache and the
                // repository keep their previous contents.
                val scheduleServices: Services.ScheduleServices = service.scheduleServices()
                scheduleServiceToScheduleServicesCache(scheduleServices)
                scheduleServicesCache = calculateDistance()
                ScheduledRepository.setSchedules(scheduleServicesCache)
            } catch (e: Exception) {
                Timber.d("  Exception getting scheduleServices $e")
            }
        }
    }

    /**
     * Clears and refills under one lock, so a copy taken under that lock sees either the old list
     * or the complete new one. An empty server list leaves the cache empty.
     */
    private fun scheduleServiceToScheduleServicesCache(scheduleServices: Services.ScheduleServices) = synchronized(scheduleServicesCache) {
        scheduleServicesCache.clear()
        for (scheduleService: Services.ScheduleService in scheduleServices.scheduleServicesList) {
            scheduleServicesCache.add(ScheduleServiceCache(scheduleService))
        }
    }

    private suspend fun calculateDistance(): MutableList<ScheduleServiceCache> {
        // Returns the cache itself, not a copy, so callers that assign the result back keep the
        // field on the same object that every synchronized block locks.
        return scheduleServicesCache
    }

}
