/*
 * Builds CommandHandler objects. get() resolves an AssistanceHandler from the stored provider and
 * wraps it in a new CommandHandler. Whether several command handlers share one AssistanceHandler
 * depends on how that provider is bound.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandHandler_Factory implements Factory<CommandHandler> {
  private final Provider<AssistanceHandler> assistanceHandlerProvider;

  public CommandHandler_Factory(Provider<AssistanceHandler> assistanceHandlerProvider) {
    this.assistanceHandlerProvider = assistanceHandlerProvider;
  }

  @Override
  public CommandHandler get() {
    return newInstance(assistanceHandlerProvider.get());
  }

  public static CommandHandler_Factory create(
      Provider<AssistanceHandler> assistanceHandlerProvider) {
    return new CommandHandler_Factory(assistanceHandlerProvider);
  }

  /**
   * Skips the provider; the given AssistanceHandler goes straight into the constructor without a
   * null check.
   */
  public static CommandHandler newInstance(AssistanceHandler assistanceHandler) {
    return new CommandHandler(assistanceHandler);
  }
}
