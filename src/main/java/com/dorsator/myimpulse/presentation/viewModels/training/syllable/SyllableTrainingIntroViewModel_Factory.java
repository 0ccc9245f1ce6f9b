/*
 * Builds SyllableTrainingIntroViewModel instances for Dagger. create() or the constructor stores
 * four Providers, each get() call resolves them afresh, and newInstance(), which alone calls the
 * view model constructor, receives the results. The factory keeps no view model between calls, so
 * each get() returns a new one.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.services.IntroPreferences;
import com.dorsator.myimpulse.domain.usecase.training.syllable.StartSyllableTrainingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyllableTrainingIntroViewModel_Factory implements Factory<SyllableTrainingIntroViewModel> {
  /**
   * Supplies a StartSyllableTrainingUseCase under the name introductionInfoUseCaseInfo; it is the
   * first constructor argument.
   */
  private final Provider<StartSyllableTrainingUseCase> introductionInfoUseCaseInfoProvider;

  private final Provider<IntroPreferences> introPreferencesProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SendSyllableState> sendSyllableStateProvider;

  /**
   * Only assigns the providers; nothing is resolved or null-checked until get() runs.
   */
  public SyllableTrainingIntroViewModel_Factory(
      Provider<StartSyllableTrainingUseCase> introductionInfoUseCaseInfoProvider,
      Provider<IntroPreferences> introPreferencesProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendSyllableState> sendSyllableStateProvider) {
    this.introductionInfoUseCaseInfoProvider = introductionInfoUseCaseInfoProvider;
    this.introPreferencesProvider = introPreferencesProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sendSyllableStateProvider = sendSyllableStateProvider;
  }

  @Override
  public SyllableTrainingIntroViewModel get() {
    // Asks the providers in parameter order each time; if one throws, no view model is built,
    // though earlier providers have already been called.
    return newInstance(introductionInfoUseCaseInfoProvider.get(), introPreferencesProvider.get(), deviceConnectionManagerProvider.get(), sendSyllableStateProvider.get());
  }

  public static SyllableTrainingIntroViewModel_Factory create(
      Provider<StartSyllableTrainingUseCase> introductionInfoUseCaseInfoProvider,
      Provider<IntroPreferences> introPreferencesProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendSyllableState> sendSyllableStateProvider) {
    // Returns a new factory on every call, holding the same providers the constructor would.
    return new SyllableTrainingIntroViewModel_Factory(introductionInfoUseCaseInfoProvider, introPreferencesProvider, deviceConnectionManagerProvider, sendSyllableStateProvider);
  }

  public static SyllableTrainingIntroViewModel newInstance(
      StartSyllableTrainingUseCase introductionInfoUseCaseInfo,
      IntroPreferences introPreferences, DeviceConnectionManager deviceConnectionManager,
      SendSyllableState sendSyllableStateUseCase) {
    // The argument order must track the view model constructor's parameter list.
    return new SyllableTrainingIntroViewModel(introductionInfoUseCaseInfo, introPreferences, deviceConnectionManager, sendSyllableStateUseCase);
  }
}
