/*
 * Supplies the key string from KeyModule.provide() as a Dagger Factory. create() hands out one
 * shared instance held in InstanceHolder. provide() passes the module's result through
 * checkNotNullFromProvides, so a null key fails at once.
 */
package com.caltarix.hotelbooking.weather.airlines.jsonRead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirlineJsonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirlineJsonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AirlineJsonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when create() first touches this holder, and class initialization runs
   * only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AirlineJsonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirlineJsonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
