/*
 * Declares the inject method for ArrivalAirlineFragment, which FragmentC implements.
 */
package com.caltarix.hotelbooking.weather.airlines;

public interface ArrivalAirlineFragment_GeneratedInjector {
  void injectArrivalAirlineFragment(ArrivalAirlineFragment arrivalAirlineFragment);
}
