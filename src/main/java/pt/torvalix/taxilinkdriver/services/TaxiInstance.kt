/*
 * Runs the driver side of the taxi dispatch session: it takes call-center messages through the RPC
 * listener interface and turns them into taxi state, stop, zone, payment and billing updates.
 * Local decisions are sent back by launching coroutines on the service's lifecycleScope, which
 * call the server interface or helpers such as sendStateRequest. Status has two copies that move
 * together: the taxiState field here, and the LiveData in TaxiState that the rest of the app
 * observes. Several java.util.Timer tasks handle assignment and booking timeouts, auto-parking at
 * stops and a one-minute status report, and their callbacks run on timer threads.
 */
package pt.torvalix.taxilinkdriver.services

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.google.protobuf.Timestamp

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.billing.MpBilling
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.gpio.GPIODeviceBLE
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage
import pt.torvalix.taxilinkdriver.location.LocationLooper
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.network.models.Taxibox
import pt.torvalix.taxilinkdriver.payments.MbWay
import pt.torvalix.taxilinkdriver.payments.SumUpEcom
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.Location
import pt.torvalix.taxilinkdriver.protocol.Protocol
import pt.torvalix.taxilinkdriver.protocol.RPC
import pt.torvalix.taxilinkdriver.protocol.RPCException
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.protocol.service.ClientInterfaceService
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.LoginStorageRepository
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.TaxiStopRepository
import pt.torvalix.taxilinkdriver.repositories.TaximeterRepository
import pt.torvalix.taxilinkdriver.repositories.TextMessageRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository
import pt.torvalix.taxilinkdriver.taxistops.StopsTracker
import pt.torvalix.taxilinkdriver.taxistops.TaxiStop
import pt.torvalix.taxilinkdriver.taxistops.TaxiStops
import pt.torvalix.taxilinkdriver.utils.Global as UtilsGlobal
import pt.torvalix.taxilinkdriver.utils.LoginManager
import pt.torvalix.taxilinkdriver.utils.Ringtones
import pt.torvalix.taxilinkdriver.utils.ScheduledManager
import pt.torvalix.taxilinkdriver.zones.ZonesTracker

import timber.log.Timber

/**
 * Takes the hosting LifecycleService as both Android context and lifecycle owner, so every
 * observer and coroutine here stops with that service. The repositories passed in are handed on to
 * MpBilling and LoginManager at login, and msgRepository stores incoming text messages.
 */
