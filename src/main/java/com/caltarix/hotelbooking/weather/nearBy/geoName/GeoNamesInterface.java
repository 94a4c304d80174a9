/*
 * Retrofit GET on searchJSON, relative to the base URL, sending q, maxRows and username as query
 * parameters.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoNamesInterface {
    @GET("searchJSON")
    Call<GeoNameModel> getGeoResults(@Query("q") String q, @Query("maxRows") String maxRows, @Query("username") String username);
}
