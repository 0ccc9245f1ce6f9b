/*
 * Supplies an ExtractTextFromDocumentUseCase from PersonalTextTrainingModule, feeding it the
 * FilesRepository resolved from the stored provider each time get() runs.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ExtractTextFromDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalTextTrainingModule_ProvideExtractTextFromDocumentUseCaseFactory implements Factory<ExtractTextFromDocumentUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public PersonalTextTrainingModule_ProvideExtractTextFromDocumentUseCaseFactory(
      Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtractTextFromDocumentUseCase get() {
    // The repository is resolved here rather than in the constructor, so building this factory
    // never touches the repository, and the lookup happens once per get() call.
    return provideExtractTextFromDocumentUseCase(repositoryProvider.get());
  }

  public static PersonalTextTrainingModule_ProvideExtractTextFromDocumentUseCaseFactory create(
      Provider<FilesRepository> repositoryProvider) {
    return new PersonalTextTrainingModule_ProvideExtractTextFromDocumentUseCaseFactory(repositoryProvider);
  }

  public static ExtractTextFromDocumentUseCase provideExtractTextFromDocumentUseCase(
      FilesRepository repository) {
    // Static form used when the repository is already at hand; it returns the module's value
    // unchanged and throws NullPointerException only if that value is null.
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingModule.INSTANCE.provideExtractTextFromDocumentUseCase(repository));
  }
}
