/*
 * Shows a taxi service in progress: a map with taxi and destination markers, a chronometer, client
 * call and navigation buttons, and end and cancel actions. onCreateView wires the binding, view
 * model, chronometer, click handlers and observers, then starts the MapView, whose onMapReady
 * callback adds the marker observers and centres the camera. Two sets of views exist: the
 * "occupied" set is used when the destination latitude is 0.0, and the ongoing/M set otherwise,
 * and this choice is repeated in the chronometer, the scroll listeners and the map setup. Ending
 * goes through the application's foreground service, after which serviceNeededExtraInfo triggers
 * navigation to the payment or report screen.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing

import android.animation.ObjectAnimator
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServiceOngoingFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

class ServiceOngoingFragment : Fragment(), OnMapReadyCallback {

    companion object {
        fun newInstance() = ServiceOngoingFragment()
    }

    private lateinit var viewModel: ServiceOngoingViewModel
    private lateinit var binding: ServiceOngoingFragmentBinding

    /**
     * Assigned only in onMapReady, so code that can run earlier checks isInitialized or sits in a
     * try block.
     */
    private lateinit var googleMap: GoogleMap

    private lateinit var mapView : MapView

    /**
     * Both markers stay null until the first position arrives; the null check then decides between
     * adding a marker and moving the existing one.
     */
    private var taxiMarker: Marker? = null
    private var destinationMarker: Marker? = null

    /**
     * Fleet distance threshold for revealing the client's phone; 0, including missing fleet
     * settings, means the phone is shown at once.
     */
    private var distantToShowClientPhone: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.service_ongoing_fragment, container, false)

        // Scoped to this fragment; it must be assigned before initChronometer and setBindings,
        // which read viewModel.service.
        viewModel = ViewModelProvider(this).get(ServiceOngoingViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Read before initServiceObserver, because its value decides whether location updates are
        // observed at all.
        distantToShowClientPhone = UserRepository.activeTaxi.value?.fleet?.fleetSettings?.distanceToShowClientPhone ?: 0

        initChronometer()

        setBindings()

        initServiceObserver()

        // Init the map and pass it the savedInstanceState
        mapView = binding.ongoingMapView
        // MapView needs onCreate forwarded before getMapAsync; the later lifecycle calls are
        // forwarded in the overrides at the end.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        // The downward animation runs from about 1.1 s to 4.1 s and the upward one from about 6.1
        // s to 9.1 s, leaving a pause of roughly two seconds at the bottom.
        scheduleScrollDown()
        scheduleScrollUp()

        return binding.root
    }

    private fun scheduleScrollDown() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The target is the scroll view's bottom edge coordinate, not its content height, and
            // it falls back to 0 when the view is absent.
            ObjectAnimator.ofInt(binding.servAttribScroll, "scrollY", binding.servAttribScroll?.bottom ?: 0).apply {
                startDelay = 100
                duration = 3000
                start()
            }
        }, 1000)
    }

    private fun scheduleScrollUp() {
        Handler(Looper.getMainLooper()).postDelayed({
            ObjectAnimator.ofInt(binding.servAttribScroll, "scrollY", 0).apply {
                startDelay = 100
                duration = 3000
                start()
            }
        }, 6000)
    }

    /**
     * Same down-and-up pair for the M scroll view, started only from onMapReady once a destination
     * is known.
     */
    private fun scheduleScrollMDown() {
        Handler(Looper.getMainLooper()).postDelayed({
            ObjectAnimator.ofInt(binding.servAttribMScroll, "scrollY", binding.servAttribMScroll?.bottom ?: 0).apply {
                startDelay = 100
                duration = 3000
                start()
            }
        }, 1000)
    }

    private fun scheduleScrollMUp() {
        Handler(Looper.getMainLooper()).postDelayed({
            ObjectAnimator.ofInt(binding.servAttribMScroll, "scrollY", 0).apply {
                startDelay = 100
                duration = 3000
                start()
            }
        }, 6000)
    }

    /**
     * Keeps scrollAtBottom in sync for occupiedScrollIB: it is true when the view cannot scroll
     * further down, false when it cannot scroll further up, and left unchanged in between.
     */
    private fun onScrollChanged(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Timber.d(scrollY.toString())

        if (!binding.servAttribScroll?.canScrollVertically(1)!!) {
            viewModel.setScrollAtBottom(true)
        } else if(!binding.servAttribScroll?.canScrollVertically(-1)!!) {
            viewModel.setScrollAtBottom(false)
        }
    }

    /**
     * Updates the same scrollAtBottom flag as onScrollChanged, so only one of the two listeners is
     * attached, depending on the destination.
     */
    private fun onScrollMChanged(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Timber.d(scrollY.toString())

        if (!binding.servAttribMScroll?.canScrollVertically(1)!!) {
            viewModel.setScrollAtBottom(true)
        } else if(!binding.servAttribMScroll?.canScrollVertically(-1)!!) {
            viewModel.setScrollAtBottom(false)
        }
    }

    /**
     * Observes the location (to decide when to show the client's phone) and the service extra info
     */
    private fun initServiceObserver() {

        if (this.distantToShowClientPhone > 0) {
            GPSRepository.location.observe(viewLifecycleOwner, Observer { location ->
                onLocationChanged(location)
            })
        } else {
            // showClientPhone is a plain property; setting it here, before the first binding pass,
            // is enough to make it visible.
            viewModel.showClientPhone = true
        }

        // Fires after the end-service request is processed and drives the navigation in
        // endService.
        viewModel.serviceNeededExtraInfo.observe(viewLifecycleOwner, Observer {
            endService(it)
        })

    }

    /**
     * Verifies if we must show the clients phone or not
     * If the device is near the client, the variable showClientPhone is set to true
     */
    private fun onLocationChanged(location: Location?) {
        if (location == null) return
        // Once the phone has been revealed, later positions are ignored, so it never becomes
        // hidden again.
        if (viewModel.showClientPhone) return

        // get the distance between the taxi and the client
        val distToClient = Global.getDistanceFromCoordinates(
            location.latitude,
            location.longitude,
            viewModel.service.value?.pickupAddress?.coordinates?.lat ?: 0.0,
            viewModel.service.value?.pickupAddress?.coordinates?.lng ?: 0.0
        )

        Timber.d("distToClient: $distToClient")
        // the fleet says we should show the number of the user if the distance between the
        // driver and the client is at most X meters
        if (distToClient <= distantToShowClientPhone) {
            viewModel.showClientPhone = true
            // showClientPhone is not observable, so invalidateAll forces the binding to re-read
            // it.
            binding.invalidateAll()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // If the context is already gone, null is passed as the style.
        googleMap.setMapStyle(context?.let {
            MapStyleOptions.loadRawResourceStyle(
                it,
                R.raw.map_style_json
            )
        })

        Global.setDefaultMapUiSettings(map)

        // The map can become ready after the fragment's view is destroyed; observing
        // viewLifecycleOwner at that point would fail.
        if (view == null) return
        try {
            // A missing service throws and is caught. A latitude of 0.0 means there is no
            // destination, so the occupied mode gets no markers, no camera move and no M scroll
            // animation.
            if (viewModel.service.value!!.destinationAddress.coordinates.lat == 0.0) return
        } catch (e: Exception) {
            return
        }

        addTaxiPositionListener()

        centerBetweenMarkers()

        scheduleScrollMDown()
        scheduleScrollMUp()
    }

    private fun addTaxiPositionListener() {
        // On the first fix a marker is created. After a pause, the flag set in onPause makes it
        // remove and recreate the marker. Otherwise the marker is moved, taking the new bearing.
        viewModel.taxiLocation.observe(viewLifecycleOwner, Observer { locData ->
            Timber.i("Getting a new position and moving the marker... $locData")
            val currPosition = LatLng(locData.latitude, locData.longitude)

            if (taxiMarker == null) {
                if (::googleMap.isInitialized) addTaxiMarker(currPosition, locData.bearing)
            } else {
                if (viewModel.reAddTaxiMarker) {
                    viewModel.reAddTaxiMarker = false
                    taxiMarker?.remove()
                    addTaxiMarker(currPosition, locData.bearing)
                } else Global.moveMarker(taxiMarker!!, currPosition, bearing = locData.bearing)
            }
        })

        // The destination marker follows service updates, so a changed destination address moves
        // the flag.
        if (viewModel.service.value!!.destinationAddress.coordinates.lat != 0.0) {
            viewModel.service.observe(viewLifecycleOwner, Observer { serv ->
                if (serv == null) return@Observer
                // Converts the protocol coordinates into the LatLng that addDestMarker and
                // moveMarker take.
                val pos = Global.coordsToAndroidLocationObj(serv.destinationAddress.coordinates)

                if (destinationMarker == null) {
                    if (::googleMap.isInitialized) addDestMarker(pos)
                } else {
                    if (viewModel.reAddDestinationMarker) {
                        viewModel.reAddDestinationMarker = false
                        // After a pause a fresh marker replaces the destinationMarker reference;
                        // either way, the current reference is then moved to pos.
                        addDestMarker(pos)
                    }
                    Global.moveMarker(destinationMarker!!, pos, null)
                }
            })
        }
    }

    private fun addTaxiMarker(coordinates: LatLng, bearing: Float) {
        // addMarker returns a nullable Marker, which is asserted non-null here.
        taxiMarker = googleMap.addMarker(
            MarkerOptions()
                .position(coordinates)
                .rotation(bearing)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxi_marker))
                .anchor(0.5f, 0.5f)
        )!!
    }

    private fun addDestMarker(destCoords: LatLng) {
        val destinationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_flag)!!.toBitmap()
        // The checkered PNG is scaled to a 96 by 96 marker icon by Global.pngToMapIcon.
        val smallMarkerIcon = Global.pngToMapIcon(resources, R.drawable.destination_marker_checkered, 96, 96)
        destinationMarker = googleMap.addMarker(
            MarkerOptions()
                .position(destCoords)
                .icon(smallMarkerIcon)
        )!!
    }

    /**
     * Init the chronometer configured for the on_going mode
     * Without a destination the occupied chronometer is used, otherwise the ongoing one
     */
    private fun initChronometer() {
        try {
            // Elvis binds tighter than ==, so a null service or null coordinates count as 0.0 and
            // select the occupied chronometer. Both cases start from the taximeter's busy date.
            if (viewModel.service.value?.destinationAddress?.coordinates?.lat ?: 0.0 == 0.0) Global.initChronometer(Global.getTaximeterBusyDate(), Global.ChronometerType.ON_GOING, binding.occupiedChronometer)
            else Global.initChronometer(Global.getTaximeterBusyDate(), Global.ChronometerType.ON_GOING, binding.ongoingChronometer)
        } catch (e: Exception) { Timber.d("Exception starting chronometer $e")}
    }


    /**
     * Set click events
     */
    private fun setBindings() {

        // Each action has a button in both the occupied and the ongoing view sets, and both
        // buttons call the same handler.
        binding.endServiceBtnOccupied.clickWithDebounce {
            onEndServiceButtonPressed()
        }

        binding.cancelServiceBtnOccupied.clickWithDebounce {
            cancelService()
        }

        binding.ongoingEndButton.clickWithDebounce {
            onEndServiceButtonPressed()
        }

        binding.ongoingCancelButton.clickWithDebounce {
            cancelService()
        }

        binding.centerButton.clickWithDebounce {
            centerBetweenMarkers()
        }

        binding.ongoingNavButton.clickWithDebounce {
            navigate()
        }

        binding.occupiedNavBtn.clickWithDebounce {
            navigate()
        }

        // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission
        // is involved; an empty number is ignored.
        binding.userInfoLayout.callButton.clickWithDebounce {
            if (viewModel.service.value != null) {
                val phoneNumber = viewModel.service.value!!.clientInfo.number
                if (phoneNumber != "") {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    startActivity(intent)
                }
            } else Timber.i("Error clicking on the clients phone number, because it's null")
        }

        binding.userInfoMLayout.callButton.clickWithDebounce {
            if (viewModel.service.value != null) {
                val phoneNumber = viewModel.service.value!!.clientInfo.number
                if (phoneNumber != "") {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    startActivity(intent)
                }
            } else Timber.i("Error clicking on the clients phone number, because it's null")
        }

        // Toggles the scroll direction based on scrollAtBottom; that flag only changes through the
        // scroll listeners registered below.
        binding.occupiedScrollIB.clickWithDebounce(500) {
            if (viewModel.scrollAtBottom.value == true) binding.servAttribScroll?.fullScroll(View.FOCUS_UP)
            else binding.servAttribScroll?.fullScroll(View.FOCUS_DOWN)
        }

        binding.scrollIB?.let {
            it.clickWithDebounce(500) {
                if (viewModel.scrollAtBottom.value == true) binding.servAttribMScroll?.fullScroll(View.FOCUS_UP)
                else binding.servAttribMScroll?.fullScroll(View.FOCUS_DOWN)

            }
        }

        // View.setOnScrollChangeListener needs API 23, so on older devices scrollAtBottom is never
        // updated by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((viewModel.service.value?.destinationAddress?.coordinates?.lat ?: 0.0) != 0.0) {

                binding.servAttribMScroll?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollMChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }


            } else {
                binding.servAttribScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            }
        }
    }

    /**
     * Ends the service by telling the foreground service that the taximeter is no longer busy
     */
    private fun onEndServiceButtonPressed() {
        (activity?.application as? TaxiLinkDriverApplication)?.mService?.taximeterChanged(isBusy = false, fromEndService = true)
    }

    /**
     * Sets the last request id and, depending on the service flags, shows the app payment
     * or the service report screen
     */
    private fun endService(servInfoNeeded: Services.Service?) {
        try {
            // The last request id is recorded before the null check, so it is stored even when no
            // extra info is needed; a missing service is only logged.
            EComRepository.setLastRequest(viewModel.service.value!!.id)
        } catch (e: Exception) {
            Timber.i("Failed to setLastRequestId: $e")
        }
        if (servInfoNeeded == null) return

        // App payment takes precedence: the pending flag is set before navigating. Otherwise app
        // or special services go to the report screen, and any other service stays here.
        if (servInfoNeeded.flags.isAppPayment) {
            EComRepository.setPaymentPending(true)
            view?.findNavController()?.navigate(ServiceOngoingFragmentDirections.actionServiceOngoingFragmentToAppPaymentFragment())
        }
        else if (servInfoNeeded.flags.isAppService || servInfoNeeded.flags.isSpecialService) view?.findNavController()?.navigate(
            ServiceOngoingFragmentDirections.actionServiceOngoingFragmentToServiceReportFragment()
        )
    }

    private fun cancelService() {
        // Only navigates to the dismiss menu; no service state is changed here.
        view?.findNavController()?.navigate(ServiceOngoingFragmentDirections.actionServiceOngoingFragmentToServiceDismissMenu())
    }

    /**
     * Center the camera between the destination and the user
     */
    private fun centerBetweenMarkers() {
        try {
            // Reads the service from GlobalRepository and the position from GPSRepository, not
            // from the view model. A missing value, or a map that is not ready yet, throws and is
            // caught below.
            val destination = Global.coordsToAndroidLocationObj(GlobalRepository.assignedService.value!!.destinationAddress.coordinates)
            val user = LatLng(GPSRepository.location.value!!.latitude, GPSRepository.location.value!!.longitude)
            // Example: a distance of 400 centres on the midpoint at zoom 16, while a distance of
            // 1200 zooms to 18 on the destination alone.
            if (Global.getDistanceFromCoordinates(destination.latitude, destination.longitude, user.latitude, user.longitude) < 600 ) {
                val coordinatesList: List<LatLng> = listOf(destination, user)
                val centerPos = Global.getCenterBetweenCoords(coordinatesList)
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerPos, 16F), 500, null)
            } else googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(destination, 18f), 500, null)

        } catch (e: Exception) {
            Timber.d("Exception $e")
        }
    }

    private fun navigate() {
        val destinationAddress = GlobalRepository.assignedService.value!!.destinationAddress
        // With a non-empty address text, the navigation app opens routed to the coordinates;
        // otherwise it only opens the app.
        if (destinationAddress.address.isNotEmpty()) Global.openNavAppWithNavigationTo(requireContext(), destinationAddress.coordinates)
        else Global.openNavApp(requireContext())
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // Makes the taxi and destination observers recreate their markers on the next update after
        // the fragment resumes.
        viewModel.reAddTaxiMarker = true
        viewModel.reAddDestinationMarker = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because onDestroy can run without onCreateView having assigned mapView.
        if (::mapView.isInitialized) mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

}
