/*
 * Supplies a CreateRecordingUseCase built by PersonalTextTrainingModule from a FilesRepository.
 * The repository provider stays unresolved until get(), which fetches it on each call and passes
 * it to the module. If the module returns null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.CreateRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalTextTrainingModule_ProvideCreateRecordingUseCaseFactory implements Factory<CreateRecordingUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public PersonalTextTrainingModule_ProvideCreateRecordingUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecordingUseCase get() {
    return provideCreateRecordingUseCase(repositoryProvider.get());
  }

  /**
   * create and the public constructor are interchangeable, and every call returns a distinct
   * factory, unlike the input-free factories, which return one shared instance.
   */
  public static PersonalTextTrainingModule_ProvideCreateRecordingUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    return new PersonalTextTrainingModule_ProvideCreateRecordingUseCaseFactory(repositoryProvider);
  }

  public static CreateRecordingUseCase provideCreateRecordingUseCase(
      FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingModule.INSTANCE.provideCreateRecordingUseCase(repository));
  }
}
