/*
 * Supplies LevelListUserCase instances to Dagger. A provider defers resolving the LevelsRepository
 * until get is called.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable;

import com.dorsator.core.domain.repository.LevelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelListUserCase_Factory implements Factory<LevelListUserCase> {
  private final Provider<LevelsRepository> levelsRepositoryProvider;

  public LevelListUserCase_Factory(Provider<LevelsRepository> levelsRepositoryProvider) {
    this.levelsRepositoryProvider = levelsRepositoryProvider;
  }

  @Override
  public LevelListUserCase get() {
    // Each call yields a new use case built around whatever repository the provider returns at
    // that moment.
    return newInstance(levelsRepositoryProvider.get());
  }

  public static LevelListUserCase_Factory create(
      Provider<LevelsRepository> levelsRepositoryProvider) {
    return new LevelListUserCase_Factory(levelsRepositoryProvider);
  }

  /**
   * Plain constructor call shared by get. It is also usable when a LevelsRepository is already in
   * hand.
   */
  public static LevelListUserCase newInstance(LevelsRepository levelsRepository) {
    return new LevelListUserCase(levelsRepository);
  }
}
