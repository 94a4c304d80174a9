/*
 * Builds AirlinesJsonRepository instances for Dagger from a Context provider. get() asks the
 * provider for a Context on each call and hands it to newInstance, which calls the repository
 * constructor. create() wraps a provider, and newInstance skips the provider when a Context is
 * already at hand.
 */
package com.caltarix.hotelbooking.weather.airlines.jsonRead;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirlinesJsonRepository_Factory implements Factory<AirlinesJsonRepository> {
  private final Provider<Context> contextProvider;

  public AirlinesJsonRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirlinesJsonRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AirlinesJsonRepository_Factory create(Provider<Context> contextProvider) {
    return new AirlinesJsonRepository_Factory(contextProvider);
  }

  public static AirlinesJsonRepository newInstance(Context context) {
    return new AirlinesJsonRepository(context);
  }
}
