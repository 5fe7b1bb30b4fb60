/*
 * Process-wide helpers for the screens. Three Date fields hold the moments the service
 * chronometers count from. Each starts at the time Global is first loaded, lives only in memory
 * and changes only through its setter. initChronometer turns such a date into a running
 * Chronometer. The other functions keep no state: they format cents, timestamps and taxi states,
 * place map markers and bounds, open navigation, keyboard and snackbars, set brightness and media
 * volume, and build a Bill from a billing request and its reply.
 */
package pt.torvalix.taxilinkdriver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import pt.torvalix.taxilinkdriver.components.CurrencyTextWatcher
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType

/**
 * Helpers shared by the screens, printers and services: dates, money, maps, keyboard and the
 * dates the service chronometers count from.
 */
object Global {

    enum class ChronometerType { STAND, ZONE, OCCUPIED, ON_GOING, PICKUP }

    private var _serviePickupDate = Date()
    val serviePickupDate: Date
        get() = _serviePickupDate

    fun setServiePickupDate(date: Date) {
        _serviePickupDate = date
    }

    private var _manualBusyDate = Date()
    val manualBusyDate: Date
        get() = _manualBusyDate

    fun setManualBusyDate(date: Date) {
        _manualBusyDate = date
    }

    private var taximeterBusyDate = Date()

    fun getTaximeterBusyDate(): Date = taximeterBusyDate

    fun setTaximeterBusyDate(date: Date) {
        taximeterBusyDate = date
    }

    /**
     * Counts up from the given date; a null date counts from now. The type only names which
     * chronometer of the screens is driven.
     */
    fun initChronometer(serviePickupDate: Date?, chronometerType: ChronometerType, chronometer: Chronometer) {
        // elapsed is how long ago the date was, and a null date gives 0. Example: a date 90 s ago
        // gives elapsed 90000, so base lies 90 s before now and the chronometer starts at 01:30.
        val elapsed = System.currentTimeMillis() - (serviePickupDate?.time ?: System.currentTimeMillis())
        chronometer.base = SystemClock.elapsedRealtime() - elapsed
        chronometer.start()
    }

    /**
     * Any value not listed gives an empty string.
     */
    fun getStateString(state: TaxiStatusType): String = when (state) {
        TaxiStatusType.LOGGED_OUT -> "Desligado"
        TaxiStatusType.PAUSE -> "Pausa"
        TaxiStatusType.FREE -> "Livre"
        TaxiStatusType.PARKED -> "Em praça"
        TaxiStatusType.PICKUP -> "A recolher"
        TaxiStatusType.BUSY -> "Ocupado"
        else -> ""
    }

    fun getPositionText(position: Int): String = "${position}º"

