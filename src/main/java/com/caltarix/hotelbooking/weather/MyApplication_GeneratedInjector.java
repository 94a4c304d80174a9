/*
 * Declares one method, which takes a MyApplication instance to inject into.
 */
package com.caltarix.hotelbooking.weather;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
