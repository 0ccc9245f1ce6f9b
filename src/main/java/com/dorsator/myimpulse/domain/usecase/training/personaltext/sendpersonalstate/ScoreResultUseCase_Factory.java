/*
 * Supplies ScoreResultUseCase objects for Dagger. The constructor or create records a
 * DeviceCommunicator provider, and get resolves it and passes the result to newInstance.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreResultUseCase_Factory implements Factory<ScoreResultUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  public ScoreResultUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
  }

  @Override
  public ScoreResultUseCase get() {
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static ScoreResultUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new ScoreResultUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Builds a use case from a communicator the caller already holds, so nothing here depends on a
   * provider; each call produces a distinct ScoreResultUseCase.
   */
  public static ScoreResultUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new ScoreResultUseCase(deviceCommunicator);
  }
}