    /** Metres between two points. */
    fun getDistanceFromCoordinates(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val result = FloatArray(1)
        // A one-element array asks distanceBetween for the distance alone, in metres.
        android.location.Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0]
    }

    /** Cents as "12.50"; the second argument picks a comma instead of the dot. */
    fun costFromIntToStr(cents: Int, comma: Boolean = false): String {
        // Sign and magnitude are formatted apart: -1250 gives "-12.50" and 5 gives "0.05".
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        val str = String.format(Locale.ROOT, "%s%d.%02d", if (cents < 0) "-" else "", Math.abs(cents) / 100, Math.abs(cents) % 100)
        return if (comma) str.replace('.', ',') else str
    }

    /**
     * Codes 1 to 3 only; any other code gives an empty string.
     */
    fun getBillPaymentTypeString(paymentType: Int): String = when (paymentType) {
        1 -> "Dinheiro"
        2 -> "Cartão"
        3 -> "Crédito"
        else -> ""
    }

    /**
     * Takes Unix seconds, times 1000 for Date, in the device time zone; a new formatter per call
     * means no instance is shared between threads.
     */
    fun getFormattedDate(tsSeconds: Long): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(tsSeconds * 1000))

    fun getFormattedDateAndTime(tsSeconds: Long): String =
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(tsSeconds * 1000))

    /** Seconds at today's local midnight. */
    val startOfDayTs: Long
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000

    /** Hash of the PIN that is sent instead of the PIN itself; it stays within Int range. */
    fun getHashedPinCode(pin: Int): Long {
        // The PIN's decimal text is hashed, and only the first four digest bytes are kept.
        val digest = MessageDigest.getInstance("SHA-256").digest(pin.toString().toByteArray())
        // The bytes join big-endian, with 0x7f clearing the top bit of the first, so the result
        // lies in 0..2147483647 and is never negative.
        return ((digest[0].toLong() and 0x7f) shl 24) or ((digest[1].toLong() and 0xff) shl 16) or
                ((digest[2].toLong() and 0xff) shl 8) or (digest[3].toLong() and 0xff)
    }

    fun coordsToAndroidLocationObj(coords: General.LatLng): LatLng = LatLng(coords.lat, coords.lng)

    /**
     * JvmName is needed because this extension compiles to the same JVM signature as the plain
     * function, with the receiver as its parameter.
     */
    @JvmName("coordsToAndroidLocationObjExt")
    fun General.LatLng.coordsToAndroidLocationObj(): LatLng = coordsToAndroidLocationObj(this)

    fun moveMarker(marker: Marker, position: LatLng, bearing: Float?) {
        marker.position = position
        // A null bearing keeps the current rotation.
        if (bearing != null) marker.rotation = bearing
    }

    @JvmName("moveMarkerExt")
    fun Marker.moveMarker(position: LatLng, bearing: Float?) = moveMarker(this, position, bearing)

    fun pngToMapIcon(res: Resources, @DrawableRes id: Int, width: Int, height: Int): BitmapDescriptor {
        val bitmap = BitmapFactory.decodeResource(res, id)
        // filter false means nearest-neighbour scaling; decodeResource reads bitmap files such as
        // PNG.
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false))
    }

    fun setDefaultMapUiSettings(map: GoogleMap) {
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
    }

    /**
     * Plain mean of each axis: (38, -9) and (40, -8) give (39, -8.5).
     */
    fun getCenterBetweenCoords(coords: List<LatLng>): LatLng =
        LatLng(coords.map { it.latitude }.average(), coords.map { it.longitude }.average())

    fun getBoundsFromCoordinates(coords: List<LatLng>): LatLngBounds {
        // build() throws IllegalStateException when no point was included, so coords must not be
        // empty.
        val builder = LatLngBounds.Builder()
        coords.forEach { builder.include(it) }
        return builder.build()
    }

    fun openNavApp(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it; with no app for the URI,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openNavAppWithNavigationTo(context: Context, coords: General.LatLng) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${coords.lat},${coords.lng}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun showSnackBar(activity: Activity, text: String, duration: Int, bgColor: Int? = null, textColor: Int? = null) {
        // bgColor and textColor are colour resource ids resolved here; null keeps the default.
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration)
        if (bgColor != null) snackbar.setBackgroundTint(ContextCompat.getColor(activity, bgColor))
        if (textColor != null) snackbar.setTextColor(ContextCompat.getColor(activity, textColor))
        snackbar.show()
    }

    fun hideKeyboard(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * toggleSoftInput flips the keyboard, so calling this while the keyboard is open closes it.
     */
    fun showKeyboard(context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /** Money field: "0.00€" typed from the right; with showKeyboard the keyboard opens on it. */
    fun configureCurrencyEditText(editText: EditText, context: Context, activity: Activity, showKeyboard: Boolean = true) {
        // The watcher is added before setText, so the starting text already passes through it.
        editText.addTextChangedListener(CurrencyTextWatcher(editText))
        editText.setText("0.00€")
        if (showKeyboard) {
            editText.requestFocus()
            showKeyboard(context)
        }
    }

    fun getSystemBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)

    /** System scale 0..255 (the settings' brightness bar); a negative value follows the system. */
    fun setAppBrightness(activity: Activity, brightness: Float) {
        val params = activity.window.attributes
        // Window brightness runs 0..1, so 128 gives about 0.5; a negative input stays negative,
        // which the window reads as the system's own brightness.
        params.screenBrightness = brightness / 255f
        activity.window.attributes = params
    }

    /** System scale 0..255. */
    fun setAppBrightness(activity: Activity, brightness: Int) = setAppBrightness(activity, brightness.toFloat())

    fun getSystemVolume(audioManager: AudioManager): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Flags 0: the volume changes without showing the system panel.
     */
    fun setAppVolume(audioManager: AudioManager, volume: Int) =
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)

    /** view: a grid_image_item (its ImageView item_image shows the icon). */
    fun setGridImageItemProperties(view: View, @DrawableRes icon: Int, onClick: () -> Unit) {
        view.findViewById<ImageView>(R.id.item_image).setImageResource(icon)
        view.setOnClickListener { onClick() }
    }

    fun base64ToBitmap(b64: String): Bitmap {
        // Invalid Base64 makes decode throw IllegalArgumentException.
        val bytes = Base64.decode(b64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The local copy of a bill just registered, from its request, the reply and the receipt configuration. */
    fun newInvoiceReplyToBill(req: Billing.RegisterOnlineBillRequest, reply: Billing.RegisterOnlineBillReply, cfg: Billing.ReceiptConfigReply): Bill =
        Bill(req.companyId, reply.docId, reply.docCheckCode, reply.timestamp.seconds, req.driverId, req.vehicleId,
            reply.clientNif, reply.clientName, req.serviceDescription, req.taximeterValue, reply.taximeterTax,
            req.suplValue, reply.suplTax, req.otherValue, reply.otherTax, reply.taxValue, reply.retIrs, reply.retIrsValue,
            req.paymentTypeValue, false, reply.taxesList, cfg.demo, req.serviceObs, req.clientEmail, reply.qrCode, reply.atcud)

    /**
     * Same JvmName clash as above. Bill's arguments are positional and several share a type, so
     * its parameter order must match exactly.
     */
    @JvmName("newInvoiceReplyToBillExt")
    fun Billing.RegisterOnlineBillRequest.newInvoiceReplyToBill(reply: Billing.RegisterOnlineBillReply, cfg: Billing.ReceiptConfigReply): Bill =
        newInvoiceReplyToBill(this, reply, cfg)
}
