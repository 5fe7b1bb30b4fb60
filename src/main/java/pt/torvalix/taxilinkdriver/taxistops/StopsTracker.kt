package pt.torvalix.taxilinkdriver.taxistops

import android.location.Location

import androidx.lifecycle.LifecycleService

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiStopRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.services.TaxiInstance
import pt.torvalix.taxilinkdriver.utils.Movement

import timber.log.Timber

/**
 * State machine over GPS fixes that moves between initializing, outside, inside, parked and
 * outside-after-GPS-loss, and reports the parked stop to TaxiStopRepository.
 */
class StopsTracker(
    serviceLifecycleOwner: LifecycleService,
    val taxiInstance: TaxiInstance
) {
    /**
     * The counters below count location updates, not measured seconds; they match seconds only
     * when fixes arrive once per second.
     */
    private var secondsAboveParkedSpeed: Long = 0
    private var secondsBelowParkedSpeed: Long = 0
    private var lastParkedStop: TaxiStop? = null
    private var parkedStop: TaxiStop? = null
    private var parkedTs: Long = 0
    /**
     * Older fixes are dropped so Movement.getMovementData sees at most the last four locations.
     */
    private val MaxLocationsCache = 4 // number of recent locations kept for movement analysis
    private var locations = mutableListOf<Location>()
    private var state = TaxiStopsStates.INITIALIZING_S

    private var maxParkedSpeed:   Float = 100.0f
    private var minParkedSeconds: Long   = 0
    private var maxUnparkedSeconds: Long = 2
    private var minSecondsInside: Int    = 0
    private var maxSecondsOutside: Int   = 5
    private var maxSecondsOutTolerance: Int = 1
    private var secondsOutTolerance = 0
    private var secondsInside   : Int = 0
    private var secondsOutside  : Int = 0
    private var lastStopInsideId: Int = 0

    private var maxConsecutivePointsOut: Int = 60 // Client side tolerance after detection of leaving the stop
    private var consecutivePointsOut = 0
    private var debugTs: Boolean = false

    init {
        Timber.i("Started stops tracker")
        val locationLiveData = GPSRepository.location

        locationLiveData.observe( serviceLifecycleOwner  ) {
            locations.add(it)
            if (locations.size > MaxLocationsCache)
                locations.removeFirst()

            this.onLocationChanged(it)
        }
        // Read once at construction; later fleet setting changes do not reach this tracker.
        maxConsecutivePointsOut = UserRepository.getActiveTaxi().value?.fleet?.fleetSettings?.maxConsecutivePointsOut ?: 60
        debugTs = UserRepository.getActiveTaxi().value?.fleet?.fleetSettings?.debugTs ?: false
    }

    private fun onLocationChanged( location: Location ) {
        // With maxParkedSpeed at 100 nearly every fix counts as below parked speed, so the
        // above-speed counter rarely grows.
        if( location.speed < maxParkedSpeed ) {
            secondsBelowParkedSpeed += 1
            secondsAboveParkedSpeed = 0
        } else {
            secondsBelowParkedSpeed = 0
            secondsAboveParkedSpeed += 1
        }

        // Reset every fix; only the first stop whose box contains the point is taken, so
        // overlapping stops resolve by list order.
        parkedStop = null
        var insideStopId: Int = 0
        for( it in TaxiStops.getTaxiStops() ) {
            if( it.contains(location.latitude, location.longitude)) {
                Timber.d("contains %s", it.name)
                insideStopId = it.id
                parkedStop = it
                consecutivePointsOut = 0
                break
            }
        }

        // If car is leaving the stop, apply a tolerance of points to confirm actual movement
        // so that GPS errors do not generate unwanted outputs: apply maxConsecutivePointsOut more points
        if( parkedStop == null && lastParkedStop != null && state == TaxiStopsStates.PARKED_S ) {
            // Just in front of taxi stop, maybe on same sidewalk, with no tolerance to leave the stop
            if( lastParkedStop!!.outTaxiContains( location.latitude, location.longitude ) ) {
                Timber.d("In tolerance box %s", lastParkedStop!!.name)
                consecutivePointsOut = 0
                return
            }

            // If is moving at an average speed, not much curvy
            var movEventsData = Movement.getMovementData(this.locations)

            // Fast and fairly straight movement skips the point tolerance and lets the exit go
            // through at once.
            if( movEventsData.speed >= 3 && movEventsData.mad <= 60.0 ) {
                //leaving stop for real
            }
            else {
                // Up to maxConsecutivePointsOut slow or curvy fixes are discarded before the exit
                // is accepted; entering any stop resets the count.
                if( consecutivePointsOut < maxConsecutivePointsOut ) {
                    consecutivePointsOut += 1
                    Timber.d("Block leaving stop ${lastParkedStop?.name} Speed ${movEventsData.speed} MAD ${movEventsData.mad} consecutivePointsOut $consecutivePointsOut ")
                    Global.sendMTInfo("Block leaving stop ${lastParkedStop?.name} Speed ${movEventsData.speed} MAD ${movEventsData.mad} consecutivePointsOut $consecutivePointsOut")
                    return
                }
                else {
                    Timber.d("Leaving stop after consecutivePointsOut $consecutivePointsOut")
                    Global.sendMTInfo("Leaving stop after consecutivePointsOut $consecutivePointsOut")
                }
            }
        }

        // Must check if parkedStop is in the near area of the lastParkedStop
        // parkedStop is NOT inside lastParkedStop, but is near and with no alternating stops !
        if( state == TaxiStopsStates.PARKED_S && parkedStop == null && lastParkedStop != null ) {
            var isInTolerance = lastParkedStop!!.outTaxiContains(location.latitude, location.longitude)
            if( isInTolerance ) {
                // Allow the position of parkedStop but do not change the state
                // TODO: Set back secondsAboveParkedSpeed ?
                secondsOutTolerance = 0
                parkedStop = lastParkedStop
                insideStopId = lastParkedStop?.id ?: 0
                Timber.d("Out stop inside tolerance: {$isInTolerance}")
            }
            else {
                // After the point tolerance, about two more fixes (0 and 1 pass, since the check
                // is <=) are discarded before the state machine sees the exit.
                if( secondsOutTolerance <= maxSecondsOutTolerance ) {
                    secondsOutTolerance += 1
                    Timber.d("outOfTolerance timeout: %s", maxSecondsOutTolerance - secondsOutTolerance)
                    return
                }
            }
        }

        if( state == TaxiStopsStates.INITIALIZING_S ) {
            if( insideStopId > 0 ) {
                // A new stop restarts the dwell count; entry needs the same stop on consecutive
                // fixes, so at least two fixes even with minSecondsInside at 0.
                if( insideStopId != lastStopInsideId) {
                    lastStopInsideId = insideStopId
                    secondsInside = 0
                    return   // do not define in state if does not wait minimum time inside stop
                }
                else
                if( secondsInside < minSecondsInside ) {
                    secondsInside++
                    secondsOutside = 0
                    return   // do not define in state if does not wait minimum time inside stop
                }
                else {
                    // Zeroing makes the parked check wait for fresh slow fixes after entry.
                    secondsBelowParkedSpeed = 0  // For taxis that already there for a while
                    state = TaxiStopsStates.INSIDE_S
                    debug_ts("TS Init TO Inside $insideStopId")
                }
            }
            else {
                state = TaxiStopsStates.OUTSIDE_S
            }
        }
        else
        if( state == TaxiStopsStates.INSIDE_S ) {
            if( insideStopId == 0 ) {
                state = TaxiStopsStates.OUTSIDE_S
                TaxiStopRepository.setInsideStop(null)
                debug_ts("TS Inside TO Outside $insideStopId")
            }
            else
            if( secondsBelowParkedSpeed > minParkedSeconds ) {
                state = TaxiStopsStates.PARKED_S
                lastParkedStop = parkedStop
                secondsOutside = 0
                TaxiStopRepository.setInsideStop(parkedStop)
                debug_ts("TS Inside TO Parked $insideStopId")
            }
        }
        else
        if( state == TaxiStopsStates.PARKED_S ) {
            if( insideStopId == 0 ) {
                // While parked and outside, leaving needs more than maxUnparkedSeconds fast fixes;
                // otherwise after more than maxSecondsOutside fixes it is treated as GPS loss.
                if( secondsAboveParkedSpeed > maxUnparkedSeconds ) {
                    state = TaxiStopsStates.OUTSIDE_S
                    lastParkedStop = null
                    TaxiStopRepository.setInsideStop(null)
                    debug_ts("TS Parked TO Outside $lastStopInsideId")
                }
                else
                if( secondsOutside > maxSecondsOutside ) {
                    secondsInside = 0
                    state = TaxiStopsStates.OUTSIDE_AFTER_GPS_LOSS_S
                }
                else
                    secondsOutside += 1
            }
            else
            if( insideStopId == lastStopInsideId && taxiInstance.taxiState == TaxiAndDriver.TaxiStatusType.FREE ) {
                // Only evaluate this condition if the taxi is free
                TaxiStopRepository.setInsideStop(parkedStop)
                debug_ts("TS Parked TO Parked distinct State $lastStopInsideId")
            }
            else
            if( insideStopId == lastStopInsideId ) {
                //same stop while the taxi is not free: keep the current state
            }
            else {
                state = TaxiStopsStates.OUTSIDE_S
                TaxiStopRepository.setInsideStop(null)
                debug_ts("TS Parked TO Outside distinct stop $insideStopId $lastStopInsideId")
            }
        }
        else
        if( state == TaxiStopsStates.OUTSIDE_S ) {
            if( insideStopId > 0 ) {
                if( insideStopId != lastStopInsideId) {
                    lastStopInsideId = insideStopId
                    secondsInside = 0
                    return   // do not define in state if does not wait minimum time inside stop
                }
                else
                if( secondsInside < minSecondsInside ) {
                    secondsInside++
                    return   // do not define in state if does not wait minimum time inside stop
                }
                else {
                    secondsBelowParkedSpeed = 0  // For taxis that already there for a while
                    state = TaxiStopsStates.INSIDE_S
                    debug_ts("TS Outside TO Inside $insideStopId")
                }
            }
        }
        else
        if( state == TaxiStopsStates.OUTSIDE_AFTER_GPS_LOSS_S ) {
            if( insideStopId == 0 ) {
                // GPS-loss state waits twice the outside limit before clearing the stop;
                // secondsOutside is not reset on entering it.
                if( secondsOutside > maxSecondsOutside * 2 ) {
                    state = TaxiStopsStates.OUTSIDE_S
                    TaxiStopRepository.setInsideStop(null)
                    debug_ts("TS Outside $lastStopInsideId")
                }
                else
                {
                    secondsOutside += 1
                }
            }
            else
            if( insideStopId == lastStopInsideId ) {
                // Returning to the same stop restores parked without a dwell or speed check.
                state = TaxiStopsStates.PARKED_S
                debug_ts("TS Parked $insideStopId")
            }
        }
        else {
            Timber.d("Unknown state: %s", state)
        }
    }

    private fun debug_ts(info: String)
    {
        Timber.d("debug_ts " + info)
        if(debugTs)
        Global.sendMTInfo(info)
    }
}
