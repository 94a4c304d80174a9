/*
 * Single-method interface through which a component injects an ArrivalFlightsFragment instance.
 */
package com.caltarix.hotelbooking.weather.airports;

public interface ArrivalFlightsFragment_GeneratedInjector {
  void injectArrivalFlightsFragment(ArrivalFlightsFragment arrivalFlightsFragment);
}
