/*
 * Registers AirportJsonViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name. KeyModule adds the same name to a key set. Both strings must match exactly, or the
 * key will not resolve to the binding.
 */
package com.caltarix.hotelbooking.weather.airports.jsonRead;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AirportJsonViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated, so it only groups the
   * two nested modules.
   */
  private AirportJsonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel")
    public abstract ViewModel binds(AirportJsonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel";
    }
  }
}
