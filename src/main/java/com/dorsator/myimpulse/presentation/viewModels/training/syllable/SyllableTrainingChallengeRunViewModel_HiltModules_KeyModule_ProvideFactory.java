/*
 * Supplies the key string from KeyModule.provide() to Dagger after checking that it is not null,
 * and hands out one shared factory because the factory holds no state.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyllableTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyllableTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyllableTrainingChallengeRunViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested holder on first access to INSTANCE, so the singleton is
   * created lazily and once.
   */
  private static final class InstanceHolder {
    private static final SyllableTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyllableTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
