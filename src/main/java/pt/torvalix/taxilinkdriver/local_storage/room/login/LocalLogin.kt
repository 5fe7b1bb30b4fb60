/*
 * Room entity for one driver's login session in a vehicle; id is assigned on insert when left at
 * 0, and logout_date stays null until saveLogout sets it.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.login

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login_table")
data class LocalLogin(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "driver_id")
    val driver_id: Int,
    @ColumnInfo(name = "vehicle_id")
    val vehicle_id: Int,
    @ColumnInfo(name = "login_date")
    val login_date: Long,
    @ColumnInfo(name = "logout_date")
    var logout_date: Long?
)
