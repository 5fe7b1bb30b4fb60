/*
 * Asks the system for background location access for a MainActivity, under the request code given
 * at construction.
 */
package pt.torvalix.taxilinkdriver

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.os.Build

import androidx.annotation.RequiresApi

internal class BackgroundLocationPermissionRequester(
    private val activity: MainActivity,
    private val backgroundLocationRequestCode: Int
) {
    /**
     * Only callable on Android 10 or later; MainActivity checks SDK_INT before it calls this.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    operator fun invoke() {
        // The answer arrives in MainActivity.onRequestPermissionsResult under
        // backgroundLocationRequestCode.
        activity.requestPermissions(arrayOf(ACCESS_BACKGROUND_LOCATION), backgroundLocationRequestCode)
    }
}
