/*
 * Declares the inject method for AirlineArrDepFragment, which FragmentC implements.
 */
package com.caltarix.hotelbooking.weather.airlines;

public interface AirlineArrDepFragment_GeneratedInjector {
  void injectAirlineArrDepFragment(AirlineArrDepFragment airlineArrDepFragment);
}
