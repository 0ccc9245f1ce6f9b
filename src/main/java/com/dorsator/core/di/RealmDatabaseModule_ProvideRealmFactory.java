/*
 * Opens the Realm: get() resolves a RealmConfiguration from its provider and passes it to
 * provideRealm on the RealmDatabaseModule singleton. The Realm produced here feeds the repository
 * and DataLoader factories that take a Realm provider. This factory keeps no Realm, so each get()
 * calls the module again, and any reuse of one Realm depends on how the provider is scoped.
 */
package com.dorsator.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvideRealmFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmDatabaseModule_ProvideRealmFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(realmConfigurationProvider.get());
  }

  public static RealmDatabaseModule_ProvideRealmFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmDatabaseModule_ProvideRealmFactory(realmConfigurationProvider);
  }

  public static Realm provideRealm(RealmConfiguration realmConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null Realm.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideRealm(realmConfiguration));
  }
}
