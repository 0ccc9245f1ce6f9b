/*
 * Supplies a DataLoader through provideDataLoader on the RealmDatabaseModule singleton, passing a
 * Context and a Realm resolved from two providers. Unlike DataLoader_Factory, which calls the
 * DataLoader constructor directly, this route lets the module method decide how the loader is
 * built. Each get() resolves both providers, Context first and then Realm, and calls the module
 * again.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.data.datasource.local.realm.DataLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvideDataLoaderFactory implements Factory<DataLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Realm> realmProvider;

  public RealmDatabaseModule_ProvideDataLoaderFactory(Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public DataLoader get() {
    return provideDataLoader(contextProvider.get(), realmProvider.get());
  }

  public static RealmDatabaseModule_ProvideDataLoaderFactory create(
      Provider<Context> contextProvider, Provider<Realm> realmProvider) {
    return new RealmDatabaseModule_ProvideDataLoaderFactory(contextProvider, realmProvider);
  }

  public static DataLoader provideDataLoader(Context context, Realm realm) {
    // A null loader from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideDataLoader(context, realm));
  }
}
