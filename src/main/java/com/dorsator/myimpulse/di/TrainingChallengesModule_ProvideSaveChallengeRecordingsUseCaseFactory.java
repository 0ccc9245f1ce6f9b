/*
 * Supplies a SaveChallengeRecordingsUseCase to Dagger by resolving a FilesRepository and handing
 * it to TrainingChallengesModule.INSTANCE. create or the constructor binds the provider, and each
 * get then goes through the static provideSaveChallengeRecordingsUseCase.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingChallengesModule_ProvideSaveChallengeRecordingsUseCaseFactory implements Factory<SaveChallengeRecordingsUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public TrainingChallengesModule_ProvideSaveChallengeRecordingsUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveChallengeRecordingsUseCase get() {
    // Each call resolves the repository and calls the module again; no result is stored between
    // calls.
    return provideSaveChallengeRecordingsUseCase(repositoryProvider.get());
  }

  public static TrainingChallengesModule_ProvideSaveChallengeRecordingsUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    return new TrainingChallengesModule_ProvideSaveChallengeRecordingsUseCaseFactory(repositoryProvider);
  }

  public static SaveChallengeRecordingsUseCase provideSaveChallengeRecordingsUseCase(
      FilesRepository repository) {
    // Throws a NullPointerException when the module returns null, so a null use case cannot be
    // injected.
    return Preconditions.checkNotNullFromProvides(TrainingChallengesModule.INSTANCE.provideSaveChallengeRecordingsUseCase(repository));
  }
}
