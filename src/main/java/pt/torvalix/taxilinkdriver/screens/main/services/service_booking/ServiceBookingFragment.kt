/*
 * Shows an incoming booking on a map with a ringtone and lets the driver accept or reject it.
 * onCreateView binds the view model, wires the buttons, starts the MapView and watches the
 * booking; once the booking turns null, the sound stops and the screen pops. onMapReady styles the
 * map, moves the camera to the pickup and only then registers observers that create or move the
 * taxi and pickup markers. Accept and reject stop the sound, send the booking id to the
 * application's service on the IO dispatcher and pop at once without waiting for a reply.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_booking

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServiceBookingFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

/** This fragment is shown when the driver receives a booking request
 * that must be accepted or rejected
 */
class ServiceBookingFragment : Fragment(), OnMapReadyCallback {
    private lateinit var binding: ServiceBookingFragmentBinding
    private lateinit var viewModel: ServiceBookingViewModel
    private lateinit var mapView : MapView
    /**
     * Null until onMapReady runs; the marker code and the centering methods check it before use.
     */
    private var googleMap: GoogleMap? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created from the first taxi location that arrives while the map exists, then only moved
     * through Global.moveMarker.
     */
    private var taxiMarker: Marker? = null
    /**
     * Created from the first non-null booking while the map exists, then only moved.
     */
    private var userMarker: Marker? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.service_booking_fragment, container, false)

        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        Timber.i(" on Create View")

        addButtonListeners()
        mapView = binding.mapView
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        mapView.getMapAsync(this)

        // Registered before the map is ready, so a booking that disappears still closes the screen
        // even if the map never loads.
        viewModel.service.observe(viewLifecycleOwner, {booking ->
            if (booking == null) {
                stopMediaPlayer()
                this.view?.findNavController()?.popBackStack()
            }
        })

        return binding.root
    }

    companion object {
        fun newInstance() = ServiceBookingFragment()
    }

    override fun onMapReady(map: GoogleMap) {

        googleMap = map

        // With no context the let yields null, and null is what setMapStyle receives.
        googleMap?.setMapStyle(context?.let {
            MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_json)
        })

        Global.setDefaultMapUiSettings(map)

        // If fragment was destroyed right after map creation bail
        view ?: return

        // The check is on pickupLocation, but the coordinates come from service with !!, so this
        // relies on service being set whenever pickupLocation is.
        if (viewModel.pickupLocation.value != null) {
            val coords = viewModel.service.value!!.pickupAddress.coordinates
            val location = Global.coordsToAndroidLocationObj(coords)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
        }

        // centerOnClient skips the camera move while googleMap is null, since the button can call
        // it earlier than the map is ready.
        centerOnClient()

        // If fragment was destroyed right after map creation bail
        view ?: return
        // Registered only after googleMap is assigned, so the first emitted values can already
        // create markers.
        initTaxiAndPickupLocationListeners()

    }

    private fun showToolbars() {
        GlobalRepository.showActionBar()
    }

    private fun playRingtone() {
        // A resume while the sound is still playing releases the old player before a fresh one
        // starts from the beginning.
        if (mediaPlayer?.isPlaying == true) {
            stopMediaPlayer()
        }
        // MediaPlayer.create returns null if the player cannot be created, and the safe calls
        // below then do nothing.
        mediaPlayer = MediaPlayer.create(context, R.raw.booking)
        mediaPlayer?.start()
        // Looping is off, so the booking sound plays once per resume.
        mediaPlayer?.isLooping = false
    }


    private fun stopMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Clearing the field makes later calls from pause, destroy or the buttons do nothing.
        mediaPlayer = null
    }

    private fun addButtonListeners() {
        // accept/reject big buttons
        binding.acceptServiceBtn.clickWithDebounce {
            makeAcceptServiceRequest()
        }
        binding.rejectServiceBtn.clickWithDebounce {
            makeRejectServiceRequest()
        }

        // accept / reject small buttons
        binding.acceptServiceBtnClosedEnvelope.clickWithDebounce {
            makeAcceptServiceRequest()
        }

        binding.rejectServiceBtnClosedEnvelope.clickWithDebounce {
            makeRejectServiceRequest()
        }

        // floating buttons
        binding.centerMapFloating.clickWithDebounce {
            centerBetweenMarkers()
        }

        binding.userLocationFloating.clickWithDebounce {
            centerOnClient()
        }

    }

    private fun makeAcceptServiceRequest() {

        stopMediaPlayer()

        // Atualiza a view logo para UI
        lifecycleScope.launch(Dispatchers.IO) {
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.acceptServiceBooking(
                viewModel.service.value?.id ?: 0
            )
        }

        // Returns to the previous screen immediately; the outcome of the request is not awaited
        // here. When no booking is loaded, the id sent is 0.
        this.view?.findNavController()?.popBackStack()

    }

    private fun makeRejectServiceRequest() {

        // Atualiza a view logo para UI
        stopMediaPlayer()
        // The call is skipped when the application is not a TaxiLinkDriverApplication or mService
        // is null, and id 0 is sent when no booking is loaded.
        lifecycleScope.launch(Dispatchers.IO) {
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.rejectServiceBooking(
                viewModel.service.value?.id ?: 0
            )
        }

        this.view?.findNavController()?.popBackStack()

    }


    private fun initTaxiAndPickupLocationListeners() {

        Timber.i("initing observers... ${view}")

        // If fragment was destroyed right after map creation bail
        view ?: return

        // Any exception while building or moving the marker is only logged, so one bad update does
        // not stop later ones.
        viewModel.taxiLocation.observe(viewLifecycleOwner, { value ->

            try {
                val newMarkerLocation = LatLng(value.latitude, value.longitude)
                if (taxiMarker != null) {
                    Global.moveMarker(taxiMarker!!, newMarkerLocation, value.bearing)
                } else {
                    // let runs even when googleMap is null; taxiMarker then stays null and the
                    // next location update tries again.
                    googleMap.let {
                        taxiMarker = it?.addMarker(MarkerOptions().position(newMarkerLocation)
                                .rotation(value.bearing)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxi_marker))
                                .anchor(0.5f, 0.5f))
                    }
                }
            } catch (e: Exception) {
                Timber.d("Exception adding/moving marker: $e")
            }

        })

        // The observer in onCreateView handles a null booking, so this one just returns in that
        // case.
        viewModel.service.observe(viewLifecycleOwner, {booking ->
            Timber.i("olha o serviço... $")

            if (booking == null) {
                return@observe
            }

            val pickupLocation = Global.coordsToAndroidLocationObj(
                booking.pickupAddress.coordinates
            )

            if (userMarker == null) {
                if (googleMap != null) {
                    try {
                        // The icon is built from the pickup drawable at 96 by 96, and a failure to
                        // build or add it is only logged.
                        userMarker = googleMap!!.addMarker(
                            MarkerOptions()
                                .position(pickupLocation)
                                .icon(
                                    Global.pngToMapIcon(
                                        resources,
                                        R.drawable.pickup_marker,
                                        96,
                                        96,
                                    )
                                )
                        )
                    } catch (e: Exception) {
                        Timber.d("Exception trying to generate or add pickup marker: $e")
                    }
                }
            } else {
                // The pickup marker gets a null bearing, unlike the taxi marker, which is rotated
                // by its bearing.
                Global.moveMarker(userMarker!!, pickupLocation, null)
            }

        })
    }

    // Center between taxi and client
    private fun centerBetweenMarkers() {

        // Both markers exist only after taxiLocation and service have had values, which the !!
        // reads below rely on still being set.
        if ((userMarker == null || taxiMarker == null)) {
            return
        }

        val markersCoordinates = mutableListOf<LatLng>()

        val taxiLatLng = viewModel.taxiLocation.value!!
        val taxiLocation = LatLng(taxiLatLng.latitude, taxiLatLng.longitude)

        val pickupLocationCoords = viewModel.service.value!!.pickupAddress.coordinates
        val pickupLocation = Global.coordsToAndroidLocationObj(pickupLocationCoords)

        markersCoordinates.add(taxiLocation)
        markersCoordinates.add(pickupLocation)

        // If taxi is very close to client, just center between the two
        if (Global.getDistanceFromCoordinates(taxiLocation.latitude,
                    taxiLocation.longitude,
                    pickupLocation.latitude,
                    pickupLocation.longitude
            ) < 500) {
            val centerLocation = Global.getCenterBetweenCoords(markersCoordinates)
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLocation,
                16.0f ), 500, null
            )
        } else {
            // Get bounds of area needed and move camera to them
            // When taxi is not very close to client, fit bounds that contain both the taxi and the pickup
            val bounds = Global.getBoundsFromCoordinates(markersCoordinates)
            // newLatLngBounds keeps 250 pixels of padding around the bounds, so neither marker
            // sits on the screen edge.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 250)
            googleMap!!.animateCamera(cameraUpdate, 500, null)
        }

    }

    private fun centerOnClient() {
        // Does nothing without a booking, and also does nothing while googleMap is still null.
        if (viewModel.service.value != null) {
            val pickupLocationCoords = viewModel.service.value!!.pickupAddress.coordinates
            val pickupLocation = Global.coordsToAndroidLocationObj(pickupLocationCoords)

            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    pickupLocation,
                    16.0f
                ), 500, null
            )
        }

    }


    // Map view callbacks
    override fun onResume() {
        super.onResume()
        // The ringtone restarts on every resume, so coming back to a pending booking plays it
        // again.
        playRingtone()
        mapView.onResume()

    }

    override fun onStart() {
        super.onStart()
        // MapView is started here and stopped in onStop; onResume is also forwarded in
        // onCreateView, so its calls are not strictly paired with the fragment lifecycle.
        mapView.onStart()
    }

    override fun onStop() {
        Timber.i("Stopping...")
        super.onStop()
        mapView.onStop()

    }

    override fun onPause() {
        Timber.i("Pausing...")
        super.onPause()
        // Pausing silences the ringtone, so the sound stops when the driver leaves the screen.
        stopMediaPlayer()
        mapView.onPause()


    }

    override fun onDestroy() {
        Timber.i("Destroying...")
        super.onDestroy()
        stopMediaPlayer()
        // Restores the action bar through GlobalRepository when the screen goes away.
        showToolbars()

        // The guard allows onDestroy to run even when onCreateView never assigned mapView.
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory signal on to the MapView along with the other lifecycle calls.
        mapView.onLowMemory()
    }
}
