/*
 * Keeps one stored login record for the current driver and vehicle. On construction it launches an
 * IO coroutine on the service's lifecycle scope. That coroutine reuses the last stored login if it
 * has the same driver and vehicle and no logout; otherwise it stamps a logout on a login belonging
 * to another pair and inserts a new one. saveLogout later writes the current time in Unix seconds
 * to that record's id, so it depends on the init coroutine having set localLogin first.
 */
package pt.torvalix.taxilinkdriver.utils

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin
import pt.torvalix.taxilinkdriver.repositories.LoginStorageRepository
import timber.log.Timber

class LoginManager(
    private val lifecycleService: LifecycleService,
    private val loginStorageRepository: LoginStorageRepository,
    private val driver_id: Int,
    private val vehicle_id: Int
) {
    /**
     * Set only inside the init coroutine, either to the reused login or by startNewLogin.
     */
    private lateinit var localLogin: LocalLogin

    init {
        try {
            lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
                val oldLogin = loginStorageRepository.getLastLogin()

                if (oldLogin == null) {
                    startNewLogin()
                } else if (oldLogin.driver_id == driver_id && oldLogin.vehicle_id == vehicle_id) {
                    // A login that already has a logout is never reopened; a new record is started
                    // instead.
                    if (oldLogin.logout_date != null) {
                        startNewLogin()
                    } else {
                        localLogin = oldLogin
                    }
                } else {
                    // Another driver or vehicle is logging in -> set logout on old login
                    loginStorageRepository.saveLogout(
                        oldLogin.id,
                        System.currentTimeMillis() / 1000
                    )
                    startNewLogin()
                }
            }
        } catch (e: Exception) {
            Timber.i("Exception $e")
        }
    }

    private suspend fun startNewLogin() {
        val nowInSeconds = System.currentTimeMillis() / 1000

        localLogin = LocalLogin(
            driver_id = driver_id,
            vehicle_id = vehicle_id,
            login_date = nowInSeconds,
            logout_date = null
        )

        // The id returned by the insert is kept on the record so that saveLogout updates the same
        // row.
        localLogin.id = loginStorageRepository.insertBill(localLogin).toInt()
    }

    fun saveLogout() {
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            saveLogout_()
        }
    }

    /**
     * If the init coroutine has not yet set localLogin, reading it throws
     * UninitializedPropertyAccessException.
     */
    private suspend fun saveLogout_() {
        loginStorageRepository.saveLogout(
            localLogin.id,
            System.currentTimeMillis() / 1000
        )
    }
}
