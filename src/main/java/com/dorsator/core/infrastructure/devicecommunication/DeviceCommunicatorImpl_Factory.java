/*
 * Creates a DeviceCommunicatorImpl by passing it a WearableCommunicationClient drawn from the held
 * provider. That client type is the one
 * WearableCommunicationModule_ProvideWearableCommunicationFactory supplies.
 */
package com.dorsator.core.infrastructure.devicecommunication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCommunicatorImpl_Factory implements Factory<DeviceCommunicatorImpl> {
  private final Provider<WearableCommunicationClient> wearableCommunicationClientProvider;

  public DeviceCommunicatorImpl_Factory(
      Provider<WearableCommunicationClient> wearableCommunicationClientProvider) {
    this.wearableCommunicationClientProvider = wearableCommunicationClientProvider;
  }

  @Override
  public DeviceCommunicatorImpl get() {
    // Each call resolves the client and constructs a new communicator; this factory keeps neither.
    return newInstance(wearableCommunicationClientProvider.get());
  }

  public static DeviceCommunicatorImpl_Factory create(
      Provider<WearableCommunicationClient> wearableCommunicationClientProvider) {
    return new DeviceCommunicatorImpl_Factory(wearableCommunicationClientProvider);
  }

  public static DeviceCommunicatorImpl newInstance(
      WearableCommunicationClient wearableCommunicationClient) {
    // The constructor is called directly, so there is no null check.
    return new DeviceCommunicatorImpl(wearableCommunicationClient);
  }
}
