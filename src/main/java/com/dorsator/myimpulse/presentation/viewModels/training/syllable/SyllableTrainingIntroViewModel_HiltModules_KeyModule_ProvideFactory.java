/*
 * Hands Dagger the intro view model's key string through get() or provide(); both use
 * Preconditions.checkNotNullFromProvides to check that KeyModule.provide() did not return null.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyllableTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyllableTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyllableTrainingIntroViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one shared factory; the JVM creates INSTANCE the first time create() touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final SyllableTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyllableTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
