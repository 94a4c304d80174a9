/*
 * Declares the call that injects a TailNumberFragment's dependencies.
 */
package com.caltarix.hotelbooking.weather.tailNumber;

public interface TailNumberFragment_GeneratedInjector {
  void injectTailNumberFragment(TailNumberFragment tailNumberFragment);
}
