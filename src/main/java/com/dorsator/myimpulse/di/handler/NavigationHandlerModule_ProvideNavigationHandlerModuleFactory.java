/*
 * Provides a NavigationHandler by taking a DataEventBus from its provider and handing it to the
 * provideNavigationHandlerModule method on NavigationHandlerModule's shared INSTANCE. Nothing is
 * cached, so every get() resolves the bus again and asks the module for a handler.
 */
package com.dorsator.myimpulse.di.handler;

import com.dorsator.core.infrastructure.eventbus.DataEventBus;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.NavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationHandlerModule_ProvideNavigationHandlerModuleFactory implements Factory<NavigationHandler> {
  private final Provider<DataEventBus> dataEventBusProvider;

  public NavigationHandlerModule_ProvideNavigationHandlerModuleFactory(
      Provider<DataEventBus> dataEventBusProvider) {
    this.dataEventBusProvider = dataEventBusProvider;
  }

  @Override
  public NavigationHandler get() {
    return provideNavigationHandlerModule(dataEventBusProvider.get());
  }

  public static NavigationHandlerModule_ProvideNavigationHandlerModuleFactory create(
      Provider<DataEventBus> dataEventBusProvider) {
    return new NavigationHandlerModule_ProvideNavigationHandlerModuleFactory(dataEventBusProvider);
  }

  public static NavigationHandler provideNavigationHandlerModule(DataEventBus dataEventBus) {
    // A null returned by the module method is turned into an exception here, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(NavigationHandlerModule.INSTANCE.provideNavigationHandlerModule(dataEventBus));
  }
}
