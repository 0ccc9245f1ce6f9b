/*
 * Constructs ProfileLoadUseCase from a ChallengesRepository, a UserProfileRepository and
 * SessionData, each held behind its own provider until get() is called. get() resolves all three
 * and passes them to newInstance, which invokes the constructor directly; create and the public
 * constructor both just store the providers.
 */
package com.dorsator.myimpulse.domain.usecase;

import com.dorsator.core.domain.repository.ChallengesRepository;
import com.dorsator.core.domain.repository.UserProfileRepository;
import com.dorsator.core.infrastructure.data.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLoadUseCase_Factory implements Factory<ProfileLoadUseCase> {
  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ProfileLoadUseCase_Factory(Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ProfileLoadUseCase get() {
    // Providers are resolved as challenges, then profile, then session data, matching the
    // constructor's parameter order, and each call to get() yields a separate use case instance.
    return newInstance(challengesRepositoryProvider.get(), profileRepositoryProvider.get(), sessionDataProvider.get());
  }

  public static ProfileLoadUseCase_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ProfileLoadUseCase_Factory(challengesRepositoryProvider, profileRepositoryProvider, sessionDataProvider);
  }

  public static ProfileLoadUseCase newInstance(ChallengesRepository challengesRepository,
      UserProfileRepository profileRepository, SessionData sessionData) {
    return new ProfileLoadUseCase(challengesRepository, profileRepository, sessionData);
  }
}
