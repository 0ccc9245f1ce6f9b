/*
 * Supplies LoadingUseCase objects for Dagger by pairing the stored DeviceCommunicator provider
 * with the use case constructor.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate;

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
    // The provider is called on every request, so any failure inside it surfaces here rather than
    // when the factory was built; the result goes straight to newInstance.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static LoadingUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new LoadingUseCase_Factory(deviceCommunicatorProvider);
  }

  public static LoadingUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new LoadingUseCase(deviceCommunicator);
  }
}
