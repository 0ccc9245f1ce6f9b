/*
 * Supplies DataStore<Preferences> to Dagger: get takes the Application from appProvider and passes
 * it to DataStoreModule.provideDataStore, failing if that returns null.
 */
package com.dorsator.core.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Application> appProvider;

  public DataStoreModule_ProvideDataStoreFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Every get asks the provider again and calls provideDataStore again; this factory keeps no
    // instance of its own.
    return provideDataStore(appProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(Provider<Application> appProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(appProvider);
  }

  public static DataStore<Preferences> provideDataStore(Application app) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStore(app));
  }
}
