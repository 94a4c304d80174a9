/*
 * Builds AirportJsonViewModel instances for Dagger. get() asks the stored provider for an
 * AirportJsonRepository on every call and passes it to newInstance, which calls the view model
 * constructor. create() wraps a provider in a new factory, and newInstance serves callers that
 * already hold a repository.
 */
package com.caltarix.hotelbooking.weather.airports.jsonRead;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportJsonViewModel_Factory implements Factory<AirportJsonViewModel> {
  private final Provider<AirportJsonRepository> repositoryProvider;

  public AirportJsonViewModel_Factory(Provider<AirportJsonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AirportJsonViewModel get() {
    // Each call pulls from the provider, so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AirportJsonViewModel_Factory create(
      Provider<AirportJsonRepository> repositoryProvider) {
    return new AirportJsonViewModel_Factory(repositoryProvider);
  }

  public static AirportJsonViewModel newInstance(AirportJsonRepository repository) {
    return new AirportJsonViewModel(repository);
  }
}
