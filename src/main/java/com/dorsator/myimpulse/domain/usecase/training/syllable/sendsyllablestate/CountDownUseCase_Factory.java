/*
 * Produces CountDownUseCase instances for Dagger. Each instance is wired to a DeviceCommunicator
 * obtained from a provider at the moment get is called, not earlier.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountDownUseCase_Factory implements Factory<CountDownUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public CountDownUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public CountDownUseCase get() {
    // The provider is consulted on every call, and the result is always a newly constructed use
    // case.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static CountDownUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new CountDownUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Wraps the constructor so get and callers holding a communicator build instances the same way.
   */
  public static CountDownUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new CountDownUseCase(deviceCommunicator);
  }
}
