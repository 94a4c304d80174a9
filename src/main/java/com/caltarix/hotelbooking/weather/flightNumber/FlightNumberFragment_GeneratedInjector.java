/*
 * Single method that takes a FlightNumberFragment instance to fill.
 */
package com.caltarix.hotelbooking.weather.flightNumber;

public interface FlightNumberFragment_GeneratedInjector {
  void injectFlightNumberFragment(FlightNumberFragment flightNumberFragment);
}
