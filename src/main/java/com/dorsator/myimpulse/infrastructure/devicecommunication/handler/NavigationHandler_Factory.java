/*
 * Builds NavigationHandler objects. get() pulls a DataEventBus from the stored provider on each
 * call and passes it to a new handler. The bus instance is shared only if the provider's binding
 * makes it so.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler;

import com.dorsator.core.infrastructure.eventbus.DataEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationHandler_Factory implements Factory<NavigationHandler> {
  private final Provider<DataEventBus> dataEventBusProvider;

  public NavigationHandler_Factory(Provider<DataEventBus> dataEventBusProvider) {
    this.dataEventBusProvider = dataEventBusProvider;
  }

  @Override
  public NavigationHandler get() {
    return newInstance(dataEventBusProvider.get());
  }

  public static NavigationHandler_Factory create(
      Provider<DataEventBus> dataEventBusProvider) {
    return new NavigationHandler_Factory(dataEventBusProvider);
  }

  /**
   * Direct construction path that skips the provider; a null bus is not rejected here.
   */
  public static NavigationHandler newInstance(DataEventBus dataEventBus) {
    return new NavigationHandler(dataEventBus);
  }
}
