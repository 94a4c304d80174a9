/*
 * Packs one flight's current position, route endpoints, speed, altitude, heading, aircraft and
 * airport and country names into a Parcelable so it can travel between Android components.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and types.
 * CREATOR is the static field Android looks up to rebuild the object.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber

import android.os.Parcel
import android.os.Parcelable

data class IntentDetailModel(
    val flightNumber: String,
    val latitude: Double,
    val longitude: Double,
    val arrivalLat: Double,
    val arrivalLng: Double,
    val deplLat: Double,
    val depLng: Double,
    val speed: Double,
    val altitude: Double,
    val direction: Float,
    val aircraft: String,
    val arrivalAirportName: String,
    val departureAirportName: String,
    val arrivalCountryName: String,
    val departureCountryName: String



) : Parcelable{

    /**
     * Writes the fields in constructor order, with direction as a float and the rest of the
     * numbers as doubles; reordering or retyping any field here without the same change in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightNumber)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(arrivalLat)
        parcel.writeDouble(arrivalLng)
        parcel.writeDouble(deplLat)
        parcel.writeDouble(depLng)
        parcel.writeDouble(speed)
        parcel.writeDouble(altitude)
        parcel.writeFloat(direction)
        parcel.writeString(aircraft)
        parcel.writeString(arrivalAirportName)
        parcel.writeString(departureAirportName)
        parcel.writeString(arrivalCountryName)
        parcel.writeString(departureCountryName)
    }

    /**
     * Zero, because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IntentDetailModel> {
        override fun createFromParcel(parcel: Parcel): IntentDetailModel {
            // Reads the fields back in the order they were written; each !! throws a
            // NullPointerException if a string comes back null, so no model is built.
            return IntentDetailModel(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IntentDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentDetailModel> = Creator()
    }

}
