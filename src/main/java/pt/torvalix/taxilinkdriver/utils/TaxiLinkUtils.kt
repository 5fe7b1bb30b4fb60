/*
 * Stateless helpers: a debounced click listener, money text to cents, keyboard hiding, the device
 * id, model and SDK level, an emulator check, accent stripping and an error dialog.
 */
package pt.torvalix.taxilinkdriver.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import java.text.Normalizer

import timber.log.Timber

/**
 * Small device and view helpers used by the screens.
 */
object TaxiLinkUtils {

    /** Runs action on a click, ignoring further clicks for debounceMs. */
    fun clickWithDebounce(view: View, debounceMs: Long = 1000L, action: () -> Unit) {
        // Each call keeps its own lastClick, and starting at 0 lets the first click run. With 1000
        // ms, clicks at 0, 400 and 1200 ms run the first and the last.
        var lastClick = 0L
        view.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClick >= debounceMs) {
                lastClick = SystemClock.elapsedRealtime()
                action()
            }
        }
    }

    /**
     * JvmName avoids clashing with the plain function, which takes the view as its first
     * parameter.
     */
    @JvmName("clickWithDebounceExt")
    fun View.clickWithDebounce(debounceMs: Long = 1000L, action: () -> Unit) = clickWithDebounce(this, debounceMs, action)

    /** "12.50€" as 1250 cents; text without digits gives 0. */
    fun costToInt(value: String): Int = value.replace("[^0-9]".toRegex(), "").toIntOrNull() ?: 0

    /**
     * Keeps only digits: "1.234,50€" gives 123450; more digits than an Int holds give 0.
     */
    @JvmName("costToIntExt")
    fun String.costToInt(): Int = costToInt(this)

    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** ANDROID_ID, which identifies this device to the server. */
    fun getDeviceId(activity: Activity, fragment: Fragment): String {
        // A missing value becomes an empty string.
        val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        Timber.i("Got device_id: $deviceId")
        return deviceId
    }

    /**
     * Renamed because getPhoneModel already holds the default getter's JVM name.
     */
    @get:JvmName("phoneModelValue")
    val phoneModel: String
        get() = getPhoneModel()

    fun getPhoneModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @get:JvmName("phoneSdkValue")
    val phoneSdk: Int
        get() = getPhoneSdk()

    fun getPhoneSdk(): Int = Build.VERSION.SDK_INT

    /**
     * True when any one of these build strings matches.
     */
    fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") || Build.PRODUCT.contains("sdk")

    /** Drops accents: "Praça" becomes "Praca". */
    fun removeNonSpacingMarks(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

    fun genericError(title: String, message: String, context: Context) {
        // A null listener still dismisses on OK; the context must be an Activity.
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }
}
