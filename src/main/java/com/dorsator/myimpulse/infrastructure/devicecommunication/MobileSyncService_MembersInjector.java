/*
 * Fills the three handler fields of an already constructed MobileSyncService, each from its own
 * provider. injectMembers resolves and writes them in a fixed order: handshake, command,
 * navigation. The static inject methods each write a single field and can be used on their own.
 * The fields are assigned directly, so they must stay visible to this package.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication;

import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.CommandHandler;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.HandShakeHandler;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.NavigationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileSyncService_MembersInjector implements MembersInjector<MobileSyncService> {
  /**
   * Each provider is queried on every injectMembers call. Injecting the same service twice may
   * therefore leave it holding different handler instances, depending on the providers' scope.
   */
  private final Provider<HandShakeHandler> handShakeHandlerProvider;

  private final Provider<CommandHandler> commandHandlerProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public MobileSyncService_MembersInjector(Provider<HandShakeHandler> handShakeHandlerProvider,
      Provider<CommandHandler> commandHandlerProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.handShakeHandlerProvider = handShakeHandlerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<MobileSyncService> create(
      Provider<HandShakeHandler> handShakeHandlerProvider,
      Provider<CommandHandler> commandHandlerProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new MobileSyncService_MembersInjector(handShakeHandlerProvider, commandHandlerProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(MobileSyncService instance) {
    // If a provider throws partway through, fields written before it keep their new values and the
    // later ones are left as they were.
    injectHandShakeHandler(instance, handShakeHandlerProvider.get());
    injectCommandHandler(instance, commandHandlerProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  public static void injectHandShakeHandler(MobileSyncService instance,
      HandShakeHandler handShakeHandler) {
    // Overwrites any existing value unconditionally and performs no check on what is stored.
    instance.handShakeHandler = handShakeHandler;
  }

  public static void injectCommandHandler(MobileSyncService instance,
      CommandHandler commandHandler) {
    instance.commandHandler = commandHandler;
  }

  public static void injectNavigationHandler(MobileSyncService instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }
}
