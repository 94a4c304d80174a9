/*
 * Carries one flight's position, motion and schedule details as a Parcelable value, so it can
 * travel inside an Intent or Bundle. writeToParcel flattens the fields into a Parcel. The nested
 * Creator, reached through the static CREATOR field, rebuilds the object by reading the fields
 * back in the same sequence. Only flightNumber is non-null; every other text field may be null and
 * is carried as a null string.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber

import android.os.Parcel
import android.os.Parcelable

data class IntentDetailArrDepModel(
    val flightNumber: String,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val direction: Double,
    val speed: Float,
    val aircraft: String?,
    val departureTime: String?,
    val departureEstimateTime: String?,
    val arrivalTime: String?,
    val arrivalEstimateTime: String?,
    val airlineName: String?,
    val status: String?,
    val departureGate: String?,
    val arrivalGate: String?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val departureBaggage: String?,
    val arrivalBaggage: String?
) : Parcelable {

    /**
     * Field order is the wire format: createFromParcel must read the same types in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // flightNumber is read back with a non-null assertion, so the reader throws if this slot
        // holds null; the non-null Kotlin type keeps null from being written here.
        parcel.writeString(flightNumber)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(altitude)
        parcel.writeDouble(direction)
        // speed is a Float, so it pairs writeFloat here with readFloat in createFromParcel.
        // Writing it as a double would shift every field read after it.
        parcel.writeFloat(speed)
        parcel.writeString(aircraft)
        parcel.writeString(departureTime)
        parcel.writeString(departureEstimateTime)
        parcel.writeString(arrivalTime)
        parcel.writeString(arrivalEstimateTime)
        parcel.writeString(airlineName)
        parcel.writeString(status)
        parcel.writeString(departureGate)
        parcel.writeString(arrivalGate)
        parcel.writeString(departureTerminal)
        parcel.writeString(arrivalTerminal)
        parcel.writeString(departureBaggage)
        parcel.writeString(arrivalBaggage)
    }

    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IntentDetailArrDepModel> {
        override fun createFromParcel(parcel: Parcel): IntentDetailArrDepModel {
            return IntentDetailArrDepModel(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework when it needs an array of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<IntentDetailArrDepModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field on the class, which is where Android's
         * Parcel looks up the creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IntentDetailArrDepModel> = Creator()
    }
}
