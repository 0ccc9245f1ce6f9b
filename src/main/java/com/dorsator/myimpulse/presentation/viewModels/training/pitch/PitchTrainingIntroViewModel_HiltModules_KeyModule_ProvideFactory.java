/*
 * Exposes the registration key of PitchTrainingIntroViewModel as a Dagger Factory with one lazily
 * created instance. get() delegates to provide(), which null-checks KeyModule.provide().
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
public final class PitchTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PitchTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PitchTrainingIntroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to the holder class, so create() always returns this one object.
     */
    private static final PitchTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PitchTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
