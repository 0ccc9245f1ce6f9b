/*
 * Exposes the registration key of PitchTrainingChallengeSelectViewModel as a Dagger Factory.
 * create() always returns the same holder instance, and get() null-checks the string from
 * KeyModule.provide().
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PitchTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // No state is involved, so returning one shared instance instead of a new factory is enough.
  public static PitchTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returned null.
    return Preconditions.checkNotNullFromProvides(PitchTrainingChallengeSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PitchTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PitchTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
