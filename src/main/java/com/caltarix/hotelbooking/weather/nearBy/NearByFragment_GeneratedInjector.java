/*
 * Single method that takes a NearByFragment instance to fill.
 */
package com.caltarix.hotelbooking.weather.nearBy;

public interface NearByFragment_GeneratedInjector {
  void injectNearByFragment(NearByFragment nearByFragment);
}
