/*
 * Builds BeatIntensityUseCase objects for Dagger from two providers, one for a DeviceCommunicator
 * and one for SessionData. The constructor and create only store the providers, and nothing is
 * resolved until get. get asks each provider and passes both results to newInstance, so every get
 * call constructs a fresh use case.
 */
package com.dorsator.myimpulse.domain.usecase.assistance;

import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeatIntensityUseCase_Factory implements Factory<BeatIntensityUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  private final Provider<SessionData> sessionDataProvider;

  public BeatIntensityUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public BeatIntensityUseCase get() {
    // Java evaluates arguments left to right, so the device communicator is requested before the
    // session data.
    return newInstance(deviceCommunicatorProvider.get(), sessionDataProvider.get());
  }

  public static BeatIntensityUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    return new BeatIntensityUseCase_Factory(deviceCommunicatorProvider, sessionDataProvider);
  }

  public static BeatIntensityUseCase newInstance(DeviceCommunicator deviceCommunicator,
      SessionData sessionData) {
    return new BeatIntensityUseCase(deviceCommunicator, sessionData);
  }
}