class TaxiInstance(
    val lifecycleService: LifecycleService,
    private val msgRepository: TextMessageRepository,
    private val billsStorageRepository: BillsStorageRepository,
    private val loginStorageRepository: LoginStorageRepository
) : ClientInterfaceService {
    /**
     * Outgoing RPC calls such as accept, reject, busy and status all go through this shared
     * caller.
     */
    val service: ServerInterfaceService = Global.rpcServerCaller

    /**
     * Set by canPark when the taxi enters a stop while in a state that cannot park, so that stop
     * is kept even though no park request was sent.
     */
    private var insideUnparkedStop: TaxiStop? = null
    /**
     * Id of the stop the taxi is treated as inside; 0 means none. onInsideStopChanged uses it to
     * ignore repeats for the same stop, and the auto-park task checks it before parking.
     */
    private var insideStopId: Int = 0
    /**
     * Set by leaveStop to the stop being left, so a new event for that same stop publishes it
     * without arming auto-park again. Cleared only when the taxi exits to no stop.
     */
    private var leaveStopId: Int = 0

    /**
     * Time in milliseconds before an unanswered assignment or booking times out.
     * onActiveTaxiChanged overwrites it with the fleet value in seconds times 1000.
     */
    private var assignmentTimeout: Int = 20000
    /**
     * Delay in milliseconds before entering a stop triggers a park request; 0 turns auto-parking
     * off. It is only changed when the fleet value is positive.
     */
    private var autoParkTime: Int = 0

    /**
     * Local copy of the service being offered or worked on, read by onTaximeterChanged and
     * taxiStatusChanged. acceptService and serviceBusy read GlobalRepository.assignedService
     * instead.
     */
    private var assignedService: Services.Service? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Last known taxi state. The server's taxiStatusChanged replies usually set it, while forced
     * changes, parking changes and accepted services set it directly.
     */
    var taxiState: TaxiStatusType =
        TaxiStatusType.LOGGED_OUT // current state of the taxi
        private set

    /**
     * Holds only the latest scheduled timeout task, so stopAssignmentTimeout can cancel just that
     * one.
     */
    private var assignmentTimeoutTimerTask: TimerTask? = null
    private var autoParkTimerTask: TimerTask? = null
    private var unparkTimerTask: TimerTask? = null

    private var isLoggedIn: Boolean = false

    /**
     * True from the moment an assignment or booking timer starts until the driver answers, the
     * offer times out or it is canceled. While true, new assignments and periodic status reports
     * are blocked.
     */
    internal var isWaitingAcceptanceState = false

    private var zonesTracker: ZonesTracker? = null
    private var locationLooper: LocationLooper? = null
    private var gPIODeviceBLE: GPIODeviceBLE? = null

    private var isAppInForeground = true

    /**
     * Mirrors the server's ban flag. While set, a PAUSE state cannot move to FREE in setTaxiState.
     */
    private var banned = false

    /**
     * These are created in onDriverLoggedIn, so the payment and billing reply handlers below
     * expect a login to have happened first; reading a lateinit before assignment throws.
     */
    lateinit var mbWay: MbWay
    lateinit var sumUpEcom: SumUpEcom
    lateinit var mpBilling: MpBilling
    lateinit var loginManager: LoginManager
    lateinit var scheduledManager: ScheduledManager

    /**
     * Subscribes to repository LiveData and registers with RPC. Observer callbacks run on the main
     * thread while the owning service is at least STARTED.
     */
    init {
        // Receive the call center messages through RPC
        RPC.register_listener(this)

        UserRepository.isLoggedIn.observe(lifecycleService) {
            onDriverLoggedIn(it)
        }

        UserRepository.activeTaxi.observe(lifecycleService) {
            onActiveTaxiChanged(it)
        }

        // 1 min
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                taxiStatusReq()
            }
        }, 1 * 60 * 1000L, 1 * 60 * 1000L)

        GPSRepository.gpsEnabled.observe(lifecycleService) {
            onGpsStatusChanged(it)
        }

        // When Bluetooth permission is granted later, retries the BLE taximeter setup for the
        // current taxi. startTaximeterBle's own guard stops a second device from being created.
        GlobalRepository.isBluetoothPermissionEnabled.observe(lifecycleService) {
            if (it) {
                UserRepository.activeTaxi.value?.taxibox?.let { taxibox ->
                    startTaximeterBle(
                        taxibox
                    )
                }
            }
        }
    }

    /**
     * Cancels the BLE taximeter link and drops the call-center connection. Observers and timers
     * are not touched here.
     */
    fun stop() {
        gPIODeviceBLE?.cancel()
        ConnectionHandler.getInstance().disconnect()
    }

    /**
     * Requests a state change from the server according to the state held when the call started.
     * force first stores new_state locally and publishes it. The transition table below still uses
     * currentState, so a forced BUSY coming from FREE also sends a BUSY request. Example: current
     * PAUSE, asked for FREE, taximeter connected or unknown, not banned, BLE device busy → a BUSY
     * request is sent instead of FREE. Disconnected or banned → only PAUSE requests pass.
     */
    fun setTaxiState(new_state: TaxiStatusType, force: Boolean = false) {
        val currentState = taxiState

        if (force) {
            taxiState = new_state
            TaxiState.setTaxiState(taxiState)
        }

        // Updates the local field alone, without publishing to TaxiState, when not parked and a
        // stop id is held.
        if (currentState != TaxiStatusType.PARKED && insideStopId != 0) {
            taxiState = new_state
        }

        Timber.d("STATE DEBUG Set taxi state: current -> $currentState, new -> $new_state, taximeter -> ${TaxiState.taximeterConnected.value}, insideStopId -> $insideStopId")

        // A logout is always sent, whatever the current state, and skips the transition table.
        if (new_state == TaxiStatusType.LOGGED_OUT) {
            changeStateRequest(new_state)
            return
        }

        when (currentState) {
            // From LOGGED_OUT, whatever is asked, the only request is PAUSE, and only once the
            // user repository reports a login.
            TaxiStatusType.LOGGED_OUT -> {
                if (UserRepository.isLoggedIn.value == true)
                    changeStateRequest(TaxiStatusType.PAUSE)
            }
            TaxiStatusType.PAUSE -> {
                // A null taximeterConnected counts as connected here, because only an explicit
                // false blocks the move.
                if (TaxiState.taximeterConnected.value != false && !banned) {
                    if (new_state == TaxiStatusType.FREE) {
                        if (gPIODeviceBLE?.isBusy() == true)
                            changeStateRequest(TaxiStatusType.BUSY)
                        else
                            changeStateRequest(TaxiStatusType.FREE)
                    }
                } else if (new_state == TaxiStatusType.PAUSE) {
                    changeStateRequest(new_state)
                }
            }
            TaxiStatusType.FREE -> {
                if (new_state == TaxiStatusType.PAUSE || new_state == TaxiStatusType.PARKED
                    || new_state == TaxiStatusType.PICKUP || new_state == TaxiStatusType.BUSY)
                    changeStateRequest(new_state)
            }
            TaxiStatusType.PARKED -> {
                if (new_state == TaxiStatusType.PAUSE || new_state == TaxiStatusType.FREE
                    || new_state == TaxiStatusType.PICKUP || new_state == TaxiStatusType.BUSY)
                    changeStateRequest(new_state)

                // Leaving PARKED for PAUSE or FREE also tells TaxiState, in addition to the server
                // request.
                if (new_state == TaxiStatusType.PAUSE || new_state == TaxiStatusType.FREE)
                    TaxiState.changeParkedState(new_state)
            }
            TaxiStatusType.PICKUP -> {
                if (new_state == TaxiStatusType.PAUSE || new_state == TaxiStatusType.FREE
                    || new_state == TaxiStatusType.BUSY)
                    changeStateRequest(new_state)
            }
            TaxiStatusType.BUSY -> {
                if (new_state == TaxiStatusType.FREE || new_state == TaxiStatusType.PAUSE)
                    changeStateRequest(new_state)
            }
            else -> {
            }
        }
    }

    /**
     * A stopId of 0 means leaving any stop. From PARKED it sends stop 0 and becomes FREE locally;
     * from PAUSE it sends stop 0 and stays PAUSE. From other states it only clears the stop
     * locally. A non-zero id sends a park request only when canPark allows it. Any pending
     * auto-park is canceled first in both cases.
     */
    fun setStopStatus(stopId: Int) {
        val state = taxiState
        cancelAutoPark()
        when (stopId) {
            0 -> {
                TaxiState.setInsideStop(null)
                insideUnparkedStop = null

                if (state == TaxiStatusType.PARKED) {
                    changeStopStatus(stopId)
                    taxiState = TaxiStatusType.FREE
                    TaxiState.setTaxiState(taxiState)
                } else if (state == TaxiStatusType.PAUSE) {
                    changeStopStatus(stopId)
                    taxiState = TaxiStatusType.PAUSE
                    TaxiState.setTaxiState(taxiState)
                }
            }
            else -> {
                val taxiStop = TaxiStops.getTaxiStopById(stopId)
                if (canPark(taxiStop))
                    changeStopStatus(stopId)
            }
        }
    }

    /**
     * Reads the offered service before taking the lock, then under the Mutex checks that an offer
     * is still waiting. If two calls race, the second finds the flag cleared and returns false.
     * The waiting flag is cleared on every path past the first check. Only a successful server
     * Result moves the taxi to PICKUP locally.
     */
    suspend fun acceptService(service_id: Int): Boolean {
        stopAssignmentTimeout()
        val service = GlobalRepository.assignedService.value
        lock.withLock {
            if (!isWaitingAcceptanceState)
                return false

            if (service == null) {
                isWaitingAcceptanceState = false
                return false
            }

            var r: Protocol.Result? = null
            try {
                r = this.service.serviceAccept(service)
                UtilsGlobal.setServiePickupDate(Date())

                Timber.d("acceptService acceptRes: {$r}")
            } catch (e: Exception) {
                // An RPC failure is reported through sendMTInfo and ends as a false return, with
                // state left unchanged.
                Global.sendMTInfo("Exception accepting service " + service.id)
                isWaitingAcceptanceState = false
            }

            isWaitingAcceptanceState = false
            // The state moves to PICKUP only when the server accepts.
            if (r != null && r.success) {
                taxiState = TaxiStatusType.PICKUP
                TaxiState.setTaxiState(taxiState)
                return r.success
            } else {
                return false
            }
        }
    }

    /**
     * Returns true at once when nothing is assigned. After a successful RPC the assigned service
     * is cleared and the server's success flag is returned. If the RPC throws, the service stays
     * assigned and false is returned.
     */
    suspend fun rejectService(service_id: Int, reason_id: Int = 254): Boolean {
        stopAssignmentTimeout()
        val service = GlobalRepository.assignedService.value ?: return true

        val reject = Services.ServiceReject.newBuilder().setService(service).setReason(reason_id).build()

        try {
            val r = this.service.serviceReject(reject)
            isWaitingAcceptanceState = false
            deleteAssignedService()
            return r.success
        } catch (e: Exception) {
        }
        isWaitingAcceptanceState = false
        return false
    }

    /**
     * Sends an accepted BookingResponse and clears the booking only if the RPC returns normally.
     * The waiting flag is cleared whether or not it fails.
     */
    suspend fun acceptServiceBooking(service_id: Int) {
        stopAssignmentTimeout()

        val response = Services.BookingResponse.newBuilder().setId(service_id).setAccepted(true).build()

        try {
            service.bookingServiceResponse(response)
            isWaitingAcceptanceState = false
            deleteAssignedServiceBooking()
        } catch (e: Exception) {
        }
        isWaitingAcceptanceState = false
    }

    /**
     * Same flow as acceptServiceBooking, but it sends accepted=false with the given reason id.
     */
    suspend fun rejectServiceBooking(service_id: Int, reason_id: Int = 254) {
        stopAssignmentTimeout()

        val response = Services.BookingResponse.newBuilder().setId(service_id).setReason(reason_id).setAccepted(false)
            .build()

        try {
            service.bookingServiceResponse(response)
            isWaitingAcceptanceState = false
            deleteAssignedServiceBooking()
        } catch (e: Exception) {
        }
        isWaitingAcceptanceState = false
    }

    /**
     * Records the taximeter-busy time before anything else, even when no service is assigned, and
     * then returns false. RPC exceptions are not caught and reach the caller.
     */
    @Throws(RPCException::class)
    suspend fun serviceBusy(): Boolean {

        UtilsGlobal.setTaximeterBusyDate(Date())

        val service = GlobalRepository.assignedService.value

        val rpcResult = if (service != null) {
            this.service.serviceBusy(service)
        } else {
            null
        }

        return rpcResult?.success ?: false
    }

    /**
     * Returns true at once; the reject, the PAUSE request and the local clearing happen later in a
     * coroutine, in that order, and their outcome is not reported.
     */
    fun cancelService(service_id: Int, reason: Int): Boolean {
        lifecycleService.lifecycleScope.launch {
            rejectService(service_id, reason)
            setTaxiState(TaxiStatusType.PAUSE)
            deleteAssignedService()
        }
        return true
    }

    private fun cancelServiceBooking(service_id: Int, reason: Int) {
        lifecycleService.lifecycleScope.launch {
            rejectServiceBooking(service_id, reason)
            deleteAssignedServiceBooking()
        }
    }

    /**
     * Remembers the current stop before clearing it, so a repeated event for this stop does not
     * arm auto-park again (see onInsideStopChanged).
     */
    fun leaveStop() {
        leaveStopId = insideStopId
        setStopStatus(0)
    }

    fun setBusy(withClient: Boolean) {
        setTaxiState(TaxiStatusType.BUSY)
    }

    /**
     * The taximeter turning on forces BUSY and records the busy times. Turning it off forces FREE
     * unless a service is assigned. With allowForceFree, an un-forced change during PICKUP is
     * ignored, and otherwise the service is dropped and FREE forced. Without it, app-payment, app
     * or special services keep their state and only publish extra info, while other services are
     * dropped and FREE forced.
     */
    fun onTaximeterChanged(taximeterOn: Boolean, force: Boolean = false) {
        TaxiState.setTaximeterOn(taximeterOn)

        if (taximeterOn) {
            UtilsGlobal.setTaximeterBusyDate(Date())
            UtilsGlobal.setManualBusyDate(Date())
            setTaxiState(TaxiStatusType.BUSY, true)
        } else {
            if (assignedService == null) {
                setTaxiState(TaxiStatusType.FREE, true)
            } else {
                val allowForceFree = UserRepository.activeTaxi.value?.fleet?.fleetSettings?.allowForceFree ?: false
                if (allowForceFree) {
                    if (taxiState == TaxiStatusType.PICKUP && allowForceFree && !force) {
                        return
                    }
                    setTaxiState(TaxiStatusType.FREE, true)
                    deleteAssignedService()
                } else if (assignedService!!.flags.isAppPayment || assignedService!!.flags.isAppService || assignedService!!.flags.isSpecialService) {
                    TaxiState.setServiceExtraInfo(assignedService)
                } else {
                    setTaxiState(TaxiStatusType.FREE, true)
                    deleteAssignedService()
                }
            }
        }
    }

    /**
     * Clears the service in all three places it is held: the local field, TaxiState's extra info
     * and GlobalRepository.
     */
    fun deleteAssignedService() {
        assignedService = null
        TaxiState.setServiceExtraInfo(null)
        GlobalRepository.setAssignedService(null)
    }

    fun deleteAssignedServiceBooking() {
        GlobalRepository.setAssignedServiceBooking(null)
    }

    fun setForegroundState(isAppInForeground: Boolean) {
        this.isAppInForeground = isAppInForeground
    }

    /**
     * Checks the published TaxiState value, not the local field, so it follows what the UI
     * currently shows. Offers are accepted only when none is pending and the taxi is FREE or
     * PARKED.
     */
    private fun canReceiveService(service: Services.Service?): Boolean {
        Timber.d("canReceiveService: $service e ${TaxiState.state.value.toString()}")

        if (isWaitingAcceptanceState) {
            Timber.d("cannot receive service: $isWaitingAcceptanceState")
            return false
        }

        if (TaxiState.state.value != TaxiStatusType.FREE && TaxiState.state.value != TaxiStatusType.PARKED) {
            Timber.d("cannot receive service: ${TaxiState.state.value.toString()}")
            return false
        }

        return true
    }

    /**
     * Parking needs a known stop and a FREE or PARKED taxi. A refusal caused by state records the
     * stop in insideUnparkedStop.
     */
    private fun canPark(taxiStop: TaxiStop?): Boolean {

        Timber.d("canPark: $taxiStop e $taxiState")

        if (taxiStop == null)
            return false

        if (taxiState != TaxiStatusType.FREE && taxiState != TaxiStatusType.PARKED) {
            insideUnparkedStop = taxiStop
            return false
        }

        return true
    }

    /**
     * Marks an offer as pending and schedules the timeout, adding 2000 ms when the app is in the
     * background; the fleet default gives 20 000 or 22 000 ms. Even after the stop call for a
     * service that is already gone, the task still passes the service to handleAssignmentTimeout
     * on the lifecycle scope.
     */
    private fun startAssignmentTimeout(service: Services.Service?) {
        val offset: Int = if(!isAppInForeground) 2000 else 0
        isWaitingAcceptanceState = true

        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                if (GlobalRepository.assignedService.value == null)
                    this@TaxiInstance.stopAssignmentTimeout()

                lifecycleService.lifecycleScope.launch {
                    handleAssignmentTimeout(this@TaxiInstance, service)
                }
            }
        }
        // A new Timer is created per offer. Only the task reference is kept, so cancellation goes
        // through the task.
        timer.schedule(task, assignmentTimeout.toLong() + offset)
        assignmentTimeoutTimerTask = task
    }

    /**
     * Same timing as startAssignmentTimeout. On expiry, a booking still waiting is rejected with
     * reason 254, and the flag is cleared on the timer thread.
     */
    private fun startBookingTimeout(booking: Services.Booking) {
        val offset: Int = if(!isAppInForeground) 2000 else 0

        isWaitingAcceptanceState = true

        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                if (GlobalRepository.assignedServiceBooking.value == null)
                    this@TaxiInstance.stopAssignmentTimeout()

                if (isWaitingAcceptanceState)
                    cancelServiceBooking(booking.id, 254)

                this@TaxiInstance.stopAssignmentTimeout()
                this@TaxiInstance.isWaitingAcceptanceState = false
            }
        }
        timer.schedule(task, assignmentTimeout.toLong() + offset)
        assignmentTimeoutTimerTask = task
    }

    internal fun stopAssignmentTimeout() {
        assignmentTimeoutTimerTask?.cancel()
        assignmentTimeoutTimerTask = null
    }

    /**
     * The request runs on Dispatchers.IO, so callers return before the server has answered. The
     * resulting state normally comes back through taxiStatusChanged.
     */
    private fun changeStateRequest(state: TaxiStatusType) {
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {

            sendStateRequest(state, this@TaxiInstance)

        }
    }

    private fun changeStopStatus(stopId: Int) {
        lifecycleService.lifecycleScope.launch {
            sendStopStatus(stopId, this@TaxiInstance)
        }
    }

    /**
     * On login, builds the payment, billing and login helpers and then asks for PAUSE. The !!
     * reads need driverId and activeTaxi to be set already. The scheduled-services manager exists
     * only when the fleet enables it. The info message is sent on every change, login or not.
     */
    private fun onDriverLoggedIn(loggedIn: Boolean?) {
        Timber.d("Service {$loggedIn}")
        isLoggedIn = loggedIn ?: false

        if (loggedIn == true) {
            mbWay = MbWay(lifecycleService)
            sumUpEcom = SumUpEcom(lifecycleService)
            mpBilling = MpBilling(lifecycleService, billsStorageRepository, UserRepository.driverId.value!!, UserRepository.activeTaxi.value!!.devId)
            loginManager = LoginManager(lifecycleService, loginStorageRepository, UserRepository.driverId.value!!, UserRepository.activeTaxi.value!!.devId)

            OffersRepository.getOffers(lifecycleService.lifecycleScope)

            if (UserRepository.activeTaxi.value?.fleet?.fleetSettings?.scheduledServices == true)
                scheduledManager = ScheduledManager(lifecycleService)

            setTaxiState(TaxiStatusType.PAUSE)
        }

        Global.sendMTInfo(String.format(" Driver %s", "1.6.9"))
    }

    fun isDriverLoggedIn(): Boolean {
        return isLoggedIn
    }


    /**
     * Does nothing unless logged in. Otherwise it requests LOGGED_OUT, marks the user repository
     * logged out and saves the logout through loginManager.
     */
    fun onDriverLogout() {
        Timber.d("Service onDriverLogout")

        if (!isDriverLoggedIn())
            return

        setTaxiState(TaxiStatusType.LOGGED_OUT)

        UserRepository.setLoggedIn(false, 0)
        loginManager.saveLogout()

        Global.sendMTInfo(" Logout ${UserRepository.driverId.value!!}")
    }

    /**
     * Losing GPS unparks only when the fleet allows it; a missing setting counts as allowed. It
     * only acts while PARKED.
     */
    private fun onGpsStatusChanged(gpsEnabled: Boolean) {
        if (!gpsEnabled) {

            val unParkForGpsLoss = (UserRepository.activeTaxi.value?.fleet?.fleetSettings?.unParkForGpsLoss ?: true)

            if (!unParkForGpsLoss) {
                Timber.i("unParkForGpsLoss disabled")
                return
            }

            if (taxiState == TaxiStatusType.PARKED) {
                startUnparkAfterGpsLoss()
            }
        }
    }

    /**
     * Checks again that GPS is still off (null counts as off) and the taxi still parked, then runs
     * the same path as leaving a stop and flags the GPS repository.
     */
    private fun startUnparkAfterGpsLoss() {
        if ((GPSRepository.gpsEnabled.value ?: false) || taxiState != TaxiStatusType.PARKED)
            return

        onInsideStopChanged(null)
        GPSRepository.setUnParkedDueGpsLoss(true)
    }

    /**
     * Connects to the fleet's call center and takes the fleet settings. Example: assignmentTimeout
     * 30 gives 30 000 ms, and a missing value gives 20 000. autoParkTime defaults to 15, which
     * gives 15 000 ms, while 0 keeps the previous value. The location looper is built with the
     * report interval, and the taximeter is either treated as connected (ignored taxibox) or
     * started over BLE.
     */
    private fun onActiveTaxiChanged(activeTaxi: Taxi?) {
        if (activeTaxi == null) return

        ConnectionHandler.getInstance().connect(activeTaxi.fleet.callcenter.host, activeTaxi.fleet.callcenter.port, activeTaxi.devId)

        assignmentTimeout = (activeTaxi.fleet?.fleetSettings?.assignmentTimeout ?: 20) * 1000
        GlobalRepository.setAssignmentTimeout(assignmentTimeout)

        GPSRepository.debugTs = activeTaxi.fleet?.fleetSettings?.debugTs ?: false
        GPSRepository.useFusedLocation = activeTaxi.fleet?.fleetSettings?.useFusedLocation ?: false
        GPSRepository.posReportInterval = activeTaxi.fleet.fleetSettings.posReportInterval ?: 15

        val autoParkTime = activeTaxi.fleet.fleetSettings.autoParkTime ?: 15

        if (autoParkTime > 0)
            this.autoParkTime = autoParkTime * 1000

        locationLooper = LocationLooper.getInstance(lifecycleService, GPSRepository.posReportInterval)

        if (activeTaxi.taxibox.ignored) {
            TaxiState.setTaximeterConnected(true)
            Global.sendMTInfo("Taxibox ignored")
        } else if (activeTaxi.taxibox.type == "BT") {
            startTaximeterBle(
                activeTaxi.taxibox
            )
        }
    }

    /**
     * Stops any sound that is still playing first. Tones not listed return without playing. The
     * player is released once playback completes.
     */
    private fun playRingtone(ringTone: Ringtones) {
        if (mediaPlayer != null) {
            stopMediaPlayer()
        }

        val res = when (ringTone) {
            Ringtones.MESSAGE_IN -> R.raw.txt_msg_in
            Ringtones.SERVICE_OFFER -> R.raw.offer
            Ringtones.SERVICE_OFFER_BEEP -> R.raw.offers_beep
            Ringtones.SERVICE_CANCELED -> R.raw.service_canceled
            Ringtones.VOICE_MESSAGE_IN -> R.raw.voice_msg_in
            else -> return
        }

        // MediaPlayer.create returns null when it fails, and the ?. calls then skip start and the
        // listener.
        mediaPlayer = MediaPlayer.create(lifecycleService, res)

        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener {
            stopMediaPlayer()
        }
    }

    private fun stopMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Stop entries reach onInsideStopChanged through the repository; StopsTracker gets this
     * instance as well.
     */
    internal fun startStopsTracker() {
        TaxiStopRepository.insideStop.observe(lifecycleService) {
            onInsideStopChanged(it)
        }

        StopsTracker(lifecycleService, this)
    }

    /**
     * Entering a stop publishes it if canPark allows. Unless it is the stop just left, the stop id
     * is saved and a one-shot auto-park timer is armed. Example: with autoParkTime 15 000, the
     * park request goes out 15 s after entry, if by then the stop id is still set, TaxiState still
     * has a stop and canPark still passes. A null stop unparks and resets both stop ids.
     */
    private fun onInsideStopChanged(taxiStop: TaxiStop?) {
        if (taxiStop != null) {
            // Ignores a repeat for the stop already held, unless a leave is pending.
            if (insideStopId == taxiStop.id && leaveStopId == 0)
                return

            Timber.i("Parked onInsideStopChanged: " + taxiStop)

            if (!canPark(taxiStop))
                return

            TaxiState.setInsideStop(taxiStop)

            if (leaveStopId == taxiStop.id)
                return

            insideStopId = taxiStop.id
            // Any earlier auto-park task is canceled, so only the newest stop can park.
            cancelAutoPark()

            if (autoParkTime > 0) {
                val timer = Timer()
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        Timber.i("Changing stop status, by autoParkTimer")
                        val insideStop = TaxiState.insideStop.value
                        if (insideStopId != 0 && insideStop != null) {
                            if (canPark(taxiStop)) {
                                changeStopStatus(taxiStop.id)
                            }
                        }
                    }
                }
                timer.schedule(task, autoParkTime.toLong())
                autoParkTimerTask = task
            }

        } else {
            Timber.i("onInsideStopChanged UnPark")
            TaxiState.setInsideStop(null)
            this.setStopStatus(0)
            insideStopId = 0
            leaveStopId = 0
        }
    }

    /**
     * Clears only the task reference; the Timer is not kept.
     */
    private fun cancelAutoPark() {
        autoParkTimerTask?.cancel()
        autoParkTimerTask = null
    }

    /**
     * Runs only once, because the tracker reference doubles as the guard.
     */
    internal fun startZonesTracker() {
        if (zonesTracker != null)
            return
        ZoneRepository.insideZone.observe(lifecycleService) {
            onInsideZoneChanged(it)
        }
        zonesTracker = ZonesTracker(lifecycleService)
    }

    /**
     * Publishes the zone and reports it to the server. No zone is sent as a zone with id 0.
     */
    private fun onInsideZoneChanged(zone: Zones.Zone?) {
        TaxiState.setInsideZone(zone)

        val zoneValue = zone ?: Zones.Zone.newBuilder().setZoneId(0).build()
        lifecycleService.lifecycleScope.launch {
            sendInsideZone(zoneValue, this@TaxiInstance)
        }
    }

    /**
     * Sets up the BLE taximeter at most once. An ignored taxibox counts as connected, while
     * missing permission or an empty MAC address marks it disconnected. From Android 12 (API 31,
     * S) the required permission is BLUETOOTH_SCAN, and ACCESS_FINE_LOCATION before that. The
     * repository observers are registered before the device is created so its first events are
     * caught.
     */
    private fun startTaximeterBle(taxibox: Taxibox) {
        if (gPIODeviceBLE != null)
            return

        if (taxibox.ignored) {
            TaxiState.setTaximeterConnected(true)
            return
        }

        if (taxibox.type != "BT")
            return

        val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            ContextCompat.checkSelfPermission(lifecycleService, Manifest.permission.BLUETOOTH_SCAN)
        else
            ContextCompat.checkSelfPermission(lifecycleService, Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissionGranted == PackageManager.PERMISSION_DENIED) {
            TaxiState.setTaximeterConnected(false)
            return
        }

        if (taxibox.macBt.isNullOrEmpty()) {
            TaxiState.setTaximeterConnected(false)
            return
        }

        TaximeterRepository.bleConnectionAvailable.observe(lifecycleService) {
            if (it != null)
                onBleConnectionAvailableChanged(it)
        }

        TaximeterRepository.permissionNotAvailable.observe(lifecycleService) {
            if (it != null)
                onPermissionNotAvailableChanged(it)
        }

        TaximeterRepository.taximeterConnectionState.observe(lifecycleService) {
            if (it != null)
                onTaximeterConnectionStateChanged(it)
        }

        TaximeterRepository.taximeterState.observe(lifecycleService) {
            if (it != null)
                onTaximeterStateChanged(it)
        }

        TaximeterRepository.emergencyState.observe(lifecycleService) {
            if (it != null)
                onEmergencyStateChanged(it)
        }

        gPIODeviceBLE = GPIODeviceBLE(lifecycleService, taxibox.delay, taxibox.macBt ?: "", taxibox.low)
    }

    private fun onBleConnectionAvailableChanged(bleConnectionAvailable: Boolean) {
        Timber.i("Taximeter onBleConnectionAvailableChanged {$bleConnectionAvailable}")
    }

    private fun onPermissionNotAvailableChanged(permissionNotAvailable: Boolean) {
        Timber.i("Taximeter onPermissionNotAvailableChanged {$permissionNotAvailable}")
    }

    /**
     * The PAUSE request is checked against the old connection value, because the new value is
     * published only afterwards.
     */
    private fun onTaximeterConnectionStateChanged(taximeterConnectionState: Boolean) {
        Timber.i("TaximeterConnectionState {$taximeterConnectionState}")

        setTaxiState(TaxiStatusType.PAUSE)
        TaxiState.setTaximeterConnected(taximeterConnectionState)
    }

    private fun onTaximeterStateChanged(taximeterState: Boolean) {
        Timber.i("Taximeter taximeterOn {$taximeterState}")
        onTaximeterChanged(taximeterState)
    }

    /**
     * Only activation is forwarded; a false value never clears SOS here.
     */
    private fun onEmergencyStateChanged(emergencyState: Boolean) {
        Timber.i("Taximeter emergencyOn {$emergencyState}")

        if (emergencyState)
            TaxiState.setSosActivated(emergencyState)
    }

    /**
     * A ban forces a PAUSE request, and while banned setTaxiState refuses the PAUSE-to-FREE move.
     */
    override fun onBanChanged(bannedMsg: TaxiAndDriver.Banned) {
        banned = bannedMsg.banned
        TaxiState.setTaxiBanned(banned, bannedMsg.reason)
        if (banned)
            setTaxiState(TaxiStatusType.PAUSE)
    }

    /**
     * Uses scheduledManager, which is assigned only at login when the fleet enables scheduled
     * services.
     */
    override fun onScheduleService(scheduleService: Services.ScheduleService) {
        scheduledManager.onScheduleService(scheduleService)
    }

    override fun onScheduleServiceRemoved(scheduleService: Services.ScheduleService) {
        scheduledManager.onScheduleServiceRemoved(scheduleService)
    }


    /**
     * Unlike serviceAssignment, a booking is taken in any state without canReceiveService. Its
     * timeout starts before it is published.
     */
    override fun onServiceBooking(booking: Services.Booking) {
        Timber.d("Received serviceBooking, $booking")
        Global.wakeUi(lifecycleService)
        startBookingTimeout(booking)
        GlobalRepository.setAssignedServiceBooking(booking)
    }

    /**
     * Offers that fail canReceiveService are dropped without any reply. The timeout starts, and
     * sets the waiting flag, before the service is published.
     */
    override fun serviceAssignment(service: Services.Service) {
        Timber.d("Received serviceAssignment, $service")

        if (!canReceiveService(service)) {
            Timber.d("Cannot receive $service")
            return
        }

        startAssignmentTimeout(service)
        Global.wakeUi(lifecycleService)
        this.assignedService = service
        GlobalRepository.setAssignedService(service)
    }

    /**
     * Always ends the pending timeout and waiting state. The cancellation is published only when
     * it matches the assigned service id, with 0 standing for none.
     */
    override fun serviceCanceled(message: Services.ServiceCanceledMessage) {
        Timber.i("Received service canceled, $message")
        stopAssignmentTimeout()
        isWaitingAcceptanceState = false

        if (message.serviceId != (GlobalRepository.assignedService.value?.id ?: 0))
            return

        Global.wakeUi(lifecycleService)

        GlobalRepository.setCanceledService(message)
    }

    /**
     * After the driver has seen a matching cancellation, requests FREE and clears the service, the
     * booking and the cancel message.
     */
    fun serviceCanceledViewed(message: Services.ServiceCanceledMessage) {
        Timber.i("serviceCanceledViewed, $message")

        if (message.serviceId != (GlobalRepository.assignedService.value?.id ?: 0))
            return

        setTaxiState(TaxiStatusType.FREE)
        deleteAssignedService()
        deleteAssignedServiceBooking()

        GlobalRepository.setCanceledService(null)
    }

    /**
     * The snackbar is set only when the offer is new and setCurrentOffer returns false;
     * setCurrentOffer runs only for offers not seen before. Offers marked dontWakeUi do not wake
     * the screen.
     */
    override fun sendOffer(offer: Services.Offer) {
        Timber.i("Offerrr Received service offer $offer")
        OffersRepository.getOffers(lifecycleService.lifecycleScope)
        if (!(!OffersRepository.offerWasAlreadySeen(offer) && OffersRepository.setCurrentOffer(offer) || OffersRepository.offerWasAlreadySeen(offer)))
            OffersRepository.setOfferForSnackbar(offer)

        if (offer.dontWakeUi)
            return

        Global.wakeUi(lifecycleService)
    }

    override fun voiceRequest() {
        Timber.d("Received voiceRequest")
    }

    /**
     * The local id comes from message.hashCode(). The database writes run on IO, and the tone
     * plays only while the app is in the background, with playback errors ignored.
     */
    override fun serverTextMessage(message: General.TextMessage) {
        Timber.i("Server text message, $message")
        val newEntry = LocalTextMessage(
            message.hashCode(),
            message.date,
            message.sender,
            message.subject,
            message.body,
            false
        )
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            msgRepository.insert(newEntry)
            msgRepository.setMessageToShow(newEntry)
        }

        try {
            if (!isAppInForeground)
                playRingtone(Ringtones.MESSAGE_IN)
        } catch (e: Exception) {
            // Do nothing
        }
    }

    override fun updateStops(stopsQueue: Stops.StopsQueue) {
        Timber.i("Server text after inserting $stopsQueue")

        lifecycleService.lifecycleScope.launch {
            applyStops(stopsQueue, this@TaxiInstance)
        }
    }

    /**
     * Parking is checked again when FREE, or when PARKED and the data names a different stop or
     * the one just left. The data is stored in every case.
     */
    override fun parkedStopData(stopData: Stops.StopData) {
        Timber.d("Received parkedStopData $stopData");
        if (taxiState == TaxiStatusType.FREE || (taxiState == TaxiStatusType.PARKED && (insideStopId != stopData.id || leaveStopId == stopData.id))) {
            onInsideStopChanged(TaxiStops.getTaxiStopById(stopData.id))
        }

        TaxiStopRepository.setParkedStopData(stopData)
    }

    /**
     * The server's state is accepted as it is, except that FREE is ignored during PICKUP while a
     * service is assigned. Entering PARKED records the time used later as stopTime.
     */
    override fun taxiStatusChanged(tsc: Protocol.TaxiStatusChange) {
        Timber.d(
            "STATE DEBUG Received taxiStatusChanged ${tsc.previous.value} to ${tsc.current.value}"
        )
        if (taxiState == TaxiStatusType.PICKUP && tsc.current.value == TaxiStatusType.FREE && assignedService != null) {
            // When picking up, we ignore state changes to free...
            return
        }

        taxiState = tsc.current.value
        TaxiState.setTaxiState(tsc.current.value)

        if (taxiState == TaxiStatusType.PARKED) {
            TaxiStopRepository.setParkedDate()
        }
    }

    override fun zoneDataUpdated(zoneQueueData: Zones.ZoneQueueData) {

    }

    override fun voiceCommsUpdated() {
        GlobalRepository.setUnreadVoiceMsg(true)

        try {
           playRingtone(Ringtones.VOICE_MESSAGE_IN)
        } catch (e: Exception) {
            // Do nothing
        }
    }

    /**
     * Applied only once the location looper exists and only for a positive maxSeconds.
     */
    override fun updateLocationInterval(request: Location.UpdateLocationIntervalReq) {
        if (locationLooper != null) {
            if(request.maxSeconds > 0) {
                locationLooper?.setUpdateInterval(request.maxSeconds)
            }
        }
    }

    /**
     * Skipped while an offer is pending or the driver is logged out. The message is built on the
     * calling thread, often the Timer thread, and sent in a coroutine that logs send failures.
     */
    override fun taxiStatusReq() {
        if (isWaitingAcceptanceState || !isDriverLoggedIn()) {
            return
        }

        val info = buildStatusMessage()

        lifecycleService.lifecycleScope.launch {
            try {
                service.taxiStatus(info)
            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }
        }
    }

    /**
     * Applies the zone and refreshes it on Main in two separate coroutines; the refresh does not
     * wait for applyZone to finish.
     */
    override fun updateZone(zone: Zones.Zone) {
        lifecycleService.lifecycleScope.launch {
            applyZone(zone)
        }

        lifecycleService.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                refreshZoneOnMain(this@TaxiInstance)
            }
        }
    }

    override fun updateZoneQueueData(zoneQueueData: Zones.ZoneQueueData) {
        pt.torvalix.taxilinkdriver.zones.Zones.updateQueueData(zoneQueueData)
    }

    override fun heartbeat() {}

    /**
     * The SumUp handlers here and below forward to sumUpEcom, which exists only after login.
     */
    override fun sumUpAvailableMethodsReply(availableMethods: Ecom.SumUpAvailableMethods) {
        Timber.d("sumUpAvailableMethods {$availableMethods}")
        sumUpEcom.sumUpAvailableMethodsReply(availableMethods)
    }

    override fun sumUpEComCheckoutProcessing(checkoutProcessing: Ecom.SumUpEComCheckoutProcessing) {
        Timber.d("sumUpEComCheckoutProcessing {$checkoutProcessing}")
        sumUpEcom.sumUpEComCheckoutProcessing(checkoutProcessing)
    }

    override fun sumUpEComCheckoutReply(checkoutReply: Ecom.SumUpEComCheckoutReply) {
        Timber.d("sumUpEComCheckoutReply {$checkoutReply}")
        sumUpEcom.sumUpEComCheckoutReply(checkoutReply)
    }

    override fun sumUpEComCheckoutCancelProcessing(checkoutCancelProcessing: Ecom.SumUpEComCheckoutCancelProcessing) {
        Timber.d("sumUpEComCheckoutCancelProcessing {$checkoutCancelProcessing}")
        sumUpEcom.sumUpEComCheckoutCancelProcessing(checkoutCancelProcessing)
    }

    override fun sumUpEComCheckoutCancelReply(checkoutCancelReply: Ecom.SumUpEComCheckoutCancelReply) {
        Timber.d("sumUpEComCheckoutCancelReply {$checkoutCancelReply}")
        sumUpEcom.sumUpEComCheckoutCancelReply(checkoutCancelReply)
    }

    override fun sumUpEComHistoryReply(historyReply: Ecom.SumUpEComHistoryReply) {
        Timber.d("sumUpEComHistoryReply {$historyReply}")
        sumUpEcom.sumUpEComHistoryReply(historyReply)
    }

    /**
     * The MB WAY handlers here and below forward to mbWay, created at login.
     */
    override fun mbWayPaymentReply(mbWayPayment: Ecom.MbWayPayment) {
        Timber.d("mbWayPayment {$mbWayPayment}")
        mbWay.mbWayPaymentReply(mbWayPayment)
    }

    override fun mbWayCancelPaymentReply(mbWayCancelPayment: Ecom.MbWayCancelPayment) {
        Timber.d("mbWayPayment {$mbWayCancelPayment}")
        mbWay.mbWayCancelPaymentReply(mbWayCancelPayment)
    }

    override fun mbWayPaymentResult(mbWayPaymentResult: Ecom.MbWayPaymentResult) {
        Timber.d("mbWayPayment {$mbWayPaymentResult}")
        mbWay.mbWayPaymentResult(mbWayPaymentResult)
    }

    override fun mbWayCancelResult(mbWayCancelResult: Ecom.MbWayCancelResult) {
        Timber.d("mbWayPayment {$mbWayCancelResult}")
        mbWay.mbWayCancelResult(mbWayCancelResult)
    }

    /**
     * Stop id 0 goes through leaveStop, so leaveStopId is set; any other id goes through the same
     * path as entering a stop.
     */
    override fun updateTaxiStopStatus(statusUpdate: Stops.UpdateTaxiStopStatusReq) {
        if (statusUpdate.stopId == 0) {
            this.leaveStop()
        } else {
            onInsideStopChanged(TaxiStops.getTaxiStopById(statusUpdate.stopId))
        }
    }

    override fun mbWayChargeReply(mbWayCharge: Ecom.MbWayCharge) {
        mbWay.mbWayChargeReply(mbWayCharge)
    }

    override fun mbWayChargeResult(mbWayChargeResult: Ecom.MbWayChargeResult) {
        mbWay.mbWayChargeResult(mbWayChargeResult)
    }

    /**
     * Serializes acceptService so only one accept at a time reads and clears the waiting flag.
     */
    val lock = Mutex()

    /**
     * Missing values become 0. Dates in milliseconds become whole seconds by integer division,
     * e.g. 125 900 ms gives 125 s. The service id is always sent as 0.
     */
    private fun buildStatusMessage(): General.TaxiStatusInfo {
        val driverId = UserRepository.driverId.value ?: 0
        val location = GPSRepository.location.value

        val insideStopLocal = TaxiState.insideStop.value
        val insideStop = insideStopLocal?.id ?: 0

        val parkedDateLocal = TaxiStopRepository.parkedDate.value
        val parkedDate = parkedDateLocal?.time ?: 0L

        val insideZoneLocal = TaxiState.insideZone.value
        val insideZoneId = insideZoneLocal?.zoneId ?: 0

        val zoneDateLocal = ZoneRepository.zonedDate.value
        val zoneDate = zoneDateLocal?.time ?: 0L

        val zoneTimeStamp = Timestamp.newBuilder().setSeconds(zoneDate / 1000).build()

        val status = TaxiAndDriver.TaxiStatus.newBuilder().setValue(taxiState).build()

        val shortPause = TaxiState.shortPause.value ?: false

        val coordinates = General.LatLng.newBuilder().setLat(location?.latitude ?: 0.0)
            .setLng(location?.longitude ?: 0.0).build()

        val stopTime = Timestamp.newBuilder().setSeconds(parkedDate / 1000).build()

        return General.TaxiStatusInfo.newBuilder().setDriverId(driverId).setStopId(insideStop)
            .setStopTime(stopTime).setStatus(status).setPaused(shortPause)
            .setCoordinates(coordinates).setServiceId(0)
            .setBearing(location?.bearing ?: 0f).setSpeed(location?.speed ?: 0f).setZoneId(insideZoneId)
            .setZoneTime(zoneTimeStamp).build()
    }

    /**
     * The billing handlers here and below forward to mpBilling, which is created at login.
     */
    override fun billingCompanyReply(company: Billing.BillingCompanyReply) {
        Timber.i("Billing reply: $company")
        mpBilling.billingCompanyReply(company)
    }

    override fun billingReceiptConfigReply(receiptConfig: Billing.ReceiptConfigReply) {
        Timber.i("Billing Receipt Config received: ${receiptConfig.headerText} and ${receiptConfig.headerImg.file.length}")
        mpBilling.billingReceiptConfigReply(receiptConfig)
    }

    /**
     * Stores the addresses in BillingRepository before passing them on.
     */
    override fun serviceAddressesReply(addresses: Billing.ServiceAddressesReply) {
        BillingRepository.setAddresses(addresses)
        Timber.i("Service Addresses reply: $addresses")
        mpBilling.serviceAddressesReply(addresses)
    }

    override fun clientNameReply(client: Billing.ClientNameReply) {
        Timber.i("Client name reply: $client")
        mpBilling.clientNameReply(client)
    }

    override fun onlineBillRegisterReply(billReply: Billing.RegisterOnlineBillReply) {
        Timber.i("Bill register reply: " + billReply.timestamp + " e " + billReply.requestTimestamp)
        mpBilling.onlineBillRegisterReply(billReply)
    }

    override fun onlineBillsSinceTimestampReply(bills: Billing.OnlineBillsSinceObsReply) {
        Timber.i("Online bills since ts reply: $bills")
        mpBilling.onlineBillsSinceTimestampReply(bills)
    }

    override fun getOnlineBillReply(bill: Billing.OnlineBillObsReply) {
        Timber.i("Get online bill reply: ${bill.timestamp.seconds}")
        mpBilling.getOnlineBillReply(bill)
    }

    override fun cancelInvoiceReply(cancelReply: Billing.CancelInvoiceReply) {
        Timber.i("Cancel invoice reply: $cancelReply")
        mpBilling.cancelInvoiceReply(cancelReply)

    }

    override fun onInvoiceError(invoiceError: Billing.InvoiceError) {
        mpBilling.onInvoiceError(invoiceError)
    }

}
