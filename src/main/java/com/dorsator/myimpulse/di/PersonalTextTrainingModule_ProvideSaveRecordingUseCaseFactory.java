/*
 * Supplies a SaveRecordingUseCase by passing a FilesRepository, resolved from the stored provider
 * on each get(), to PersonalTextTrainingModule. Nothing is cached, so the module runs once for
 * each get() call.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.SaveRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalTextTrainingModule_ProvideSaveRecordingUseCaseFactory implements Factory<SaveRecordingUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public PersonalTextTrainingModule_ProvideSaveRecordingUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveRecordingUseCase get() {
    return provideSaveRecordingUseCase(repositoryProvider.get());
  }

  public static PersonalTextTrainingModule_ProvideSaveRecordingUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    return new PersonalTextTrainingModule_ProvideSaveRecordingUseCaseFactory(repositoryProvider);
  }

  public static SaveRecordingUseCase provideSaveRecordingUseCase(FilesRepository repository) {
    // checkNotNullFromProvides returns the module's value as it is and throws NullPointerException
    // when it is null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingModule.INSTANCE.provideSaveRecordingUseCase(repository));
  }
}
