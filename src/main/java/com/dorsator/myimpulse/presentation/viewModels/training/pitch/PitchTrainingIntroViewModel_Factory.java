/*
 * Builds PitchTrainingIntroViewModel from a single IntroPreferences provider. The provider is
 * stored unresolved and asked once per get() call.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import com.dorsator.myimpulse.domain.services.IntroPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PitchTrainingIntroViewModel_Factory implements Factory<PitchTrainingIntroViewModel> {
  private final Provider<IntroPreferences> introPreferencesProvider;

  public PitchTrainingIntroViewModel_Factory(
      Provider<IntroPreferences> introPreferencesProvider) {
    this.introPreferencesProvider = introPreferencesProvider;
  }

  @Override
  public PitchTrainingIntroViewModel get() {
    // Asks for IntroPreferences anew on each call. Whether every view model gets the same
    // preferences object depends on the binding's scope.
    return newInstance(introPreferencesProvider.get());
  }

  public static PitchTrainingIntroViewModel_Factory create(
      Provider<IntroPreferences> introPreferencesProvider) {
    return new PitchTrainingIntroViewModel_Factory(introPreferencesProvider);
  }

  // Must match the PitchTrainingIntroViewModel constructor's single parameter.
  public static PitchTrainingIntroViewModel newInstance(IntroPreferences introPreferences) {
    return new PitchTrainingIntroViewModel(introPreferences);
  }
}
