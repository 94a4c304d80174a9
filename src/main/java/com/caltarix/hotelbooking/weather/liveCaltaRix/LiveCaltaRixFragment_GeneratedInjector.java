package com.caltarix.hotelbooking.weather.liveCaltaRix;

/**
 * Entry point that takes the LiveCaltaRixFragment instance to be filled.
 */
public interface LiveCaltaRixFragment_GeneratedInjector {
  void injectLiveCaltaRixFragment(LiveCaltaRixFragment liveCaltaRixFragment);
}
