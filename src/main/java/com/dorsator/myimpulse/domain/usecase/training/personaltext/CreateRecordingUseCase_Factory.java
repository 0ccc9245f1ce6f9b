/*
 * Supplies CreateRecordingUseCase objects for Dagger, each built around the FilesRepository that
 * the stored provider returns at the time of the get call.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext;

import com.dorsator.core.data.datasource.local.files.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRecordingUseCase_Factory implements Factory<CreateRecordingUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public CreateRecordingUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecordingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateRecordingUseCase_Factory create(
      Provider<FilesRepository> repositoryProvider) {
    return new CreateRecordingUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips the provider, for callers already holding a repository; get delegates
   * here, so both paths construct the use case the same way.
   */
  public static CreateRecordingUseCase newInstance(FilesRepository repository) {
    return new CreateRecordingUseCase(repository);
  }
}
