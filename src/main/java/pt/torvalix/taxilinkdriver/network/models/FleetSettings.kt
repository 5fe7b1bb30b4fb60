/*
 * Carries per-fleet settings read from JSON, where each @Json annotation maps a snake_case key,
 * such as pos_report_interval, onto a camelCase property.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

/**
 * Every property is a nullable Boolean or Int, so code that reads a setting must supply its own
 * fallback when the value is null; the class itself holds no defaults and no checks on ranges or
 * units.
 */
data class FleetSettings(
    @Json(name = "unpark_for_gps_loss")
        val unParkForGpsLoss: Boolean?,
    @Json(name = "max_consecutive_points_out")
        val maxConsecutivePointsOut: Int?,
    @Json(name = "service_assignment_timeout")
        val assignmentTimeout: Int?,
    @Json(name = "unpark_gps_loss_timeout")
        val unparkGpsLossTimeout: Int?,
    @Json(name = "account") val account: Boolean?,
    @Json(name = "service_count") val serviceCount: Boolean?,
    @Json(name = "stops_update_time") val stopsUpdateTime: Int?,
    @Json(name = "scheduled_services") val scheduledServices: Boolean?,
    @Json(name = "offers_sound_timeout") val offersSoundTimeout: Int?,
    @Json(name = "debug_ts") val debugTs: Boolean?,
    @Json(name = "use_fused_location") val useFusedLocation: Boolean?,
    @Json(name = "allow_force_free") val allowForceFree: Boolean?,
    @Json(name = "auto_park_time") val autoParkTime: Int?,
    @Json(name = "distance_to_show_client_phone") val distanceToShowClientPhone: Int?,
    @Json(name = "pos_report_interval") val posReportInterval: Int?

)
