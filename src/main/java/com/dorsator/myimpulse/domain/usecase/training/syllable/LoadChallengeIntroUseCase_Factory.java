/*
 * Creates LoadChallengeIntroUseCase objects for Dagger. The ChallengesRepository is looked up
 * lazily through a provider held from construction.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable;

import com.dorsator.core.domain.repository.ChallengesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadChallengeIntroUseCase_Factory implements Factory<LoadChallengeIntroUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public LoadChallengeIntroUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadChallengeIntroUseCase get() {
    // No instance is kept: two calls give two distinct use cases, possibly sharing one repository
    // if the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static LoadChallengeIntroUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new LoadChallengeIntroUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path that get uses after resolving the repository. It needs no provider at all.
   */
  public static LoadChallengeIntroUseCase newInstance(ChallengesRepository repository) {
    return new LoadChallengeIntroUseCase(repository);
  }
}
