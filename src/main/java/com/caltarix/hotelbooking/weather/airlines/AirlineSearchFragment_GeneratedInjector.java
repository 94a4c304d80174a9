/*
 * Declares the inject method for AirlineSearchFragment, which FragmentC implements.
 */
package com.caltarix.hotelbooking.weather.airlines;

public interface AirlineSearchFragment_GeneratedInjector {
  void injectAirlineSearchFragment(AirlineSearchFragment airlineSearchFragment);
}
