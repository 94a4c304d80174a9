/*
 * Single-method interface through which a component injects an AirportsSearchFragment instance.
 */
package com.caltarix.hotelbooking.weather.airports;

public interface AirportsSearchFragment_GeneratedInjector {
  void injectAirportsSearchFragment(AirportsSearchFragment airportsSearchFragment);
}
