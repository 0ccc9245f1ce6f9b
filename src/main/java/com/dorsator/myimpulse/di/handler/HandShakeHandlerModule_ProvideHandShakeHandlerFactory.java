/*
 * Assembles a HandShakeHandler from three dependencies, a DeviceCommunicator, SessionData and
 * Analytics, each fetched from its own provider and handed to provideHandShakeHandler on
 * HandShakeHandlerModule's shared INSTANCE. The constructor and create only store the providers,
 * and nothing is resolved until get() runs.
 */
package com.dorsator.myimpulse.di.handler;

import com.dorsator.core.infrastructure.analytics.Analytics;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.HandShakeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandShakeHandlerModule_ProvideHandShakeHandlerFactory implements Factory<HandShakeHandler> {
  private final Provider<DeviceCommunicator> deviceCommunicatorProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Analytics> analyticsProvider;

  public HandShakeHandlerModule_ProvideHandShakeHandlerFactory(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Analytics> analyticsProvider) {
    this.deviceCommunicatorProvider = deviceCommunicatorProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HandShakeHandler get() {
    // The providers are asked in argument order, communicator first, then session data, then
    // analytics, on every call, so each call can yield a fresh handler built from whatever the
    // providers return at that moment.
    return provideHandShakeHandler(deviceCommunicatorProvider.get(), sessionDataProvider.get(), analyticsProvider.get());
  }

  public static HandShakeHandlerModule_ProvideHandShakeHandlerFactory create(
      Provider<DeviceCommunicator> deviceCommunicatorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Analytics> analyticsProvider) {
    return new HandShakeHandlerModule_ProvideHandShakeHandlerFactory(deviceCommunicatorProvider, sessionDataProvider, analyticsProvider);
  }

  /**
   * Static entry point that needs no factory instance and takes already-resolved dependencies; a
   * null from the module method ends in an exception.
   */
  public static HandShakeHandler provideHandShakeHandler(DeviceCommunicator deviceCommunicator,
      SessionData sessionData, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(HandShakeHandlerModule.INSTANCE.provideHandShakeHandler(deviceCommunicator, sessionData, analytics));
  }
}
