/*
 * Supplies IntroUseCase objects for Dagger from a stored DeviceCommunicator provider, constructing
 * a new use case each time get runs.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate;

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
    return newInstance(deviceCommunicatorProvider.get());
  }

  /**
   * Same as the public constructor; the provider passed here is the one get will query, and it is
   * not checked for null at this point.
   */
  public static IntroUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new IntroUseCase_Factory(deviceCommunicatorProvider);
  }

  public static IntroUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new IntroUseCase(deviceCommunicator);
  }
}
