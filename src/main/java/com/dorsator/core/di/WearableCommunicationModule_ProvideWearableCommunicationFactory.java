/*
 * Supplies a WearableCommunicationClient by drawing a Context from the held provider and passing
 * it to the module's provideWearableCommunication. A null result is rejected with an exception.
 * The static helpers build the factory or call the module directly.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.infrastructure.devicecommunication.WearableCommunicationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WearableCommunicationModule_ProvideWearableCommunicationFactory implements Factory<WearableCommunicationClient> {
  private final Provider<Context> contextProvider;

  public WearableCommunicationModule_ProvideWearableCommunicationFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WearableCommunicationClient get() {
    // The provider is queried on every call, so this factory itself shares no client between
    // callers.
    return provideWearableCommunication(contextProvider.get());
  }

  public static WearableCommunicationModule_ProvideWearableCommunicationFactory create(
      Provider<Context> contextProvider) {
    return new WearableCommunicationModule_ProvideWearableCommunicationFactory(contextProvider);
  }

  public static WearableCommunicationClient provideWearableCommunication(Context context) {
    // Throws a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(WearableCommunicationModule.INSTANCE.provideWearableCommunication(context));
  }
}
