/*
 * Exposes KeyModule's key string as a stateless Dagger factory: get() and the static provide()
 * both return it after Preconditions.checkNotNullFromProvides, which throws if the module method
 * returns null.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyllableTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyllableTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same holder instance, which is enough because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyllableTrainingChallengeSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SyllableTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyllableTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
