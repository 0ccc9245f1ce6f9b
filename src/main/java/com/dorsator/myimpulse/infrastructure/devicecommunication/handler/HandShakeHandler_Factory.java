/*
 * Builds HandShakeHandler objects from three dependencies: a DeviceCommunicator, SessionData and
 * Analytics. The constructor only stores one provider for each. get() resolves all three providers
 * once per call and passes them through newInstance into a new handler. No instance is cached
 * here, so the providers' own bindings decide any sharing.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler;

import com.dorsator.core.infrastructure.analytics.Analytics;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandShakeHandler_Factory implements Factory<HandShakeHandler> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Analytics> analyticsProvider;

  public HandShakeHandler_Factory(Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Analytics> analyticsProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HandShakeHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in order: communicator,
    // then session data, then analytics. Any provider that throws stops construction before the
    // later ones are asked.
    return newInstance(deviceCommunicatorProvider.get(), sessionDataProvider.get(), analyticsProvider.get());
  }

  public static HandShakeHandler_Factory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Analytics> analyticsProvider) {
    return new HandShakeHandler_Factory(deviceCommunicatorProvider, sessionDataProvider, analyticsProvider);
  }

  /**
   * The parameter order must match HandShakeHandler's constructor, because values are forwarded
   * positionally with no checks.
   */
  public static HandShakeHandler newInstance(DeviceCommunicator deviceCommunicator,
      SessionData sessionData, Analytics analytics) {
    return new HandShakeHandler(deviceCommunicator, sessionData, analytics);
  }
}
