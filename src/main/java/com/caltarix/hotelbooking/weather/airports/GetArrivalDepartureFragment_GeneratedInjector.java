/*
 * Single-method interface through which a component injects a GetArrivalDepartureFragment
 * instance.
 */
package com.caltarix.hotelbooking.weather.airports;

public interface GetArrivalDepartureFragment_GeneratedInjector {
  void injectGetArrivalDepartureFragment(GetArrivalDepartureFragment getArrivalDepartureFragment);
}
