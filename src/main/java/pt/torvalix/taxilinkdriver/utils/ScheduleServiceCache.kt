/*
 * Holds a scheduled service as plain fields so that it can be passed through an Android Parcel. An
 * instance is filled from a Services.ScheduleService message, from a Parcel, or left empty.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. Each
 * LatLng is stored as a length-prefixed byte array of the serialized message. Identity rests on
 * requestId alone.
 */
package pt.torvalix.taxilinkdriver.utils

import android.os.Parcel
import android.os.Parcelable

import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.Services

class ScheduleServiceCache : Parcelable {
    var stopName: String = "" // Paragem de onde foi efectuado o pedido
    var zoneName: String = "" // Zona a que pertence a paragem de onde foi efectuado o pedido
    var serviceTime: String = "" // Hora de inicio do serviço
    var taxiFlags: Long = 0 // Flags
    var info: String = "" // Informacao geral do serviço
    /**
     * The no-argument constructor leaves this field and stopCoordinates unset, so writeToParcel
     * throws until both are assigned.
     */
    lateinit var coordinates: General.LatLng // Coordenadas da origem do serviço
    var requestId: Int = 0 // Identificador de pedido
    var scheduledTs: Long = 0
    var distance: Int = 0
    lateinit var stopCoordinates: General.LatLng
    var taxiDistance: Int = 0
    var serviceAddress: String = "" // Endereco de origem do serviço

    constructor(parcel: Parcel) {
        stopName = parcel.readString().toString()
        zoneName = parcel.readString().toString()
        serviceTime = parcel.readString().toString()
        taxiFlags = parcel.readLong()
        info = parcel.readString().toString()

        val coordinatesData = ByteArray(parcel.readInt())
        parcel.readByteArray(coordinatesData)
        coordinates = General.LatLng.parseFrom(coordinatesData)
        // Ignora o texto "lat;lng" escrito a seguir às coordenadas
        parcel.readString()

        requestId = parcel.readInt()
        scheduledTs = parcel.readLong()
        distance = parcel.readInt()

        var stopCoordinatesData = ByteArray(parcel.readInt())
        parcel.readByteArray(stopCoordinatesData)

        // Parsed from the second length-prefixed block, which writeToParcel writes after distance.
        stopCoordinates = General.LatLng.parseFrom(stopCoordinatesData)
        taxiDistance = parcel.readInt()
        serviceAddress = parcel.readString().toString()
    }

    constructor(scheduleService: Services.ScheduleService) {
        stopName = scheduleService.stopName
        zoneName = scheduleService.zoneName
        serviceTime = scheduleService.serviceTime
        taxiFlags = scheduleService.taxiFlags
        info = scheduleService.info
        coordinates = scheduleService.coordinates
        requestId = scheduleService.requestId
        scheduledTs = scheduleService.scheduledTs.seconds
        distance = scheduleService.distance
        stopCoordinates = scheduleService.stopCoordinates
        taxiDistance = scheduleService.taxiDistance
        serviceAddress = scheduleService.serviceAddress
    }

    /**
     * Leaves every field at its default and both LatLng fields uninitialized.
     */
    constructor()

    override fun equals(other: Any?): Boolean {
        if (other !is ScheduleServiceCache) {
            return false
        }

        // Two instances with the same requestId are equal even if their times or addresses differ.
        // Collections therefore treat them as one request.
        return requestId == other.requestId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stopName)
        parcel.writeString(zoneName)
        parcel.writeString(serviceTime)
        parcel.writeLong(taxiFlags)
        parcel.writeString(info)

        val dataReq2 = coordinates.toByteArray()
        parcel.writeInt(dataReq2.size)
        parcel.writeByteArray(dataReq2)

        // Written only to fill this slot in the layout, for example "38.7;-9.1". The Parcel
        // constructor reads and discards it, so it must stay between the coordinate bytes and
        // requestId.
        parcel.writeString(String.format("%s;%s", coordinates.lat, coordinates.lng))
        parcel.writeInt(requestId)
        parcel.writeLong(scheduledTs)
        parcel.writeInt(distance)

        val dataReq = stopCoordinates.toByteArray()
        parcel.writeInt(dataReq.size)
        parcel.writeByteArray(dataReq)

        parcel.writeInt(taxiDistance)
        parcel.writeString(serviceAddress)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleServiceCache> {
        override fun createFromParcel(parcel: Parcel): ScheduleServiceCache {
            return ScheduleServiceCache(parcel)
        }

        /**
         * Returns null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<ScheduleServiceCache?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Hashes only requestId, as equals compares only requestId.
     */
    override fun hashCode(): Int {
        return requestId
    }


}
