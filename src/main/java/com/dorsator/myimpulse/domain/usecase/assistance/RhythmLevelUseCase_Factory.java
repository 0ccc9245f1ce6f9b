/*
 * Builds RhythmLevelUseCase objects for Dagger from a DeviceCommunicator provider and a
 * SessionData provider. Construction only stores the providers. get resolves both and hands them
 * to newInstance, which calls the use case constructor, so each get yields a separate instance.
 */
package com.dorsator.myimpulse.domain.usecase.assistance;

import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhythmLevelUseCase_Factory implements Factory<RhythmLevelUseCase> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  private final Provider<SessionData> sessionDataProvider;

  public RhythmLevelUseCase_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public RhythmLevelUseCase get() {
    // Arguments are evaluated left to right, so the device communicator provider runs first, and a
    // failure there stops the session data provider from being asked.
    return newInstance(deviceCommunicatorProvider.get(), sessionDataProvider.get());
  }

  public static RhythmLevelUseCase_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    return new RhythmLevelUseCase_Factory(deviceCommunicatorProvider, sessionDataProvider);
  }

  public static RhythmLevelUseCase newInstance(DeviceCommunicator deviceCommunicator,
      SessionData sessionData) {
    return new RhythmLevelUseCase(deviceCommunicator, sessionData);
  }
}
