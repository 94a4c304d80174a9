/*
 * Holds a video entry with title, category, thumbnail and video URL, and makes it Parcelable by
 * hand as four strings.
 */
package com.caltarix.hotelbooking.weather.reels.model

import android.os.Parcel
import android.os.Parcelable

data class TrendingVideoModel(var title: String, var category: String,
                              val thumnail: String,
                              val videoUrl: String) : Parcelable {

    /**
     * Parcel strings are read back in order, so this sequence must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(category)
        dest.writeString(thumnail)
        dest.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrendingVideoModel> {
        /**
         * The !! throws if a read returns null. Writes come from non-null String fields, so a
         * parcel written by writeToParcel reads back intact.
         */
        override fun createFromParcel(parcel: Parcel): TrendingVideoModel {
            return TrendingVideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrendingVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
