/*
 * Creates ScoreResultUseCase objects for Dagger. Each one receives a DeviceCommunicator fetched
 * lazily from the provider held since construction.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate;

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
    // Nothing is memoised: each invocation queries the provider and builds another use case.
    return newInstance(deviceCommunicatorProvider.get());
  }

  public static ScoreResultUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider) {
    return new ScoreResultUseCase_Factory(deviceCommunicatorProvider);
  }

  /**
   * Common construction path for get and for direct callers that supply a communicator themselves.
   */
  public static ScoreResultUseCase newInstance(DeviceCommunicator deviceCommunicator) {
    return new ScoreResultUseCase(deviceCommunicator);
  }
}
