/*
 * Builds a UserProfileRepository from a Realm and a TranslationService. Both come from providers
 * held since construction, but neither is resolved until get() runs. They are then handed to the
 * module's provideUserProfileRepository, and a null result is rejected.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.TranslationService;
import com.dorsator.core.domain.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public RealmDatabaseModule_ProvideUserProfileRepositoryFactory(Provider<Realm> realmProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.realmProvider = realmProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Java evaluates arguments left to right, so the Realm is resolved before the
    // TranslationService. Every call resolves both again.
    return provideUserProfileRepository(realmProvider.get(), translationServiceProvider.get());
  }

  public static RealmDatabaseModule_ProvideUserProfileRepositoryFactory create(
      Provider<Realm> realmProvider, Provider<TranslationService> translationServiceProvider) {
    return new RealmDatabaseModule_ProvideUserProfileRepositoryFactory(realmProvider, translationServiceProvider);
  }

  public static UserProfileRepository provideUserProfileRepository(Realm realm,
      TranslationService translationService) {
    // A null from the module becomes a NullPointerException here instead of reaching the
    // repository's users.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideUserProfileRepository(realm, translationService));
  }
}
