/*
 * Builds a DeviceConnectionManager for Dagger from a DeviceCommunicator and the SessionData. Both
 * come from providers that the constructor stores and that are resolved only inside get(). Each
 * get() call resolves both providers, communicator first, and asks DeviceConnectionManagerModule
 * again, with no caching in this class.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceConnectionManagerModule_ProvideDeviceConnectionManagerFactory implements Factory<DeviceConnectionManager> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  private final Provider<SessionData> sessionDataProvider;

  public DeviceConnectionManagerModule_ProvideDeviceConnectionManagerFactory(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public DeviceConnectionManager get() {
    return provideDeviceConnectionManager(deviceCommunicatorProvider.get(), sessionDataProvider.get());
  }

  public static DeviceConnectionManagerModule_ProvideDeviceConnectionManagerFactory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider) {
    // create only wraps the constructor, so each call yields a separate factory holding the same
    // two providers.
    return new DeviceConnectionManagerModule_ProvideDeviceConnectionManagerFactory(deviceCommunicatorProvider, sessionDataProvider);
  }

  public static DeviceConnectionManager provideDeviceConnectionManager(
      DeviceCommunicator deviceCommunicator, SessionData sessionData) {
    // checkNotNullFromProvides passes the module's value through unchanged but throws a
    // NullPointerException when it is null, so get() never returns null on this path.
    return Preconditions.checkNotNullFromProvides(DeviceConnectionManagerModule.INSTANCE.provideDeviceConnectionManager(deviceCommunicator, sessionData));
  }
}
