/*
 * Supplies a LoadReferenceRecordingUseCase to Dagger. get resolves a FilesRepository from its
 * provider and passes it through the static provideLoadReferenceRecordingUseCase to
 * TrainingChallengesModule.INSTANCE. The static method can also be used alone by code that already
 * holds a repository.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingChallengesModule_ProvideLoadReferenceRecordingUseCaseFactory implements Factory<LoadReferenceRecordingUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public TrainingChallengesModule_ProvideLoadReferenceRecordingUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadReferenceRecordingUseCase get() {
    // No instance is cached, so the repository provider and the module method both run on every
    // call.
    return provideLoadReferenceRecordingUseCase(repositoryProvider.get());
  }

  public static TrainingChallengesModule_ProvideLoadReferenceRecordingUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    return new TrainingChallengesModule_ProvideLoadReferenceRecordingUseCaseFactory(repositoryProvider);
  }

  public static LoadReferenceRecordingUseCase provideLoadReferenceRecordingUseCase(
      FilesRepository repository) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(TrainingChallengesModule.INSTANCE.provideLoadReferenceRecordingUseCase(repository));
  }
}
