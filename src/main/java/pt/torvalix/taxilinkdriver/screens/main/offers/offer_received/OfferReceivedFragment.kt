/*
 * Shows one received service offer with its pickup point on a map, plays a looping alert sound
 * while visible, counts down the offer's expiry, and lets the driver apply or decline.
 * onCreateView wires the buttons, starts the one-second tick, asks OffersRepository for offers and
 * requests the map. onMapReady stores the map, styles it and only then registers the offer
 * observer that places or moves the pickup marker. Applying sends an OfferApplication RPC on the
 * IO dispatcher. Success shows a snackbar, and a rejection or failure shows a dialog. The
 * OffersRepository current offer is shared state, cleared on every dismissal and in onDestroy.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers.offer_received

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.OfferReceivedFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.utils.Global.coordsToAndroidLocationObj
import pt.torvalix.taxilinkdriver.utils.Global.moveMarker
import pt.torvalix.taxilinkdriver.utils.Global.pngToMapIcon
import pt.torvalix.taxilinkdriver.utils.Global.setDefaultMapUiSettings
import pt.torvalix.taxilinkdriver.utils.Global.showSnackBar
import pt.torvalix.taxilinkdriver.utils.Ringtones
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import pt.torvalix.taxilinkdriver.utils.offerRejectionTranslations
import timber.log.Timber

class OfferReceivedFragment : Fragment(), OnMapReadyCallback {
  companion object {
    fun newInstance() = OfferReceivedFragment()
  }

  private lateinit var viewModel: OfferReceivedViewModel
  private lateinit var binding: OfferReceivedFragmentBinding
  /**
   * RPC caller used only by offerApplication.
   */
  val service = Global.rpcServerCaller

  /**
   * Created on the first offer emission once the map exists; later emissions only move it.
   */
  private var pickupMarker: Marker? = null

  private var mediaPlayer: MediaPlayer? = null
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
   * ticks run on that thread.
   */
  private var intervalHandler = Handler()
  /**
   * Self-rescheduling tick; kept in a field so onDestroy can remove it.
   */
  private var runnable: Runnable? = null
  private lateinit var mapView: MapView
  private var googleMap: GoogleMap? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewModel = ViewModelProvider(this).get(OfferReceivedViewModel::class.java)
    binding = DataBindingUtil.inflate(
      inflater, R.layout.offer_received_fragment, container, false
    )
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    setOnClickListeners()
    // Must follow the viewModel assignment, because both the tick and the expiry observer use
    // viewModel.
    startExpiryTimeout()

    OffersRepository.getOffers(lifecycleScope)

    mapView = binding.mapView
    // MapView needs its host's lifecycle forwarded, starting with onCreate before getMapAsync; the
    // other callbacks below forward the rest.
    mapView.onCreate(savedInstanceState)
    mapView.getMapAsync(this)

    return binding.root
  }

  /**
   * Called only from onMapReady, so googleMap is normally set; the null check below still guards a
   * marker creation with no map.
   */
  fun setObservers() {
    viewModel.currentOffer.observe(
      viewLifecycleOwner, androidx.lifecycle.Observer {
        Timber.i("olha o serviço de oferta... $it")

        if (it == null) {
          return@Observer
        }

        val location = it.pickup.coordinates.coordsToAndroidLocationObj()

        // Local copy lets the mutable field be smart-cast to non-null.
        val pickupMarkerLocal = pickupMarker

        if (pickupMarkerLocal != null) {
          pickupMarkerLocal.moveMarker(location, null)
        } else {
          if (googleMap == null) {
            return@Observer
          }

          // Icon is scaled to 96 by 96; on failure only a log is written, pickupMarker stays null
          // and the next emission tries again.
          try {
            val markerIcon =
              pngToMapIcon(
                resources,
                R.drawable.pickup_marker,
                96,
                96
              )

            pickupMarker = googleMap!!.addMarker(
              MarkerOptions()
                .position(location)
                .icon(markerIcon)
            )!!
          } catch (e: Exception) {
            Timber.d("Error trying to generate the pickup marker")
          }
        }

      }
    )
  }

  /**
   * Both apply and decline first record the current offer as seen, so it is marked even if the
   * application later fails.
   */
  private fun setOnClickListeners() {
    binding.applyOfferBtn.clickWithDebounce {
      addCurrentOfferToSeenList()
      offerApplication()
    }

    binding.declineOfferBtn.clickWithDebounce {
      addCurrentOfferToSeenList()
      onDeclineOffer()
    }

    binding.centerOnPickupButton.clickWithDebounce {
      centerOnClient()
    }
  }

  private fun onDeclineOffer() {
    dismissScreen()
  }

  /**
   * Launched on Main so it can be called from the IO coroutine; it clears the shared offer before
   * popping, and does nothing to navigation if the view is gone.
   */
  private fun dismissScreen() {
    lifecycleScope.launch(Dispatchers.Main) {
      OffersRepository.resetCurrentOffer()
      view?.findNavController()?.popBackStack()
    }
  }

  private fun addCurrentOfferToSeenList() {
    val offer = OffersRepository.currentOffer.value ?: return
    OffersRepository.addCurrentOfferToSeenOffers(offer)
  }

  private fun offerApplication() {
    lifecycleScope.launch(Dispatchers.IO) {
      // If the offer was cleared meanwhile (for example by expiry), an error dialog is shown and
      // the screen dismissed.
      val offer: Services.Offer = OffersRepository.currentOffer.value ?: run {
        showError("Oferta não encontrada")
        return@launch
      }

      Timber.i("cenas cenas ${offer}")
      val offerApplication = Services.OfferApplication.newBuilder()
        .setRequestId(offer.id).build()

      try {
        val results = service.offerApplication(offerApplication)

        if (!results.rejected) {
          showSnackBar(
            requireActivity(),
            "Candidatura efetuada com sucesso, se o serviço lhe for atribuído irá recebe-lo brevemente.",
            0
          )

          dismissScreen()
          return@launch
        }

        // A rejection type with no entry in offerRejectionTranslations shows nothing and leaves
        // the screen open.
        val errorMsg = offerRejectionTranslations.get(results.rejectionType)

        if (errorMsg != null)
          showError(errorMsg)

      } catch (e: Exception) {
        // Network or RPC exceptions are shown using their toString text.
        showError(e.toString())
      }
    }
  }

  /**
   * Builds the dialog on Main, then always calls dismissScreen, so every error path closes the
   * screen behind a non-cancelable dialog.
   */
  private suspend fun showError(errorMsg: String) {
    withContext(Dispatchers.Main) {
      val builder = AlertDialog.Builder(requireContext())

      builder.setTitle(getString(R.string.warning))
      builder.setCancelable(false)

      builder.setMessage("A candidatura não foi aceite.\nErro: ${errorMsg}")
      builder.setPositiveButton("Continuar") { dialog, _ ->
        dialog.dismiss()
      }
      builder.show()
    }

    dismissScreen()
  }

  override fun onMapReady(map: GoogleMap) {
    Timber.i("on map ready huehue...")
    Timber.i("Map Ready... $map")

    googleMap = map
    // If the fragment is detached, context is null and setMapStyle receives null.
    map.setMapStyle(
      context?.let {
        MapStyleOptions.loadRawResourceStyle(
          it,
          R.raw.map_style_json
        )
      }
    )

    setDefaultMapUiSettings(map)

    // The map can become ready after the view is destroyed; observers need viewLifecycleOwner, so
    // registration is skipped then.
    if (this.view == null)
      return

    if (viewModel.currentOffer.value != null) {
      centerOnClient()
    }

    if (this.view == null)
      return

    setObservers()
  }

  private fun centerOnClient() {
    // Needs both an offer and a map; otherwise the button press is ignored.
    if (viewModel.currentOffer.value == null || googleMap === null)
      return

    val location = viewModel.currentOffer.value!!.pickup.coordinates.coordsToAndroidLocationObj()

    // Zoom 16 over a 500 ms animation.
    googleMap!!.animateCamera(
      CameraUpdateFactory.newLatLngZoom(
        location,
        16f
      ),
      500,
      null
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
  }

  /**
   * SERVICE_OFFER selects the offer sound; any other value, including null, uses the ring sound.
   */
  private fun playRingtone(ringtone: Ringtones?) {
    var ringId = R.raw.ring

    if (ringtone == Ringtones.SERVICE_OFFER)
      ringId = R.raw.offer

    if (mediaPlayer != null) {
      if (mediaPlayer!!.isPlaying)
        stopMediaPlayer()
    }

    // MediaPlayer.create returns null on failure, which the safe calls below tolerate.
    mediaPlayer = MediaPlayer.create(context, ringId)
    mediaPlayer?.start()
    mediaPlayer?.isLooping = true
  }

  private fun stopMediaPlayer() {
    mediaPlayer?.stop()
    mediaPlayer?.release()
    mediaPlayer = null
  }

  private fun startExpiryTimeout() {
    // Counts the offer's remaining time down once per second
    runnable = Runnable {
      viewModel.takeOneSecond()
      // Re-posting keeps the tick running until onDestroy removes it.
      intervalHandler.postDelayed(runnable!!, 1000)
    }

    intervalHandler.postDelayed(runnable!!, 1000)

    viewModel.expiryCounter.observe(
      viewLifecycleOwner,
      androidx.lifecycle.Observer {
        if (it == null)
          return@Observer

        // Dismisses exactly when the counter reaches 0, e.g. 3, 2, 1, 0 after four ticks.
        if (it == 0)
          dismissScreen()
      }
    )
  }

  override fun onResume() {
    super.onResume()
    mapView.onResume()

    // Restarts the looping sound on every resume; onPause stops it.
    playRingtone(Ringtones.SERVICE_OFFER)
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

    stopMediaPlayer()
    mapView.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    stopMediaPlayer()
    // Clears the shared offer so a later screen does not show this one.
    OffersRepository.resetCurrentOffer()
    if (runnable != null)
      intervalHandler.removeCallbacks(runnable!!)

    // mapView is assigned only in onCreateView, so it may be uninitialized here.
    if (this::mapView.isInitialized)
      mapView.onDestroy()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    mapView.onLowMemory()
  }
}
