/*
 * Builds AssistanceHandler objects. get() asks the stored provider for a DataEventBus on every
 * call and hands it to newInstance. Each call therefore yields a fresh handler; whether handlers
 * share one bus depends on the provider's binding.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler;

import com.dorsator.core.infrastructure.eventbus.DataEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistanceHandler_Factory implements Factory<AssistanceHandler> {
  private final Provider<DataEventBus> dataEventBusProvider;

  public AssistanceHandler_Factory(Provider<DataEventBus> dataEventBusProvider) {
    this.dataEventBusProvider = dataEventBusProvider;
  }

  @Override
  public AssistanceHandler get() {
    return newInstance(dataEventBusProvider.get());
  }

  public static AssistanceHandler_Factory create(Provider<DataEventBus> dataEventBusProvider) {
    return new AssistanceHandler_Factory(dataEventBusProvider);
  }

  /**
   * Bypasses the provider entirely, so a caller that already holds a DataEventBus can build a
   * handler directly; a null bus is passed through unchecked.
   */
  public static AssistanceHandler newInstance(DataEventBus dataEventBus) {
    return new AssistanceHandler(dataEventBus);
  }
}
