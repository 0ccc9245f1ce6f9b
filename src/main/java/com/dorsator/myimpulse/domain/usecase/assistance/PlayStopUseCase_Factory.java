/*
 * Supplies PlayStopUseCase objects for Dagger from a stored DeviceCommunicator provider.
 */
package com.dorsator.myimpulse.domain.usecase.assistance;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayStopUseCase_Factory implements Factory<PlayStopUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public PlayStopUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public PlayStopUseCase get() {
    // The provider is consulted on each call rather than at construction, and newInstance always
    // constructs a new use case.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static PlayStopUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new PlayStopUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Static, so code already holding a DeviceCommunicator can build the use case without any
   * provider.
   */
  public static PlayStopUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new PlayStopUseCase(deviceCommunicator);
  }
}
