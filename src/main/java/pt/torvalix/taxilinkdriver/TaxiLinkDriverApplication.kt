/*
 * Sets up the application process: Hilt's generated base class, lazily opened Room databases with
 * their repositories, and startup settings applied in onCreate. onCreate tags Crashlytics reports
 * with the device's ANDROID_ID, applies the stored theme and records it in GlobalRepository. It
 * also sets the API base URL from resources before any activity is created. startService binds to
 * ForegroundService and also starts it, and serviceConnection fills mService and mBound once the
 * bind completes; stopService undoes both.
 */
package pt.torvalix.taxilinkdriver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import pt.torvalix.taxilinkdriver.local_storage.room.TextMessageRoomDatabase
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillingRoomDatabase
import pt.torvalix.taxilinkdriver.local_storage.room.login.LoginRoomDatabase
import pt.torvalix.taxilinkdriver.network.TaxiLinkApi
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.LoginStorageRepository
import pt.torvalix.taxilinkdriver.repositories.TextMessageRepository
import pt.torvalix.taxilinkdriver.services.ForegroundService
import pt.torvalix.taxilinkdriver.utils.ThemeHelper
import timber.log.Timber

@HiltAndroidApp(Application::class)
class TaxiLinkDriverApplication : Hilt_TaxiLinkDriverApplication() {

    val msgDatabase by lazy { TextMessageRoomDatabase.getDatabase(this) }
    /**
     * Each repository reads its lazy database, so the first use of a repository also opens that
     * database.
     */
    val msgRepository by lazy { TextMessageRepository(msgDatabase.textMessageDao()) }
    val billsDatabase by lazy { BillingRoomDatabase.getDatabase(this) }
    val billStorageRepository by lazy { BillsStorageRepository(billsDatabase.billingDao()) }
    val loginDatabase by lazy { LoginRoomDatabase.getDatabase(this) }
    val loginStorageRepository by lazy { LoginStorageRepository(loginDatabase.loginDao()) }

    companion object {
        var app: TaxiLinkDriverApplication? = null
            private set
    }

    // Foreground service
    var mBound: Boolean = false
    /**
     * Assigned only in onServiceConnected, so reading it before mBound is true throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mService: ForegroundService

    override fun onCreate() {
        super.onCreate()
        // Update FireBase crash report with a unique id
        try {
            // If reading the id or setting it fails, the exception is swallowed and startup
            // continues without a Crashlytics user id.
            val androidId: String = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            Firebase.crashlytics.setUserId(androidId)
        } catch (_: Exception) {
        }

        // Apply user theme preference
        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(this)
        // Falls back to theme value 2 when no preference has been saved yet.
        val selectedTheme = preferenceManager.getInt(getString(R.string.theme_selected),
            2
        )
        ThemeHelper.applyTheme(selectedTheme)
        GlobalRepository.setSelectedTheme(selectedTheme)
        TaxiLinkApi.baseUrl = getString(R.string.base_url)

        Timber.d("onCreate")
    }

    override fun onTerminate() {
        super.onTerminate()
        Timber.d("ServiceCallbacks")
    }

    /*********************************************************************************************
     ** Foreground Service
     *********************************************************************************************/
    /** Defines callbacks for service binding, passed to bindService() */
    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // We've bound to ForegroundService, cast the IBinder and get the ForegroundService instance.
            val binder = service as ForegroundService.LocalBinder
            mService = binder.getService()
            mBound = true
            Timber.d("onServiceConnected")
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Android calls this only when the service's process is lost, not on unbindService,
            // which is why stopService clears mBound itself.
            mBound = false
            Timber.d("onServiceDisconnected")
        }
    }

    // Start service
    fun startService() {
        val service = Intent(this, ForegroundService::class.java)
        // Binding alone would let the service end once it is unbound; starting it as well keeps it
        // running until stopService.
        bindService(service, serviceConnection, BIND_AUTO_CREATE)
        startService(service)
    }

    // Stop service
    fun stopService() {
        val service = Intent(this, ForegroundService::class.java)
        // Must only run after startService has bound, as unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        unbindService(serviceConnection)
        stopService(service)
        mBound = false
    }
}
