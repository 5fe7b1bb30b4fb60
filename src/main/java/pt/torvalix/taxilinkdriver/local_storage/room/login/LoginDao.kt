/*
 * Reads and writes login sessions: insert returns the new row id, which saveLogout later takes to
 * stamp the logout time on that same session.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.login

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data Access Object for the login table.
 */
@Dao
interface LoginDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(login: LocalLogin): Long

    @Query("SELECT * from login_table")
    suspend fun getLogin(): List<LocalLogin>

    /**
     * The newest session is the one with the highest id, since the generated ids grow with each
     * insert.
     */
    @Query("SELECT * from login_table WHERE id = (SELECT MAX(id) FROM login_table)")
    suspend fun getLastLogin(): LocalLogin

    @Query("UPDATE login_table SET logout_date = :logout_date where id=:login_id")
    suspend fun saveLogout(login_id: Int, logout_date: Long)

    @Query("SELECT * from login_table WHERE driver_id =:driverId AND vehicle_id =:vehicleId")
    suspend fun getAllDriverLogins(driverId: Int, vehicleId: Int): List<LocalLogin>

    @Query("DELETE FROM login_table")
    suspend fun deleteAll()
}
