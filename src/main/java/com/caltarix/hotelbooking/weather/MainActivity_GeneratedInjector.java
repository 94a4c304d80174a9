/*
 * Declares one method, which takes a MainActivity instance to inject into.
 */
package com.caltarix.hotelbooking.weather;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
