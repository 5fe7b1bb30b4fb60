/*
 * Shows one scheduled service that arrives as a navigation argument. onCreateView fills the text
 * fields from it and starts loading the map, and onMapReady later draws either a pickup marker or
 * a shifted area circle. The service is stored before the map callback can run, because onMapReady
 * reads it. The fragment passes its lifecycle events on to the MapView, which needs them to
 * render.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ScheduledDetailFragmentBinding
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

import timber.log.Timber

class ScheduledDetailFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraMoveListener {
    companion object {
        fun newInstance() = ScheduledDetailFragment()
    }

    private lateinit var binding: ScheduledDetailFragmentBinding
    private lateinit var viewModel: ScheduledDetailViewModel
    private val args: ScheduledDetailFragmentArgs by navArgs()
    private lateinit var scheduledService: ScheduleServiceCache

    private lateinit var googleMap: GoogleMap
    private lateinit var mapView: MapView
    private var pickupMarker: Marker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scheduled_detail_fragment,
            container,
            false
        )

        viewModel = ViewModelProvider(this).get(ScheduledDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.scheduledMapView.also {
            this.mapView = it
            // The MapView must get onCreate before getMapAsync; the ready callback arrives later,
            // once scheduledService below has been assigned.
            it.onCreate(savedInstanceState)
            it.getMapAsync(this)
        }

        // Throws if the argument is absent; every field and the map drawing depend on this
        // service.
        scheduledService = args.scheduleServiceCache!!
        viewModel.scheduledService = scheduledService
        binding.attributionZoneTv.text = viewModel.getNameByScheduled(scheduledService)
        binding.dateValueTv.text = scheduledService.serviceTime
        binding.obsTv.text = scheduledService.info

        // Taxi distance is shown when the view model reports a service address, otherwise the
        // plain distance; both are converted from metres, e.g. 2345 shows as 2.345 km, with the
        // separator set by the default locale.
        if(viewModel.hasServiceAddress()){
            binding.stopDistanceTv.text = String.format("%.3f km", scheduledService.taxiDistance/1000.0)
        }else{
            binding.stopDistanceTv.text = String.format("%.3f km", scheduledService.distance/1000.0)
        }

        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The style is loaded only while a context is attached; otherwise null is passed and the
        // default style stays.
        googleMap.setMapStyle(
            this.context?.let {
                MapStyleOptions.loadRawResourceStyle(
                    it,
                    R.raw.map_style_json
                )
            }
        )

        googleMap.setOnCameraMoveListener(this)

        // Nothing to draw once the fragment's view is gone.
        if (view == null) return

        // A service with an address gets an exact marker; one without gets a circle whose centre
        // is offset from the stored coordinates.
        if(scheduledService.serviceAddress.isNotEmpty()){
            addTaxiPositionListener(scheduledService)
        }else{
            drawCircle(
                LatLng(
                    scheduledService.coordinates.lat,
                    scheduledService.coordinates.lng
                )
            )
        }

    }

    /**
     * Places a single marker at the service coordinates, titled with the address, and animates the
     * camera onto it.
     */
    private fun addTaxiPositionListener(scheduledService: ScheduleServiceCache) {

        val markerPosition = LatLng(scheduledService.coordinates.lat,scheduledService.coordinates.lng)
        val markerIcon = Global.pngToMapIcon(resources, R.drawable.pickup_marker, 96, 96)

        // addMarker returns a nullable Marker; the non-null assertion throws if the map returns
        // none.
        pickupMarker = googleMap.addMarker(
            MarkerOptions().position(markerPosition)
                .title(scheduledService.serviceAddress)
                .icon(markerIcon)
        )!!
        centerOnPickup(markerPosition)

    }

    private fun centerOnPickup(markerPosition: LatLng) {
        // Zooms to level 15 over 500 ms, with no completion callback.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 15f), 500, null)
    }



    private fun drawCircle(point: LatLng) {

        // r lies in [0.1, 2.0), so r·π can point in almost any direction; e.g. r = 0.5 gives cos 0
        // and sin 1, moving the centre 0.001° east, while r = 1 moves it 0.001° south. Each call
        // picks a new offset.
        val r = (0.1 + Random().nextDouble() * (2 - 0.1))


        val newLatitude: Double = (point.latitude + (0.001 * cos(r * Math.PI)))
        val newLongitude: Double = (point.longitude + (0.001 * sin(r * Math.PI)))

        val center = LatLng(newLatitude, newLongitude)

        val circle = CircleOptions()
        circle.center(center)
        // Radius is in metres; a 0.001° shift is about 111 m or less, so the stored point stays
        // inside the 400 m circle.
        circle.radius(400.0)
        circle.strokeColor(Color.TRANSPARENT)
        circle.fillColor(0x30FF0000)
        circle.strokeWidth(0f)

        googleMap.addCircle(circle)

        centerOnPickup(markerPosition = center)

    }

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
        // mapView is assigned only in onCreateView, which may not have run before the fragment is
        // destroyed.
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onCameraMove() {
        // Logs the current zoom level on every camera movement.
        Timber.d(googleMap.cameraPosition.zoom.toString())
    }

}
