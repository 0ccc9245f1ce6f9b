/*
 * Builds GetPhrasesForChallengeUseCase objects for Dagger. The PhrasesRepository is not resolved
 * when the factory is created; it is fetched from the held provider only when get runs.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable;

import com.dorsator.core.domain.repository.PhrasesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhrasesForChallengeUseCase_Factory implements Factory<GetPhrasesForChallengeUseCase> {
  private final Provider<PhrasesRepository> phrasesRepositoryProvider;

  public GetPhrasesForChallengeUseCase_Factory(
      Provider<PhrasesRepository> phrasesRepositoryProvider) {
    this.phrasesRepositoryProvider = phrasesRepositoryProvider;
  }

  @Override
  public GetPhrasesForChallengeUseCase get() {
    // Every call asks the provider again and constructs a fresh use case. Nothing is cached here,
    // so whether repositories are shared depends on the provider's scope.
    return newInstance(phrasesRepositoryProvider.get());
  }

  public static GetPhrasesForChallengeUseCase_Factory create(
      Provider<PhrasesRepository> phrasesRepositoryProvider) {
    return new GetPhrasesForChallengeUseCase_Factory(phrasesRepositoryProvider);
  }

  /**
   * This is the construction step get relies on. Callers that already hold a repository can use it
   * to skip the provider.
   */
  public static GetPhrasesForChallengeUseCase newInstance(
      PhrasesRepository phrasesRepository) {
    return new GetPhrasesForChallengeUseCase(phrasesRepository);
  }
}
