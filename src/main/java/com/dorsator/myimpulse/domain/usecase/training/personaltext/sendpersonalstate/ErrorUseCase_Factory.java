/*
 * Supplies ErrorUseCase objects for Dagger from a DeviceCommunicator provider that is kept as
 * given and only queried inside get.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorUseCase_Factory implements Factory<ErrorUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public ErrorUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public ErrorUseCase get() {
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static ErrorUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new ErrorUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Static path that needs no factory or provider; get routes through it, so both ways create the
   * use case with the same constructor call.
   */
  public static ErrorUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new ErrorUseCase(deviceCommunicator);
  }
}
