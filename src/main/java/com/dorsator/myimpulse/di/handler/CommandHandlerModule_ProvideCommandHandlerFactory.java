/*
 * Builds a CommandHandler from an AssistanceHandler obtained from a provider, leaving construction
 * to CommandHandlerModule's shared INSTANCE. The assistance provider is queried inside get(), so
 * the AssistanceHandler is resolved each time a CommandHandler is requested, not when this factory
 * is made.
 */
package com.dorsator.myimpulse.di.handler;

import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.AssistanceHandler;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.CommandHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandHandlerModule_ProvideCommandHandlerFactory implements Factory<CommandHandler> {
  private final Provider<AssistanceHandler> assistanceHandlerProvider;

  public CommandHandlerModule_ProvideCommandHandlerFactory(
      Provider<AssistanceHandler> assistanceHandlerProvider) {
    this.assistanceHandlerProvider = assistanceHandlerProvider;
  }

  @Override
  public CommandHandler get() {
    return provideCommandHandler(assistanceHandlerProvider.get());
  }

  public static CommandHandlerModule_ProvideCommandHandlerFactory create(
      Provider<AssistanceHandler> assistanceHandlerProvider) {
    return new CommandHandlerModule_ProvideCommandHandlerFactory(assistanceHandlerProvider);
  }

  public static CommandHandler provideCommandHandler(AssistanceHandler assistanceHandler) {
    // Throws instead of returning null if the module yields no handler.
    return Preconditions.checkNotNullFromProvides(CommandHandlerModule.INSTANCE.provideCommandHandler(assistanceHandler));
  }
}
