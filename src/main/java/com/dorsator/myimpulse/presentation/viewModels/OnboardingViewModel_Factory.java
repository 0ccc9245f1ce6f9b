/*
 * Builds OnboardingViewModel objects from a UserProfileRepository and SessionData. The constructor
 * or create() keeps one provider for each. Each get() resolves both, repository first, and passes
 * them to newInstance, which calls the constructor. Every call produces a new view model, while
 * sharing of the repository or session data depends on the providers' bindings.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import com.dorsator.core.domain.repository.UserProfileRepository;
import com.dorsator.core.infrastructure.data.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public OnboardingViewModel_Factory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // If the repository provider throws, the session data provider is never called.
    return newInstance(profileRepositoryProvider.get(), sessionDataProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new OnboardingViewModel_Factory(profileRepositoryProvider, sessionDataProvider);
  }

  /**
   * Forwards both arguments unchanged; nulls are not rejected here.
   */
  public static OnboardingViewModel newInstance(UserProfileRepository profileRepository,
      SessionData sessionData) {
    return new OnboardingViewModel(profileRepository, sessionData);
  }
}
