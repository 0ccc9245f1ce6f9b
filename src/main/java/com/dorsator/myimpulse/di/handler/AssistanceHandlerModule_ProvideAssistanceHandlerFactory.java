/*
 * Supplies AssistanceHandler instances by taking a DataEventBus from its provider and passing it
 * to provideAssistanceHandler on AssistanceHandlerModule's shared INSTANCE. get() resolves the bus
 * on every call and caches nothing, so whether one handler is reused depends on scoping applied
 * outside this class.
 */
package com.dorsator.myimpulse.di.handler;

import com.dorsator.core.infrastructure.eventbus.DataEventBus;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.AssistanceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistanceHandlerModule_ProvideAssistanceHandlerFactory implements Factory<AssistanceHandler> {
  private final Provider<DataEventBus> dataEventBusProvider;

  public AssistanceHandlerModule_ProvideAssistanceHandlerFactory(
      Provider<DataEventBus> dataEventBusProvider) {
    this.dataEventBusProvider = dataEventBusProvider;
  }

  @Override
  public AssistanceHandler get() {
    return provideAssistanceHandler(dataEventBusProvider.get());
  }

  public static AssistanceHandlerModule_ProvideAssistanceHandlerFactory create(
      Provider<DataEventBus> dataEventBusProvider) {
    return new AssistanceHandlerModule_ProvideAssistanceHandlerFactory(dataEventBusProvider);
  }

  public static AssistanceHandler provideAssistanceHandler(DataEventBus dataEventBus) {
    // A null result from the module method is rejected here with an exception instead of being
    // passed on to whatever depends on the handler.
    return Preconditions.checkNotNullFromProvides(AssistanceHandlerModule.INSTANCE.provideAssistanceHandler(dataEventBus));
  }
}
