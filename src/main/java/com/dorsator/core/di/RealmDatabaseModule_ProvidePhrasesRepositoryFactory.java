/*
 * Supplies a PhrasesRepository by resolving a Realm from its provider and passing it to
 * providePhrasesRepository on the RealmDatabaseModule singleton. The factory holds only that
 * provider, so each get() resolves the Realm and calls the module again.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.repository.PhrasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvidePhrasesRepositoryFactory implements Factory<PhrasesRepository> {
  private final Provider<Realm> realmProvider;

  public RealmDatabaseModule_ProvidePhrasesRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PhrasesRepository get() {
    return providePhrasesRepository(realmProvider.get());
  }

  public static RealmDatabaseModule_ProvidePhrasesRepositoryFactory create(
      Provider<Realm> realmProvider) {
    return new RealmDatabaseModule_ProvidePhrasesRepositoryFactory(realmProvider);
  }

  public static PhrasesRepository providePhrasesRepository(Realm realm) {
    // A null repository from the module causes checkNotNullFromProvides to throw a
    // NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.providePhrasesRepository(realm));
  }
}
