/*
 * Builds AirportJsonRepository instances for Dagger from a Context provider. get() asks the
 * provider for a Context on each call and hands it to newInstance, which calls the repository
 * constructor. create() wraps a provider, and newInstance skips the provider when a Context is
 * already at hand.
 */
package com.caltarix.hotelbooking.weather.airports.jsonRead;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportJsonRepository_Factory implements Factory<AirportJsonRepository> {
  private final Provider<Context> contextProvider;

  public AirportJsonRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirportJsonRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AirportJsonRepository_Factory create(Provider<Context> contextProvider) {
    return new AirportJsonRepository_Factory(contextProvider);
  }

  public static AirportJsonRepository newInstance(Context context) {
    return new AirportJsonRepository(context);
  }
}
