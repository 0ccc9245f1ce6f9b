/*
 * Exposes the registration key of PitchTrainingChallengeRunViewModel as a Dagger Factory backed by
 * one shared instance. get() and provide() both end in KeyModule.provide(), with a null check on
 * its result.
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
public final class PitchTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PitchTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Here that method returns a constant literal.
    return Preconditions.checkNotNullFromProvides(PitchTrainingChallengeRunViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class is initialised on first access. The JVM's class-initialisation rules
     * therefore create this single instance lazily and only once, even across threads.
     */
    private static final PitchTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PitchTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
