/*
 * Builds AirlineJsonViewModel instances for Dagger. get() asks the stored provider for an
 * AirlinesJsonRepository on every call and passes it to newInstance, which calls the view model
 * constructor. create() wraps a provider in a new factory, and newInstance serves callers that
 * already hold a repository.
 */
package com.caltarix.hotelbooking.weather.airlines.jsonRead;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirlineJsonViewModel_Factory implements Factory<AirlineJsonViewModel> {
  private final Provider<AirlinesJsonRepository> repositoryProvider;

  public AirlineJsonViewModel_Factory(Provider<AirlinesJsonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AirlineJsonViewModel get() {
    // Each call pulls from the provider, so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AirlineJsonViewModel_Factory create(
      Provider<AirlinesJsonRepository> repositoryProvider) {
    return new AirlineJsonViewModel_Factory(repositoryProvider);
  }

  public static AirlineJsonViewModel newInstance(AirlinesJsonRepository repository) {
    return new AirlineJsonViewModel(repository);
  }
}
