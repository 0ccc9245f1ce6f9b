/*
 * Supplies a LevelsRepository by resolving a Realm from its provider and passing it to
 * provideLevelsRepository on the RealmDatabaseModule singleton. Only the provider is kept, so each
 * get() resolves the Realm and asks the module for a repository again.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.repository.LevelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvideLevelsRepositoryFactory implements Factory<LevelsRepository> {
  private final Provider<Realm> realmProvider;

  public RealmDatabaseModule_ProvideLevelsRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public LevelsRepository get() {
    return provideLevelsRepository(realmProvider.get());
  }

  public static RealmDatabaseModule_ProvideLevelsRepositoryFactory create(
      Provider<Realm> realmProvider) {
    return new RealmDatabaseModule_ProvideLevelsRepositoryFactory(realmProvider);
  }

  public static LevelsRepository provideLevelsRepository(Realm realm) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideLevelsRepository(realm));
  }
}
