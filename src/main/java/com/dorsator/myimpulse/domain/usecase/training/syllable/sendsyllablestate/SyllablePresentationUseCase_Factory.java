/*
 * Supplies SyllablePresentationUseCase instances to Dagger. The DeviceCommunicator is obtained
 * from a provider at request time rather than when this factory is made.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyllablePresentationUseCase_Factory implements Factory<SyllablePresentationUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public SyllablePresentationUseCase_Factory(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public SyllablePresentationUseCase get() {
    // Every call goes back to the provider and returns a distinct use case. Any sharing of the
    // communicator comes from the provider's scope.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static SyllablePresentationUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new SyllablePresentationUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Builds the use case from an already resolved communicator. This step is shared with get.
   */
  public static SyllablePresentationUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new SyllablePresentationUseCase(deviceCommunicator);
  }
}
