/*
 * Supplies NavigationUseCase objects built around a DeviceCommunicator: get() reads the
 * communicator provider and forwards the result to newInstance, which calls the constructor, so a
 * new use case comes back on every call, holding whatever communicator the provider yields at that
 * moment.
 */
package com.dorsator.myimpulse.domain.usecase;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationUseCase_Factory implements Factory<NavigationUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public NavigationUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public NavigationUseCase get() {
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static NavigationUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new NavigationUseCase_Factory(deviceCommunicatorProvider);
  }

  public static NavigationUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new NavigationUseCase(deviceCommunicator);
  }
}
