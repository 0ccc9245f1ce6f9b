/*
 * Supplies SyllablePresentationUseCase objects for Dagger from a DeviceCommunicator provider held
 * in the single final field.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate;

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
    // Each call asks the provider afresh and builds a new use case, so whether two results share
    // one communicator depends only on what the provider returns.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static SyllablePresentationUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    // Same as calling the constructor directly.
    return new SyllablePresentationUseCase_Factory(deviceCommunicatorProvider);
  }

  public static SyllablePresentationUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new SyllablePresentationUseCase(deviceCommunicator);
  }
}
