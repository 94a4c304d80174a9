/*
 * Gson-mapped holder for the single JSON field ISO3166_2, which can also travel between Android
 * components as a Parcelable by writing and reading that one string.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminCodes1 implements Parcelable {

    @SerializedName("ISO3166_2")
    @Expose
    private String iSO31662;

    public AdminCodes1(String iSO31662) {

        this.iSO31662 = iSO31662;
    }


    // Parcelable implementation
    protected AdminCodes1(Parcel in) {
        // Reads the one string written by writeToParcel; if fields are added, both methods must
        // keep the same order.
        iSO31662 = in.readString();
    }

    public static final Creator<AdminCodes1> CREATOR = new Creator<AdminCodes1>() {
        @Override
        public AdminCodes1 createFromParcel(Parcel in) {
            return new AdminCodes1(in);
        }

        @Override
        public AdminCodes1[] newArray(int size) {
            return new AdminCodes1[size];
        }
    };


    public String getISO31662() {
        return iSO31662;
    }

    public void setISO31662(String iSO31662) {
        this.iSO31662 = iSO31662;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iSO31662);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
