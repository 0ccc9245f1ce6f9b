/*
 * Fills the two injectable fields of ImpulseApp. injectMembers draws a DataLoader and a
 * SessionData from the held providers and assigns each through its static helper. The helpers
 * write the fields directly, so those fields must stay reachable from this package. The static
 * helpers can also be called without building an injector.
 */
package com.dorsator.myimpulse;

import com.dorsator.core.data.datasource.local.realm.DataLoader;
import com.dorsator.core.infrastructure.data.SessionData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImpulseApp_MembersInjector implements MembersInjector<ImpulseApp> {
  private final Provider<DataLoader> dataLoaderProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ImpulseApp_MembersInjector(Provider<DataLoader> dataLoaderProvider,
      Provider<SessionData> sessionDataProvider) {
    this.dataLoaderProvider = dataLoaderProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<ImpulseApp> create(Provider<DataLoader> dataLoaderProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ImpulseApp_MembersInjector(dataLoaderProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ImpulseApp instance) {
    // dataLoader is assigned before sessionData. Each call draws from the providers again, so a
    // repeated call can replace both fields.
    injectDataLoader(instance, dataLoaderProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectDataLoader(ImpulseApp instance, DataLoader dataLoader) {
    instance.dataLoader = dataLoader;
  }

  public static void injectSessionData(ImpulseApp instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
