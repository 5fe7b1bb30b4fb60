/*
 * Result row for grouped bill queries; the column names must match the query aliases day, count,
 * min_ts and max_ts.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.billing

import androidx.room.ColumnInfo

data class BillCount(
    @ColumnInfo(name = "day") val day: String,
    @ColumnInfo(name = "count") val count: String,
    @ColumnInfo(name="min_ts") val minTs: Long,
    @ColumnInfo(name="max_ts") val maxTs: Long
)
