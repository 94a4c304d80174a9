/*
 * Holds one airport's name, country, coordinates, code and image address so it can be passed
 * between Android components as a Parcelable. Fields are written by writeToParcel and read back by
 * CREATOR.createFromParcel in the same fixed order, because a Parcel is read sequentially.
 */
package com.caltarix.hotelbooking.weather.threeSixty.model

import android.os.Parcel
import android.os.Parcelable

data class ThreeSixtyAirportModel(
    var airport_name: String,
    var country_name: String,
    val country_iso_code: String,
    val lat: Double,
    val lng: Double,
    val iata_code: String,
    val img_url: String
) : Parcelable {

    /**
     * Writes all seven values in constructor order; reordering here without matching
     * createFromParcel would shift every field that is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airport_name)
        parcel.writeString(country_name)
        parcel.writeString(country_iso_code)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(iata_code)
        parcel.writeString(img_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreeSixtyAirportModel> {
        override fun createFromParcel(parcel: Parcel): ThreeSixtyAirportModel {
            // Reads in the same order as writeToParcel; the !! throws NullPointerException if a
            // string slot holds null, instead of building a model with missing text.
            return ThreeSixtyAirportModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThreeSixtyAirportModel?> {
            return arrayOfNulls(size)
        }
    }
}
