/*
 * Runs the pickup phase of an assigned taxi service: a map showing taxi, pickup and destination
 * markers, a pickup chronometer, and buttons to call the client, navigate, dismiss or report the
 * client on board. onCreateView wires the binding, view model, click listeners and state
 * observers, then requests the map asynchronously. Marker observers are attached only in
 * onMapReady, so the map exists before any marker is added. A BUSY taxi state from the view model
 * moves to the ongoing-service screen. GPS updates reveal the client phone once the taxi is within
 * the fleet's configured distance of the pickup.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_pickup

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
import android.widget.ScrollView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServicePickupFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that mapView.getMapAsync(this) hands the GoogleMap back to
 * onMapReady.
 */
class ServicePickupFragment : Fragment(), OnMapReadyCallback {

    private lateinit var viewModel: ServicePickupViewModel
    private lateinit var binding : ServicePickupFragmentBinding
    private lateinit var mapView: MapView
    /**
     * Stays null until onMapReady runs; the add*Marker helpers dereference it with !!, so callers
     * guard them with googleMap?.let.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Each marker is created on its first location update and then moved by Global.moveMarker
     * rather than recreated.
     */
    private var taxiMarker: Marker? = null
    private var pickupMarker: Marker? = null
    private var destinationMarker: Marker? = null

    /**
     * Zero, whether unset or missing from the fleet settings, makes the phone visible at once; a
     * positive value hides it until the taxi comes that close to the pickup.
     */
    private var distantToShowClientPhone: Int = 0

    companion object {
        fun newInstance() = ServicePickupFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.service_pickup_fragment, container, false)
        // Scoped to the fragment instance, not to viewLifecycleOwner, so the view model outlives a
        // recreated view.
        viewModel = ViewModelProvider(this).get(ServicePickupViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner

        initChronometer()
        setClickListeners()

        mapView = binding.pickupMapView
        mapView.onCreate(savedInstanceState)
        // onMapReady arrives later, so nothing in this method may touch googleMap.
        mapView.getMapAsync(this)

        //Init distanceToShow
        distantToShowClientPhone = UserRepository.activeTaxi.value?.fleet?.fleetSettings?.distanceToShowClientPhone ?: 0

        // Must run after distantToShowClientPhone is read, because initStateListener branches on
        // it.
        initStateListener()

        // Both runs start from this moment: the downward scroll begins at 1000+100 ms and ends at
        // 4100 ms, and the upward one runs from 6100 to 9100 ms, so the two animations do not
        // overlap.
        scheduleScrollDown()
        scheduleScrollUp()

        return binding.root
    }

    private fun initStateListener() {

        if(distantToShowClientPhone > 0){

            // GPS updates matter only while the phone is hidden; onLocationChanged returns early
            // once it is shown.
            GPSRepository.location.observe(viewLifecycleOwner, Observer{ location ->
                onLocationChanged(location)
            })
        }else{
            viewModel.showClientPhone = true
        }

        viewModel.taxiState.observe(viewLifecycleOwner, Observer { state ->

            ontaxiStateChanged(state)
        })
    }

    private fun onLocationChanged(location: Location?) {

        // To check if it's already true to avoid a new refresh on the UI
        if(viewModel.showClientPhone == true){
            return
        }

        if(location == null){
            return
        }

        val distanceToClient = Global.getDistanceFromCoordinates(
                location.latitude, location.longitude,
                viewModel.service.value?.pickupAddress?.coordinates?.lat ?: 0.0,
                viewModel.service.value?.pickupAddress?.coordinates?.lng ?: 0.0
        )

        Timber.d("distToClient: $distanceToClient")

        // For example, with a setting of 200 and a computed distance of 150, the phone is
        // revealed. invalidateAll makes the binding re-read every expression so the layout picks
        // up the new flag.
        if(distanceToClient <= distantToShowClientPhone){
            viewModel.showClientPhone = true
            binding.invalidateAll()
        }
    }

    private fun ontaxiStateChanged(state: TaxiAndDriver.TaxiStatusType?) {

        // Runs on every emitted state, ending the loading indicator started by
        // onWithClientButtonPressed whether or not the state is BUSY.
        GlobalRepository.stopLoading()
        if( state == TaxiAndDriver.TaxiStatusType.BUSY){
            swithBusyScreen()
        }
    }

    override fun onMapReady(gMap: GoogleMap) {

        // Stored before the view check below, so the map reference is kept even when the view is
        // already gone.
        googleMap = gMap

        // Customize the styling of the base map using a JSON object defined
        // in a raw resource file.
        gMap.setMapStyle(
                context?.let {
                    MapStyleOptions.loadRawResourceStyle(
                            it,
                            R.raw.map_style_json
                    )
                }
        )

        // Map UI settings
        Global.setDefaultMapUiSettings(gMap)

        // Handle `onMapReady` called after the view was destroyed.
        view ?: return

        // Define map bounds, markers, icons, etc
        addTaxiPositionListener()

        // Gives the initial camera framing; it returns quietly if the service or GPS location is
        // not yet known.
        centerBetweenMarkers()
    }

