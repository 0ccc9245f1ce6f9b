/*
 * Supplies a CreatePhraseRecordingUseCase to Dagger. It takes a FilesRepository from its provider
 * and hands it to TrainingChallengesModule.INSTANCE through the static
 * provideCreatePhraseRecordingUseCase. Each get repeats that lookup and module call, because no
 * result is stored.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingChallengesModule_ProvideCreatePhraseRecordingUseCaseFactory implements Factory<CreatePhraseRecordingUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public TrainingChallengesModule_ProvideCreatePhraseRecordingUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePhraseRecordingUseCase get() {
    return provideCreatePhraseRecordingUseCase(repositoryProvider.get());
  }

  public static TrainingChallengesModule_ProvideCreatePhraseRecordingUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    // Equivalent to the constructor; every call yields a separate factory bound to the given
    // provider.
    return new TrainingChallengesModule_ProvideCreatePhraseRecordingUseCaseFactory(repositoryProvider);
  }

  public static CreatePhraseRecordingUseCase provideCreatePhraseRecordingUseCase(
      FilesRepository repository) {
    // Throws a NullPointerException if the module returns null, so the failure surfaces at
    // provisioning.
    return Preconditions.checkNotNullFromProvides(TrainingChallengesModule.INSTANCE.provideCreatePhraseRecordingUseCase(repository));
  }
}
