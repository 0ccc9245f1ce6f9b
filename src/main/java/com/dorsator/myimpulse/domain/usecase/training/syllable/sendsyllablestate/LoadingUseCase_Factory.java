/*
 * Feeds Dagger LoadingUseCase objects. The DeviceCommunicator dependency is deferred behind a
 * provider that is queried on each get.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingUseCase_Factory implements Factory<LoadingUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public LoadingUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public LoadingUseCase get() {
    // Builds a separate use case per call around the communicator the provider currently returns.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static LoadingUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new LoadingUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Single place where the constructor is invoked, reached from get or from callers holding a
   * communicator.
   */
  public static LoadingUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new LoadingUseCase(deviceCommunicator);
  }
}
