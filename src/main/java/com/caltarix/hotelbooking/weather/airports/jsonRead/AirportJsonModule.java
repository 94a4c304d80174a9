package com.caltarix.hotelbooking.weather.airports.jsonRead;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * Gives the JSON repositories a plain Context: the application context, which outlives every
 * screen that reads the assets.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AirportJsonModule {
  private AirportJsonModule() {
  }

  @Provides
  static Context provideContext(@ApplicationContext Context context) {
    return context;
  }
}
