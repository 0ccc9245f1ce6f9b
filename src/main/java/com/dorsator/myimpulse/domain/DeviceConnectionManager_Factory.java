/*
 * Creates DeviceConnectionManager objects by calling its constructor directly with a
 * DeviceCommunicator and SessionData taken from two providers, with no module method in between.
 * The providers are stored at construction and read only when get() runs, once each per call, so
 * every get() builds a separate manager.
 */
package com.dorsator.myimpulse.domain;

import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectionManager_Factory implements Factory<DeviceConnectionManager> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  private final Provider<SessionData> sessionDataProvider;

  public DeviceConnectionManager_Factory(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public DeviceConnectionManager get() {
    return newInstance(deviceCommunicatorProvider.get(), sessionDataProvider.get());
  }

  public static DeviceConnectionManager_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    return new DeviceConnectionManager_Factory(deviceCommunicatorProvider, sessionDataProvider);
  }

  /**
   * Lets callers build a manager from already-resolved instances without going through providers;
   * the arguments pass straight to the constructor in the same order.
   */
  public static DeviceConnectionManager newInstance(DeviceCommunicator deviceCommunicator,
      SessionData sessionData) {
    return new DeviceConnectionManager(deviceCommunicator, sessionData);
  }
}