    private fun initChronometer() {

        // PICKUP type with Global.serviePickupDate as the start time.
        Global.initChronometer(
                serviePickupDate = Global.serviePickupDate,
                chronometerType = Global.ChronometerType.PICKUP,
                chronometer = binding.pickupChronometer
        )
    }

    private fun scheduleScrollDown() {

        // Posted to the main looper because ObjectAnimator and view properties must be touched on
        // the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({

            // The target is the ScrollView's bottom edge coordinate within its parent.
            val anim: ObjectAnimator = ObjectAnimator.ofInt(binding.servPickupScroll,
                    "scrollY",
                    binding.servPickupScroll.bottom)
            anim.startDelay = 100
            anim.duration = 3000
            anim.start()
        }, 1000)
    }

    private fun scheduleScrollUp() {

        Handler(Looper.getMainLooper()).postDelayed({

            val anim: ObjectAnimator = ObjectAnimator.ofInt(binding.servPickupScroll,
                    "scrollY",
                    0)
            anim.startDelay = 100
            anim.duration = 3000
            anim.start()
        }, 6000)
    }

    private fun setClickListeners() {

        binding.withClientBtn.clickWithDebounce { onWithClientButtonPressed() }
        binding.pickupUserFloating.clickWithDebounce { centerOnPickup() }
        binding.pickupCenterFloating.clickWithDebounce { centerBetweenMarkers() }
        // Opens the dismiss menu through the generated Safe Args direction.
        binding.pickupDismiss.clickWithDebounce {
            val dir = ServicePickupFragmentDirections.actionServicePickupFragmentToServiceDismissMenu()
            this.view?.findNavController()?.navigate(dir)
        }

        // Toggles between the two ends using the flag maintained by onScrollChanged.
        binding.scrollIB.clickWithDebounce(500) {
            if(viewModel.scrollAtBottom.value == true){
                binding.servPickupScroll.fullScroll(ScrollView.FOCUS_UP)
            }else{
                binding.servPickupScroll.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }

        // Track whether the scroll view is at its top or bottom
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setOnScrollChangeListener exists only from API 23; on older devices scrollAtBottom
            // is never updated by scrolling.
            binding.servPickupScroll.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->

                onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }

        binding.userInfoLayout.callButton.clickWithDebounce {

            if(viewModel.service.value != null){

                val phoneNumber = viewModel.service.value!!.clientInfo.number

                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed; an empty
                // number opens nothing.
                if(phoneNumber != "") {
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    startActivity(callIntent)

                }
            }else{
                Timber.i("Error clicking on the clients phone number, because it's null")
            }


        }

        binding.pickupNavBtn.clickWithDebounce {

            // Requires GlobalRepository.assignedService to hold pickup coordinates; otherwise the
            // !! throws.
            val coor = GlobalRepository.assignedService.value?.pickupAddress?.coordinates!!
            Global.openNavAppWithNavigationTo (requireContext(), coor)
        }
    }

    private fun onScrollChanged(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

            Timber.d("$scrollY")

            // canScrollVertically(1) being false means the view is at the bottom, and (-1) false
            // means the top. Positions in between leave the flag at the last edge reached.
            if(!binding.servPickupScroll.canScrollVertically(1)){
                viewModel.setScrollAtBottom(true)
            }else if(!binding.servPickupScroll.canScrollVertically(-1)){
                viewModel.setScrollAtBottom(false)
            }
    }


    private fun onWithClientButtonPressed() {

        // lifecycleScope cancels the request if the fragment is destroyed before serviceBusy
        // returns.
        lifecycleScope.launch {

            GlobalRepository.startLoading()

            var busy: Boolean? = null

            try {
                // busy stays null when the application or mService is absent. On success nothing
                // here navigates: the screen changes only when taxiState later reports BUSY, which
                // also stops the loading indicator.
                busy = (activity?.application as? TaxiLinkDriverApplication)?.mService?.serviceBusy()
            } catch (e: Exception) {
                Timber.i("Exception calling serviceBusy, error ${e}")
                // On failure the loading indicator is stopped and the driver is told the request failed.
                busy = false
                GlobalRepository.stopLoading()
                context?.let { Toast.makeText(it, R.string.please_try_again, Toast.LENGTH_LONG).show() }
            }

            Timber.i("After busy request: ${busy}")

        }
    }


    private fun swithBusyScreen() {

        try{
            // navigate throws when the current destination has no such action, for example if BUSY
            // is observed again after leaving; the catch keeps that from crashing the app.
            this.view?.findNavController()?.navigate(R.id.action_servicePickupFragment_to_serviceOngoingFragment)

        }catch (e: Exception){
            Timber.i("Exception trying to navigate from service pickup to ongoing: $e")
        }

    }


    private fun addTaxiPositionListener() {

        // The first location creates the taxi marker if the map is ready; every later one moves it
        // with the reported bearing.
        viewModel.taxiLocation.observe(viewLifecycleOwner, Observer { location ->

            val taxiLocation = LatLng(location.latitude, location.longitude)

            taxiMarker?.let {

                Global.moveMarker(it, taxiLocation, location.bearing)

            }?: run {

                googleMap?.let { gMap ->

                    addTaxiMarker(taxiLocation, location.bearing)
                }

            }
        })

        // A null service is ignored; otherwise the pickup marker and, when present, the
        // destination marker are created or moved.
        viewModel.service.observe(viewLifecycleOwner, Observer { service ->

            service ?: run {
                return@Observer
            }

            val pickupLocation = Global.coordsToAndroidLocationObj(service.pickupAddress.coordinates)
            pickupMarker?.let {

                Global.moveMarker(it, pickupLocation, null)

            }?: run {

                googleMap?.let { gMap ->

                    addPickupMarker(pickupLocation)
                }
            }

            // A latitude of exactly 0.0 is treated as no destination, so no destination marker is
            // drawn.
            if(service.destinationAddress.coordinates.lat != 0.0){

                val destLocation = Global.coordsToAndroidLocationObj(service.destinationAddress.coordinates)

                destinationMarker?.let {

                    Global.moveMarker(it, destLocation, null)

                } ?: run {

                    googleMap?.let { gMap ->

                        addDestinationMarker(destLocation)
                    }
                }
            }

        })
    }

    private fun addTaxiMarker(taxiLocation : LatLng, bearing: Float) {

        // The anchor at (0.5, 0.5) centres the icon on the position, so the rotation by bearing
        // pivots around the taxi's location.
        taxiMarker = googleMap!!.addMarker(
                MarkerOptions()
                        .position(taxiLocation)
                        .rotation(bearing)
                        .icon(
                                BitmapDescriptorFactory.fromResource(
                                        R.drawable.taxi_marker)
                        )
                        .anchor(0.5f,0.5f)
        )!!
    }

    private fun addPickupMarker(pickupLocation : LatLng) {

        // The PNG is scaled to a 96×96 icon by Global.pngToMapIcon.
        val pickupBitmap = Global.pngToMapIcon(resources, R.drawable.pickup_marker, 96, 96)
        pickupMarker = googleMap!!.addMarker(
                MarkerOptions()
                        .position(pickupLocation)
                        .icon(pickupBitmap)
        )!!
    }

    private fun addDestinationMarker(destLocation : LatLng) {

        val destinationBitmap = Global.pngToMapIcon(resources, R.drawable.destination_marker_checkered, 96, 96)
        destinationMarker = googleMap!!.addMarker(
                MarkerOptions()
                        .position(destLocation)
                        .icon(destinationBitmap)
        )!!
    }

    private fun centerBetweenMarkers() {

        // Both the assigned service and a GPS fix are needed to frame the two points.
        GlobalRepository.assignedService.value ?: return
        GPSRepository.location.value ?: return

        try{

            val service = GlobalRepository.assignedService.value!!
            val posClient = Global.coordsToAndroidLocationObj(service.pickupAddress.coordinates)
            val posTaxi = LatLng(GPSRepository.location.value!!.latitude, GPSRepository.location.value!!.longitude)

            // If they are really close will be better to zoom instead to center

            val distance = Global.getDistanceFromCoordinates(posClient.latitude, posClient.longitude, posTaxi.latitude, posTaxi.longitude)

            // For example, a distance of 450 zooms to level 16 on the midpoint, while 1200 fits
            // both points with a 250-pixel padding.
            if(distance < 600){
                //Zoom on center between taxi and client
                val centerLatLng = Global.getCenterBetweenCoords(listOf(posClient, posTaxi))

                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 16.0f), 500, null)

            }else{

                //Fit both taxi and client in view
                val bound = Global.getBoundsFromCoordinates(listOf(posClient, posTaxi))

                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(
                        bound, 250), 500, null)

            }

        } catch (e: Exception){
            // Catches, among other failures, the !! on googleMap when this is called before the
            // map is ready.
            Timber.i("Failure: ${e.message} and ${e.stackTrace.asList()}")
        }
    }



    private fun centerOnPickup() {

        // Requires both an assigned service and a ready map; the !! operators throw otherwise.
        val service = GlobalRepository.assignedService.value!!
        val posClient = Global.coordsToAndroidLocationObj(service.pickupAddress.coordinates)
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(posClient, 18.0f), 500, null)
    }


    /**
     * MapView needs the host's lifecycle callbacks forwarded to it in order to start, pause and
     * release its rendering.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mapView.onPause()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having assigned mapView, so the lateinit
        // check prevents an UninitializedPropertyAccessException.
        if(::mapView.isInitialized){
            mapView.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets the map release cached tiles when the system is short of memory.
        mapView.onLowMemory()
    }
}
