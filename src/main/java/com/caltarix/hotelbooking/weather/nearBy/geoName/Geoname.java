/*
 * Holds one GeoNames place, filled by Gson from JSON and passed between Android components as a
 * Parcelable. The Parcel form is a fixed sequence. writeToParcel writes the sixteen fields in
 * declaration order, and the Parcel constructor reads them back in that same order. writeInteger
 * puts a presence byte in front of each boxed Integer so that null survives the round trip. Only
 * lat, lng, name, adminName1 and countryName have getters.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place of a GeoNames search. Fields follow the JSON order; lat and lng arrive as text.
 */
public class Geoname implements Parcelable {
    /**
     * The SerializedName values are the JSON keys, so a field can be renamed without breaking
     * parsing, but changing a value does break it. Expose only has effect when the Gson instance
     * is built to require it.
     */
    @SerializedName("adminCode1")
    @Expose
    private String adminCode1;
    @SerializedName("lng")
    @Expose
    private String lng;
    /**
     * A boxed Integer, so a key missing from the JSON stays null rather than becoming 0.
     */
    @SerializedName("geonameId")
    @Expose
    private Integer geonameId;
    @SerializedName("toponymName")
    @Expose
    private String toponymName;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("fcl")
    @Expose
    private String fcl;
    @SerializedName("population")
    @Expose
    private Integer population;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fclName")
    @Expose
    private String fclName;
    /**
     * A nested Parcelable. writeParcelable records its class along with its data, and the reader
     * loads it back with AdminCodes1's class loader.
     */
    @SerializedName("adminCodes1")
    @Expose
    private AdminCodes1 adminCodes1;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("fcodeName")
    @Expose
    private String fcodeName;
    @SerializedName("adminName1")
    @Expose
    private String adminName1;
    /**
     * Stored as the JSON text, for example "43.70011". Turning it into a number is left to whoever
     * calls getLat, and Double.parseDouble throws on null or non-numeric text.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("fcode")
    @Expose
    private String fcode;

    /**
     * The parameter order matches the field declarations. Most parameters are Strings, so swapped
     * arguments still compile.
     */
    public Geoname(String adminCode1, String lng, Integer geonameId, String toponymName, String countryId,
                   String fcl, Integer population, String countryCode, String name, String fclName,
                   AdminCodes1 adminCodes1, String countryName, String fcodeName, String adminName1,
                   String lat, String fcode) {
        this.adminCode1 = adminCode1;
        this.lng = lng;
        this.geonameId = geonameId;
        this.toponymName = toponymName;
        this.countryId = countryId;
        this.fcl = fcl;
        this.population = population;
        this.countryCode = countryCode;
        this.name = name;
        this.fclName = fclName;
        this.adminCodes1 = adminCodes1;
        this.countryName = countryName;
        this.fcodeName = fcodeName;
        this.adminName1 = adminName1;
        this.lat = lat;
        this.fcode = fcode;
    }

    // Parcelable implementation
    protected Geoname(Parcel in) {
        // Same order as writeToParcel; a boxed Integer is preceded by a presence byte.
        adminCode1 = in.readString();
        lng = in.readString();
        // For example, a byte 1 followed by 2950159 restores geonameId 2950159. A byte 0 restores
        // null, and no int is read.
        geonameId = in.readByte() == 0 ? null : in.readInt();
        toponymName = in.readString();
        countryId = in.readString();
        fcl = in.readString();
        population = in.readByte() == 0 ? null : in.readInt();
        countryCode = in.readString();
        name = in.readString();
        fclName = in.readString();
        adminCodes1 = in.readParcelable(AdminCodes1.class.getClassLoader());
        countryName = in.readString();
        fcodeName = in.readString();
        adminName1 = in.readString();
        lat = in.readString();
        fcode = in.readString();
    }

    /**
     * The framework finds this static CREATOR by name when it unparcels a Geoname.
     */
    public static final Creator<Geoname> CREATOR = new Creator<Geoname>() {
        @Override
        public Geoname createFromParcel(Parcel in) {
            return new Geoname(in);
        }

        @Override
        public Geoname[] newArray(int size) {
            return new Geoname[size];
        }
    };

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getAdminName1() {
        return adminName1;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with Geoname(Parcel): adding, removing or reordering a write here
        // without the matching read misreads every later field.
        dest.writeString(adminCode1);
        dest.writeString(lng);
        writeInteger(dest, geonameId);
        dest.writeString(toponymName);
        dest.writeString(countryId);
        dest.writeString(fcl);
        writeInteger(dest, population);
        dest.writeString(countryCode);
        dest.writeString(name);
        dest.writeString(fclName);
        dest.writeParcelable(adminCodes1, flags);
        dest.writeString(countryName);
        dest.writeString(fcodeName);
        dest.writeString(adminName1);
        dest.writeString(lat);
        dest.writeString(fcode);
    }

    /**
     * Writes 0 for null, or 1 followed by the int, so the reader knows whether an int follows.
     */
    private static void writeInteger(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
