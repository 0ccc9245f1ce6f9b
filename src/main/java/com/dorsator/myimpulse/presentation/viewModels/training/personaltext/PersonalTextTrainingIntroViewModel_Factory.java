/*
 * Builds PersonalTextTrainingIntroViewModel objects for Dagger from four providers: the intro use
 * case, intro preferences, the device connection manager and the personal-text state sender.
 * Unlike AssistanceViewModel_Factory, this factory passes every dependency through the
 * constructor. get is therefore a single step: resolve each provider once, call newInstance and
 * return the new view model.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext;

import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.services.IntroPreferences;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.IntroPersonalTextTrainingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PersonalTextTrainingIntroViewModel_Factory implements Factory<PersonalTextTrainingIntroViewModel> {
  private final Provider<IntroPersonalTextTrainingUseCase> introductionUseCaseProvider;

  private final Provider<IntroPreferences> introPreferencesProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SendPersonalTextState> sendPersonalTextStateProvider;

  public PersonalTextTrainingIntroViewModel_Factory(
      Provider<IntroPersonalTextTrainingUseCase> introductionUseCaseProvider,
      Provider<IntroPreferences> introPreferencesProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPersonalTextState> sendPersonalTextStateProvider) {
    this.introductionUseCaseProvider = introductionUseCaseProvider;
    this.introPreferencesProvider = introPreferencesProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sendPersonalTextStateProvider = sendPersonalTextStateProvider;
  }

  @Override
  public PersonalTextTrainingIntroViewModel get() {
    // Providers are resolved left to right in constructor order. A provider that throws stops get
    // before the view model is constructed, and each repeated call resolves all four again.
    return newInstance(introductionUseCaseProvider.get(), introPreferencesProvider.get(), deviceConnectionManagerProvider.get(), sendPersonalTextStateProvider.get());
  }

  public static PersonalTextTrainingIntroViewModel_Factory create(
      Provider<IntroPersonalTextTrainingUseCase> introductionUseCaseProvider,
      Provider<IntroPreferences> introPreferencesProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPersonalTextState> sendPersonalTextStateProvider) {
    // Stores the providers without calling them, so building the factory resolves no dependency.
    return new PersonalTextTrainingIntroViewModel_Factory(introductionUseCaseProvider, introPreferencesProvider, deviceConnectionManagerProvider, sendPersonalTextStateProvider);
  }

  public static PersonalTextTrainingIntroViewModel newInstance(
      IntroPersonalTextTrainingUseCase introductionUseCase, IntroPreferences introPreferences,
      DeviceConnectionManager deviceConnectionManager, SendPersonalTextState sendPersonalTextState) {
    // No member injection follows this call, so calling newInstance directly does the same work as
    // get apart from the provider lookups.
    return new PersonalTextTrainingIntroViewModel(introductionUseCase, introPreferences, deviceConnectionManager, sendPersonalTextState);
  }
}
