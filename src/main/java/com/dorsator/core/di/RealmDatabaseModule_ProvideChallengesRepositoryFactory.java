/*
 * Supplies a ChallengesRepository by resolving a Realm from its provider and passing it to
 * provideChallengesRepository on the RealmDatabaseModule singleton. The Realm itself comes from
 * whatever backs the provider, such as the Realm factory built on a RealmConfiguration. Nothing is
 * cached here, so each get() resolves the Realm and calls the module again.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.repository.ChallengesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvideChallengesRepositoryFactory implements Factory<ChallengesRepository> {
  private final Provider<Realm> realmProvider;

  public RealmDatabaseModule_ProvideChallengesRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ChallengesRepository get() {
    return provideChallengesRepository(realmProvider.get());
  }

  public static RealmDatabaseModule_ProvideChallengesRepositoryFactory create(
      Provider<Realm> realmProvider) {
    return new RealmDatabaseModule_ProvideChallengesRepositoryFactory(realmProvider);
  }

  public static ChallengesRepository provideChallengesRepository(Realm realm) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideChallengesRepository(realm));
  }
}
