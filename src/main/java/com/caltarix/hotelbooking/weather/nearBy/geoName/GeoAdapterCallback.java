/*
 * Callback with one method that receives a clicked Geoname item.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName;

public interface GeoAdapterCallback {
    void onItemClickedLiveEarth(Geoname geoName);
}
