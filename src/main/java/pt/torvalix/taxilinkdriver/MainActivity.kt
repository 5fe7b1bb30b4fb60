package pt.torvalix.taxilinkdriver

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

/**
 * 12 hours, that is 43,200,000 milliseconds.
 */
internal val EXTRAS_REQUEST_TIMEOUT = TimeUnit.HOURS.toMillis(12)

// avoid magical numbers
private const val REQUEST_RECORD_AUDIO_PERMISSION = 100
/**
 * Request codes must differ from one another so permission results can be told apart.
 */
private const val ACTION_MANAGE_EXTRA_PERMISSION_REQUEST_CODE = 4
private const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 3
const val CHECK_BLUETOOTH_FROM_BILLING = 333
private const val REQUEST_CODE_PERMISSION_28 = 28
private const val REQUEST_CODE_PERMISSION_29 = 29
private const val REQUEST_CODE_PERMISSION_30 = 30
private const val PERMISSION_BLUETOOTH_SCAN = 43

fun Context.prefs(): SharedPreferences {
    // MODE_PRIVATE keeps this preference file readable only by this app.
    return getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
}

class MainActivity : androidx.appcompat.app.AppCompatActivity()
