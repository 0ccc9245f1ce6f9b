/*
 * Supplies SessionData by resolving a preferences DataStore from its provider and passing it to
 * provideDefaultSessionData on the DataStoreModule singleton. The factory keeps only that
 * provider, so each get() fetches the DataStore again and asks the module for SessionData again;
 * whether the same DataStore comes back each time depends on how its provider is scoped.
 */
package com.dorsator.core.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dorsator.core.infrastructure.data.SessionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDefaultSessionDataFactory implements Factory<SessionData> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_ProvideDefaultSessionDataFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SessionData get() {
    return provideDefaultSessionData(dataStoreProvider.get());
  }

  public static DataStoreModule_ProvideDefaultSessionDataFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_ProvideDefaultSessionDataFactory(dataStoreProvider);
  }

  public static SessionData provideDefaultSessionData(DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null
    // SessionData, so callers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDefaultSessionData(dataStore));
  }
}
