/*
 * Holds app-wide singletons and helpers: timeout values, the registered RPC caller for the server
 * interface, the WebSocket address builder, and a routine that wakes the screen and brings
 * MainActivity to the front from a service. The caller is created once, when the object is first
 * touched, and can be swapped through its setter.
 */
package pt.torvalix.taxilinkdriver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager

import androidx.lifecycle.LifecycleService

import pt.torvalix.taxilinkdriver.protocol.RPC
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService

import timber.log.Timber

object Global {

    // Timeout for server communication
    val communicationTimeout = 30L
    val callTimeout          = 20L
    val InitialConnectionTimeout = 20L
    /**
     * Logs using the object's own toString, so the message names Global itself.
     */
    val defaultOnTimeout: () -> Unit = { Timber.d("Default timeout triggered on ${this@Global}")  }

    /**
     * Renaming the JVM getter stops it from clashing with the explicit getRpcServerCaller function
     * below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("rpcServerCallerValue")
    var rpcServerCaller         : ServerInterfaceService = RPC.register_caller(ServerInterfaceService::class.java)
    fun getRpcServerCaller() = rpcServerCaller

    fun CreateSocketUrl(host:String,port:Int,dev_id:Int):String{
        return "ws://$host:$port/$dev_id"
    }

    fun wakeUi(lifecycleService: LifecycleService){

        // Wake lock phone
        val pmgr = lifecycleService.getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, and ON_AFTER_RELEASE
        // keeps it lit a while after release, so an immediate release is enough.
        val wl = pmgr.newWakeLock( PowerManager.FULL_WAKE_LOCK
            or PowerManager.ACQUIRE_CAUSES_WAKEUP
            or PowerManager.ON_AFTER_RELEASE, "torvalix")
        wl.acquire()
        wl.release()

        // Wake UI
        val intent = Intent(lifecycleService, MainActivity::class.java).apply {
            // preserving the bundle before any modification happens
            val bundTemp: Bundle? = extras
            // putting the copied bundle to the new intent
            if (bundTemp != null) putExtras(bundTemp)
        }
        // NEW_TASK is required to start an activity from a service context. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep this launch out of the back stack and recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        lifecycleService.startActivity(intent)
    }

    // Currently a no-op
    fun sendMTInfo(s : String)
    {
    }

}
