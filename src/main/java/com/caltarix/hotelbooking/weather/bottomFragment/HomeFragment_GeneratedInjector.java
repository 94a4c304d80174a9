/*
 * Single-method interface through which a component injects a HomeFragment instance.
 */
package com.caltarix.hotelbooking.weather.bottomFragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
