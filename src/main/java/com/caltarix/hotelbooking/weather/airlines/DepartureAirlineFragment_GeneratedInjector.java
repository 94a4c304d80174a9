/*
 * Declares the inject method for DepartureAirlineFragment, which FragmentC implements.
 */
package com.caltarix.hotelbooking.weather.airlines;

public interface DepartureAirlineFragment_GeneratedInjector {
  void injectDepartureAirlineFragment(DepartureAirlineFragment departureAirlineFragment);
}
