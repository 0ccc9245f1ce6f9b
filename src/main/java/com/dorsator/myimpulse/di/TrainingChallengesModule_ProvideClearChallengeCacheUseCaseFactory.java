/*
 * Supplies a ClearChallengeCacheUseCase to Dagger by passing a FilesRepository to
 * TrainingChallengesModule.INSTANCE. get resolves the repository from its provider on every call
 * and routes it through the static provideClearChallengeCacheUseCase. Callers that already have a
 * repository can call that static method directly.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingChallengesModule_ProvideClearChallengeCacheUseCaseFactory implements Factory<ClearChallengeCacheUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public TrainingChallengesModule_ProvideClearChallengeCacheUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearChallengeCacheUseCase get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideClearChallengeCacheUseCase(repositoryProvider.get());
  }

  public static TrainingChallengesModule_ProvideClearChallengeCacheUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    return new TrainingChallengesModule_ProvideClearChallengeCacheUseCaseFactory(repositoryProvider);
  }

  public static ClearChallengeCacheUseCase provideClearChallengeCacheUseCase(
      FilesRepository repository) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(TrainingChallengesModule.INSTANCE.provideClearChallengeCacheUseCase(repository));
  }
}
