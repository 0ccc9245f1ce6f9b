/*
 * Supplies ExtractTextFromDocumentUseCase objects for Dagger from a FilesRepository provider that
 * is stored at construction and only resolved inside get.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext;

import com.dorsator.core.data.datasource.local.files.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractTextFromDocumentUseCase_Factory implements Factory<ExtractTextFromDocumentUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public ExtractTextFromDocumentUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtractTextFromDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExtractTextFromDocumentUseCase_Factory create(
      Provider<FilesRepository> repositoryProvider) {
    // Equivalent to calling the constructor; each factory keeps its own provider reference, and
    // calling get repeatedly on one factory still constructs a new use case every time.
    return new ExtractTextFromDocumentUseCase_Factory(repositoryProvider);
  }

  public static ExtractTextFromDocumentUseCase newInstance(FilesRepository repository) {
    return new ExtractTextFromDocumentUseCase(repository);
  }
}
