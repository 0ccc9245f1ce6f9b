/*
 * Hands Dagger new ErrorUseCase objects. Each is built around a DeviceCommunicator drawn from the
 * stored provider when get runs.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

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
    // Resolving at call time means a communicator bound later in the graph is still picked up.
    // Each call constructs anew.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static ErrorUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new ErrorUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Constructor shortcut that get funnels through once it has a communicator.
   */
  public static ErrorUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new ErrorUseCase(deviceCommunicator);
  }
}
