/*
 * Makes PhrasePresentationUseCase instances for Dagger. A DeviceCommunicator is resolved through
 * the stored provider each time get is called, so construction of this factory triggers no lookup.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhrasePresentationUseCase_Factory implements Factory<PhrasePresentationUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public PhrasePresentationUseCase_Factory(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public PhrasePresentationUseCase get() {
    // A new use case per call. Repeated calls may or may not share a communicator, depending on
    // the provider.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static PhrasePresentationUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new PhrasePresentationUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Constructor wrapper used by get. Code that already has a communicator can call it directly.
   */
  public static PhrasePresentationUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new PhrasePresentationUseCase(deviceCommunicator);
  }
}
