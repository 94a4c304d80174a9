/*
 * Carries one airport's name, country name and ISO code, latitude, longitude, IATA code and image
 * URL, and flattens them into an Android Parcel so the object can go into a Bundle or Intent and
 * be rebuilt from it through CREATOR.
 */
package com.caltarix.hotelbooking.weather.mapTerminal.model

import android.os.Parcel
import android.os.Parcelable

data class TerminalAirportModel(
    var airport_name: String ,
    var country_name: String ,
    val country_iso_code: String ,
    val lat: Double ,
    val lng: Double ,
    val iata_code: String ,
    val img_url: String ,
) : Parcelable
{
    // Reads fields in exactly the order writeToParcel writes them (three strings, two doubles, two
    // strings); changing either side alone shifts every later value, and each !! throws if a
    // string slot reads back null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readDouble() ,
        parcel.readDouble() ,
        parcel.readString()!! ,
        parcel.readString()!! ,

        )

    override fun writeToParcel(
        parcel: Parcel ,
        flags: Int
    )
    {
        parcel.writeString(airport_name)
        parcel.writeString(country_name)
        parcel.writeString(country_iso_code)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(iata_code)
        parcel.writeString(img_url)

    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TerminalAirportModel>
    {
        override fun createFromParcel(parcel: Parcel): TerminalAirportModel
        {
            return TerminalAirportModel(parcel)
        }

        override fun newArray(size: Int): Array<TerminalAirportModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
