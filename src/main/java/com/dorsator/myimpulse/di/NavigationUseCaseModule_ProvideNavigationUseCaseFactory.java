/*
 * Gives Dagger a NavigationUseCase built by NavigationUseCaseModule from one DeviceCommunicator.
 * The constructor stores the provider, and every get() call resolves it and then calls the module.
 * A null result from the module is turned into a NullPointerException.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationUseCaseModule_ProvideNavigationUseCaseFactory implements Factory<NavigationUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public NavigationUseCaseModule_ProvideNavigationUseCaseFactory(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public NavigationUseCase get() {
    return provideNavigationUseCase(deviceCommunicatorProvider.get());
  }

  public static NavigationUseCaseModule_ProvideNavigationUseCaseFactory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new NavigationUseCaseModule_ProvideNavigationUseCaseFactory(deviceCommunicatorProvider);
  }

  /**
   * Static entry point for callers that already hold a DeviceCommunicator; it skips the provider
   * but keeps the same null check on the module's value.
   */
  public static NavigationUseCase provideNavigationUseCase(
      DeviceCommunicator deviceCommunicator) {
    return Preconditions.checkNotNullFromProvides(NavigationUseCaseModule.INSTANCE.provideNavigationUseCase(deviceCommunicator));
  }
}
