/*
 * Suspend wrapper over LoginDao: every method forwards its arguments to one DAO call and returns
 * that call's result, so query, threading and storage behaviour come from the DAO, and each must
 * run in a coroutine.
 */
package pt.torvalix.taxilinkdriver.repositories

import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin
import pt.torvalix.taxilinkdriver.local_storage.room.login.LoginDao

class LoginStorageRepository(private val loginsDao: LoginDao) {

    /**
     * Returns whatever Long the DAO insert reports for the new login.
     */
    suspend fun insertBill(login: LocalLogin): Long {
        return loginsDao.insert(login)
    }

    suspend fun getLastLogin(): LocalLogin? {
        return loginsDao.getLastLogin()
    }

    suspend fun getAllLogins(): List<LocalLogin> {
        return loginsDao.getLogin()
    }

    suspend fun getAllDriverLogins(driverId: Int,vehicleId:Int): List<LocalLogin> {
        return loginsDao.getAllDriverLogins(driverId, vehicleId)
    }

    suspend fun saveLogout(login_id: Int, logout_date: Long) {
        loginsDao.saveLogout(login_id, logout_date)
    }

    suspend fun deleteAllLogins() {
        loginsDao.deleteAll()
    }
}
