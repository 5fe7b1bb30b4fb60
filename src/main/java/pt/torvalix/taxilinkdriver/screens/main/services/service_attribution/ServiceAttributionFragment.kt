/*
 * Shows the driver an offered service: a looping ringtone plays while the screen is resumed, a map
 * shows the taxi's live position and the client's pickup point, and buttons accept or reject the
 * offer. onCreateView binds the view model, wires the buttons, starts the MapView, requests the
 * map asynchronously and schedules an automatic scroll down and then back up. When the map
 * arrives, onMapReady styles and centers it and registers LiveData observers that add each marker
 * the first time and move it afterwards. Accept and reject stop the ringtone, show the global
 * loading state, call the application's service on the IO dispatcher, then return to the main
 * thread to stop loading and, for accept, navigate.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_attribution

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServiceAttributionFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

class  ServiceAttributionFragment : Fragment(), OnMapReadyCallback {

    companion object {
        fun newInstance(): ServiceAttributionFragment = ServiceAttributionFragment()
    }

    /**
     * Obtained from the fragment's own ViewModelProvider, so it outlives view recreation; the
     * observers and camera methods all read taxiLocation and service from it.
     */
    private lateinit var viewModel: ServiceAttributionViewModel
    private lateinit var binding: ServiceAttributionFragmentBinding
    /**
     * Null whenever no ringtone is held; playRingtone and stopMediaPlayer are the only places that
     * assign it.
     */
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var mapView: MapView
    /**
     * Assigned only in onMapReady, so code that can run earlier checks ::googleMap.isInitialized
     * first.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Both markers stay uninitialized until their first LiveData value arrives after the map is
     * ready; the observers use ::isInitialized to choose between adding and moving them.
     */
    private lateinit var taxiMarker: Marker // Marker showing the current taxi location
    private lateinit var userMarker: Marker // Marker showing the pickup location of the client


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.service_attribution_fragment, container, false)

        viewModel = ViewModelProvider(this).get(ServiceAttributionViewModel::class.java)
        binding.viewModel = viewModel
        // Ties data-bound LiveData expressions to the view's lifecycle, so they stop updating once
        // the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        Timber.i(" on Create View")

        addButtonListeners()

        mapView = binding.mapView
        // MapView needs its host to forward lifecycle calls; it gets the saved state here and is
        // resumed at once so it can draw before the fragment's own onResume.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        // onMapReady is invoked later on the main thread; until then googleMap is uninitialized.
        mapView.getMapAsync(this)

        // Both animations are posted now: the down scroll runs from about 1100 ms to 4100 ms, the
        // up scroll from about 6100 ms to 9100 ms, so they never overlap.
        scheduleScrollDown()
        scheduleScrollUp()

        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {

        googleMap = map

        // With no context the style argument is null and the raw resource is not loaded.
        googleMap.setMapStyle(context?.let { MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_json) })
        Global.setDefaultMapUiSettings(map)

        // The callback is asynchronous, and viewLifecycleOwner, used by the observers below,
        // throws when there is no view.
        if(view == null) return // The fragment may have lost its view

        // Move camera to client location
        if(viewModel.pickupLocation.value != null) {

            val pickupLatLng = Global.coordsToAndroidLocationObj(viewModel.service.value!!.pickupAddress.coordinates)

            // moveCamera jumps to zoom 16 with no animation, so the first frame already shows the
            // pickup area.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    pickupLatLng,
                    16f
                )
            )

        }

        // Does nothing when no service is loaded yet.
        centerOnClient()

        if(view == null) return

        // Add listeners for taxi and pickup location:
        initTaxiAndPickupLocationListeners()

    }

    private fun showToolbars(){
        GlobalRepository.showActionBar()
    }

    /**
     * Called from onResume, so every return to this screen restarts the ring from the beginning.
     */
    private fun playRingtone(){

        // A player that is still playing is stopped and released before a new one is created.
        if(mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                stopMediaPlayer()
            }
        }

        // MediaPlayer.create returns null on failure, hence the safe calls; looping keeps the ring
        // going until stopMediaPlayer runs.
        mediaPlayer = MediaPlayer.create(context, R.raw.ring)
        mediaPlayer?.start()
        mediaPlayer?.isLooping = true
    }

    /**
     * Once the player is null a second call does nothing, so accept, reject, onPause and onDestroy
     * can all call it in any order.
     */
    private fun stopMediaPlayer(){
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun addButtonListeners(){

        // The normal buttons and the closedEnvelope buttons lead to the same accept and reject
        // requests.
        binding.acceptServiceBtn.clickWithDebounce(){
            makeAcceptServiceRequest()
        }

        binding.rejectServiceBtn.clickWithDebounce() {
            makeRejectServiceRequest()
        }

        binding.acceptServiceBtnClosedEnvelope.clickWithDebounce(){
            makeAcceptServiceRequest()
        }

        binding.rejectServiceBtnClosedEnvelope.clickWithDebounce() {
            makeRejectServiceRequest()
        }

        binding.centerMapFloating.clickWithDebounce(){
            centerBetweenMarkers()
        }

        binding.userLocationFloating.clickWithDebounce(){
            centerOnClient()
        }

        // View.setOnScrollChangeListener exists from API 23, so on older devices the
        // scroll-at-bottom state is never updated; servAttribScroll is nullable in the binding,
        // hence the safe call.
        if(Build.VERSION.SDK_INT >= 23){
            binding.servAttribScroll?.setOnScrollChangeListener(
                { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
                })
        }

    }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int){

        Timber.d(scrollY.toString())

        // canScrollVertically(1) false means the bottom was reached and canScrollVertically(-1)
        // false means the top; in between neither branch runs, so a view in mid-scroll keeps the
        // flag from the last edge it touched.
        if(!binding.servAttribScroll?.canScrollVertically(1)!!){
            viewModel.setScrollAtBottom(true)
        }
        else if(!binding.servAttribScroll?.canScrollVertically(-1)!!){
            viewModel.setScrollAtBottom(false)
        }


    }

    // Call server functions to let server know that the driver has accepted the service (and that he wants to attend the client)
    private fun makeAcceptServiceRequest(){

        // The ringtone stops at once, before the network result is known.
        stopMediaPlayer()

        // Paired with stopLoading on the main thread once the request returns.
        GlobalRepository.startLoading()

        // lifecycleScope cancels this coroutine if the fragment is destroyed while the request is
        // running.
        lifecycleScope.launch(Dispatchers.IO){
            // If the activity is gone or the application is another type, mService is null, the
            // result is null and the else branch sends the driver to the main screen.
            val mService = (activity?.application as? TaxiLinkDriverApplication)?.mService
            val acceptServiceRes = mService?.acceptService(0)

            Timber.i("After accept request: $acceptServiceRes")

            // Catches failures of the main-thread switch, such as cancellation, and navigation
            // errors when the current destination has no such action; they are only logged.
            try {
                withContext(Dispatchers.Main) {

                    GlobalRepository.stopLoading()
                    // Comparing with true treats both false and a null result as refusal.
                    if (acceptServiceRes == true) {

                        // Go to next screen, which means going to servicePickupFragment
                        view?.findNavController()?.navigate(
                            ServiceAttributionFragmentDirections
                                .actionServiceAttributionFragmentToServicePickupFragment()
                        )
                    }
                    else { // Accepting not possible, so go back to the main screen

                        view?.findNavController()?.navigate(
                            ServiceAttributionFragmentDirections
                                .actionServiceAttributionFragmentToMainFragment()
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.i("Exception trying to move to mainFragment after accepting: $e")
            }
        }
    }

    private fun makeRejectServiceRequest(){

        stopMediaPlayer()

        GlobalRepository.startLoading()

        lifecycleScope.launch(Dispatchers.IO){
            // Unlike accept, this path only stops loading and does not navigate; the outer catch
            // covers exceptions from rejectService and stops loading from the IO thread.
            try {
                (activity?.application as? TaxiLinkDriverApplication)?.mService?.rejectService(0)

                try {
                    withContext(Dispatchers.Main) {
                        GlobalRepository.stopLoading()
                    }
                } catch (e: Exception) {
                    Timber.i("Exception trying to move to mainFragment after reject: $e")
                }

            } catch (e: Exception){
                Timber.i("Exception rejecting assigned service: $e")
                GlobalRepository.stopLoading()
            }
        }
    }

    /**
     * Called only from onMapReady; LiveData hands its current value to a new observer at once, so
     * existing data gets a marker right away.
     */
    private fun initTaxiAndPickupLocationListeners(){

        Timber.i("initing observers... " + view)

        if(view == null) return

        viewModel.taxiLocation.observe(viewLifecycleOwner, Observer { location ->

            try {
                val taxiLatLng = LatLng(
                    location.latitude,
                    location.longitude
                )

                // If the marker is already visible, just change its location
                if (::taxiMarker.isInitialized) {
                    // Passes the location's bearing so the taxi icon turns with the direction of
                    // travel.
                    Global.moveMarker(taxiMarker, taxiLatLng, location.bearing)
                } else {
                    // Otherwise, add the marker for the first time
                    if (::googleMap.isInitialized) {
                        taxiMarker = googleMap.addMarker(
                            MarkerOptions()
                                .position(taxiLatLng)
                                .rotation(location.bearing)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxi_marker))
                                // Anchor in the center of the image
                                .anchor(0.5f, 0.5f)
                        )!!
                    }
                }
            }
            catch(e: Exception){
                Timber.d("Exception adding/moving marker: "+e)
            }
        })

        viewModel.service.observe(viewLifecycleOwner, Observer { serv ->

            Timber.i("olha o serviço... \$")

            // A null service leaves any existing pickup marker where it is.
            if(serv == null) return@Observer

            val pickupLatLng = Global.coordsToAndroidLocationObj(serv.pickupAddress.coordinates)

            if(::userMarker.isInitialized){
                // A null bearing leaves the pickup marker unrotated.
                Global.moveMarker(
                    userMarker,
                    pickupLatLng,
                    null
                )
            }
            else {
                if (::googleMap.isInitialized) {
                    try {
                        // resources requires the fragment to be attached; if it is not, the
                        // exception is caught and logged and no marker is added.
                        val markerIcon = Global.pngToMapIcon(
                            resources,
                            R.drawable.pickup_marker,
                            96,
                            96
                        )

                        // Add the pickup marker for the first time
                        userMarker = googleMap.addMarker(
                            MarkerOptions()
                                .position(pickupLatLng)
                                .icon(markerIcon)
                        )!!
                    } catch (e: Exception) {
                        Timber.d("Exception trying to generate or add pickup marker: " + e)
                    }
                }
            }
        })
    }


    private fun centerBetweenMarkers(){

        // This returns unless both markers exist, so the two LiveData values below are read with
        // !! only once both have arrived.
        if(!::userMarker.isInitialized || !::taxiMarker.isInitialized) return

        val taxiLatLng = LatLng(
            viewModel.taxiLocation.value!!.latitude,
            viewModel.taxiLocation.value!!.longitude
        )
        val pickupLatLng = Global.coordsToAndroidLocationObj(viewModel.service.value!!.pickupAddress.coordinates)

        // This distance picks one of two camera strategies: below 500 the view centers between the
        // points, otherwise it fits both in bounds.
        val distanceBetweenTaxiAndUser = Global.getDistanceFromCoordinates(taxiLatLng.latitude, taxiLatLng.longitude, pickupLatLng.latitude, pickupLatLng.longitude)

        // If markers are close together, center between them at a fixed zoom
        if(distanceBetweenTaxiAndUser < 500){
            // Uses the same zoom 16 and 500 ms animation as centerOnClient.
            val centerBetweenTaxiAndUser = Global.getCenterBetweenCoords(
                listOf<LatLng>(taxiLatLng, pickupLatLng)
            )

            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    centerBetweenTaxiAndUser,
                    16f
                ), 500, null)
        }
        // Otherwise, use bounds
        else {

            val taxiAndUserBounds = Global.getBoundsFromCoordinates(listOf<LatLng>(taxiLatLng, pickupLatLng))
            // Holds a padding in pixels for newLatLngBounds; for example a 1080 by 2340 screen
            // gives min(1080, 2340) * 0.4 = 432.
            var paddingPercent: Int
            try {
                // Padding of 40% of the smaller screen dimension
                paddingPercent = (resources.displayMetrics.widthPixels.coerceAtMost(
                    resources.displayMetrics.heightPixels
                ) * 0.4).toInt()
            } catch (e: Exception) {
                Timber.d("Exception " + e)
                // Used only when reading the display metrics throws.
                paddingPercent = 250
            }

            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    taxiAndUserBounds,
                    paddingPercent
                ), 500, null)
        }

    }


    private fun scheduleScrollDown(){

        val handler = Handler(Looper.getMainLooper())
        // binding.servAttribScroll is read when the runnable runs, 1000 ms after scheduling, not
        // when it is posted.
        handler.postDelayed({

            val anim = ObjectAnimator.ofInt(
                binding.servAttribScroll,
                "scrollY",
                binding.servAttribScroll?.bottom ?: 0
            )
            anim.startDelay = 100
            anim.duration = 3000
            anim.start()
        }, 1000)


    }

    private fun scheduleScrollUp(){

        val handler = Handler(Looper.getMainLooper())
        // Posted 6000 ms ahead so the down scroll, which ends near 4100 ms, has finished before
        // this one starts.
        handler.postDelayed({

            val anim = ObjectAnimator.ofInt(
                binding.servAttribScroll,
                "scrollY",
                0
            )
            anim.startDelay = 100
            anim.duration = 3000
            anim.start()
        }, 6000)


    }

    /**
     * Does nothing until both a service and the map exist; otherwise animates to the pickup at
     * zoom 16 over 500 ms.
     */
    private fun centerOnClient(){

        if(viewModel.service.value != null && ::googleMap.isInitialized){

            val pickupLatLng = Global.coordsToAndroidLocationObj(viewModel.service.value!!.pickupAddress.coordinates)

            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    pickupLatLng,
                    16f
                ), 500, null)
        }

    }


    override fun onResume() {
        super.onResume()
        // Rings again on every resume, matching the stop in onPause.
        playRingtone()

        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()

        mapView.onResume()
    }

    override fun onStop() {
        Timber.i("Stopping...")
        super.onStop()

        // Forwards the stop to the MapView after the fragment's own onStop.
        mapView.onStop()
    }

    override fun onPause() {
        Timber.i("Pausing...")
        super.onPause()

        // The ringtone stops whenever the screen leaves the foreground.
        stopMediaPlayer()
        mapView.onPause()
    }

    override fun onDestroy() {
        Timber.i("Destroying...")
        super.onDestroy()

        stopMediaPlayer()
        // Shows the action bar again through GlobalRepository as the screen is destroyed.
        showToolbars()

        // The fragment can be destroyed without onCreateView having run.
        if(::mapView.isInitialized) // mapView may not be initialized yet
            mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Lets the MapView free memory when the system is low.
        mapView.onLowMemory()
    }


}
