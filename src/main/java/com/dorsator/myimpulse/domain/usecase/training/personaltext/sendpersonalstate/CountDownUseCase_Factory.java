/*
 * Supplies CountDownUseCase objects for Dagger, each constructed around the DeviceCommunicator
 * that the stored provider gives at get time.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate;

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
    // Resolving the provider here rather than in the constructor lets the factory exist before any
    // device communicator is obtained; newInstance then builds a new use case per call.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static CountDownUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new CountDownUseCase_Factory(deviceCommunicatorProvider);
  }

  public static CountDownUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new CountDownUseCase(deviceCommunicator);
  }
}
