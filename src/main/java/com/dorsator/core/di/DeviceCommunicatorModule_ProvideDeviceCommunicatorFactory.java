/*
 * Supplies a DeviceCommunicator by resolving a WearableCommunicationClient from its provider and
 * passing it to provideDeviceCommunicator on the DeviceCommunicatorModule singleton. Callers
 * receive the communicator only as the DeviceCommunicator type, while the module chooses what it
 * builds around the client. The factory holds just the client provider, so each get() resolves the
 * client and calls the module again.
 */
package com.dorsator.core.di;

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;
import com.dorsator.core.infrastructure.devicecommunication.WearableCommunicationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceCommunicatorModule_ProvideDeviceCommunicatorFactory implements Factory<DeviceCommunicator> {
  private final Provider<WearableCommunicationClient> wearableCommunicationClientProvider;

  public DeviceCommunicatorModule_ProvideDeviceCommunicatorFactory(
      Provider<WearableCommunicationClient> wearableCommunicationClientProvider) {
    this.wearableCommunicationClientProvider = wearableCommunicationClientProvider;
  }

  @Override
  public DeviceCommunicator get() {
    // The client is fetched at this point, inside get(), not in the constructor, so it is resolved
    // only when a communicator is actually requested.
    return provideDeviceCommunicator(wearableCommunicationClientProvider.get());
  }

  public static DeviceCommunicatorModule_ProvideDeviceCommunicatorFactory create(
      Provider<WearableCommunicationClient> wearableCommunicationClientProvider) {
    return new DeviceCommunicatorModule_ProvideDeviceCommunicatorFactory(wearableCommunicationClientProvider);
  }

  public static DeviceCommunicator provideDeviceCommunicator(
      WearableCommunicationClient wearableCommunicationClient) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceCommunicatorModule.INSTANCE.provideDeviceCommunicator(wearableCommunicationClient));
  }
}
