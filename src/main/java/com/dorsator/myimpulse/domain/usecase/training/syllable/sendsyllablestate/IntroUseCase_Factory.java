/*
 * Constructs IntroUseCase instances for Dagger. The DeviceCommunicator is pulled from a provider
 * only when an instance is requested.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroUseCase_Factory implements Factory<IntroUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public IntroUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public IntroUseCase get() {
    // A fresh use case comes back per call. Sharing of the communicator is decided by the
    // provider, not here.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static IntroUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new IntroUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Shared construction step. It can be called directly with an existing communicator.
   */
  public static IntroUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new IntroUseCase(deviceCommunicator);
  }
}
