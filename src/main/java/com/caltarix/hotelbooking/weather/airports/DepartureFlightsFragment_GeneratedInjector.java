/*
 * Single-method interface through which a component injects a DepartureFlightsFragment instance.
 */
package com.caltarix.hotelbooking.weather.airports;

public interface DepartureFlightsFragment_GeneratedInjector {
  void injectDepartureFlightsFragment(DepartureFlightsFragment departureFlightsFragment);
}
