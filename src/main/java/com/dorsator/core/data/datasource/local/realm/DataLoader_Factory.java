/*
 * Builds DataLoader objects by pulling a Context and a Realm from two providers and passing them
 * straight to the DataLoader constructor, with no module method in between. The factory holds only
 * the two providers, so get() resolves both on every call and never keeps a DataLoader of its own.
 */
package com.dorsator.core.data.datasource.local.realm;

import android.content.Context;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class DataLoader_Factory implements Factory<DataLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Realm> realmProvider;

  public DataLoader_Factory(Provider<Context> contextProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public DataLoader get() {
    return newInstance(contextProvider.get(), realmProvider.get());
  }

  public static DataLoader_Factory create(Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {
    return new DataLoader_Factory(contextProvider, realmProvider);
  }

  /**
   * Lets a caller that already holds a Context and a Realm skip the providers; the argument order
   * must match the DataLoader constructor.
   */
  public static DataLoader newInstance(Context context, Realm realm) {
    return new DataLoader(context, realm);
  }
}
