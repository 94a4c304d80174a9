/*
 * Gson target for a search response holding a result count and a list of Geoname entries, also
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share one layout: a presence byte, the count when present, then the typed list.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoNameModel implements Parcelable {

    @SerializedName("totalResultsCount")
    @Expose
    private Integer totalResultsCount;
    @SerializedName("geonames")
    @Expose
    private List<Geoname> geonames = null;

    // Parcelable implementation
    protected GeoNameModel(Parcel in) {
        // A 0 byte marks a null count, so null survives the trip: e.g. 25 is written as byte 1
        // then int 25, null as byte 0 only.
        if (in.readByte() == 0) {
            totalResultsCount = null;
        } else {
            totalResultsCount = in.readInt();
        }
        // Each element is rebuilt through Geoname.CREATOR; a list written as null comes back null.
        geonames = in.createTypedArrayList(Geoname.CREATOR);
    }

    public static final Parcelable.Creator<GeoNameModel> CREATOR = new Parcelable.Creator<GeoNameModel>() {
        @Override
        public GeoNameModel createFromParcel(Parcel in) {
            return new GeoNameModel(in);
        }

        @Override
        public GeoNameModel[] newArray(int size) {
            return new GeoNameModel[size];
        }
    };



    public Integer getTotalResultsCount() {
        return totalResultsCount;
    }

    public void setTotalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }

    public List<Geoname> getGeonames() {
        return geonames;
    }

    public void setGeonames(List<Geoname> geonames) {
        this.geonames = geonames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (totalResultsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalResultsCount);
        }
        dest.writeTypedList(geonames);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
