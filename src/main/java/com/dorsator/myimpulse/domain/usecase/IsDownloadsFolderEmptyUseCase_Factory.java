/*
 * Builds IsDownloadsFolderEmptyUseCase from a FilesRepository: the repository provider is stored
 * when the factory is created and queried once per get(), and the repository it returns goes
 * straight into the use case's constructor.
 */
package com.dorsator.myimpulse.domain.usecase;

import com.dorsator.core.data.datasource.local.files.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDownloadsFolderEmptyUseCase_Factory implements Factory<IsDownloadsFolderEmptyUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public IsDownloadsFolderEmptyUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsDownloadsFolderEmptyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsDownloadsFolderEmptyUseCase_Factory create(
      Provider<FilesRepository> repositoryProvider) {
    return new IsDownloadsFolderEmptyUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes an already-resolved repository, for callers that do not go through a provider.
   */
  public static IsDownloadsFolderEmptyUseCase newInstance(FilesRepository repository) {
    return new IsDownloadsFolderEmptyUseCase(repository);
  }
}
