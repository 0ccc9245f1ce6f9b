/*
 * Builds SyllableTrainingChallengeSelectViewModel instances for Dagger from four Providers.
 * create() or the constructor stores them, and get() resolves them on each call before passing the
 * results to newInstance(), the one place that calls the view model constructor. Nothing is
 * cached, so each get() produces a new view model.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadGameDifficultyUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.LevelListUserCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyllableTrainingChallengeSelectViewModel_Factory implements Factory<SyllableTrainingChallengeSelectViewModel> {
  /**
   * Holds a LevelListUserCase under the name loadLevelsUseCase; it becomes the first constructor
   * argument.
   */
  private final Provider<LevelListUserCase> loadLevelsUseCaseProvider;

  private final Provider<LoadGameDifficultyUseCase> loadGameDifficultyUseCaseProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SendSyllableState> sendSyllableStateProvider;

  /**
   * Stores the providers without calling or null-checking them; a null provider fails only when
   * get() dereferences it.
   */
  public SyllableTrainingChallengeSelectViewModel_Factory(
      Provider<LevelListUserCase> loadLevelsUseCaseProvider,
      Provider<LoadGameDifficultyUseCase> loadGameDifficultyUseCaseProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendSyllableState> sendSyllableStateProvider) {
    this.loadLevelsUseCaseProvider = loadLevelsUseCaseProvider;
    this.loadGameDifficultyUseCaseProvider = loadGameDifficultyUseCaseProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sendSyllableStateProvider = sendSyllableStateProvider;
  }

  @Override
  public SyllableTrainingChallengeSelectViewModel get() {
    // Resolves the providers left to right; if one throws, the ones before it have already been
    // asked and no view model results.
    return newInstance(loadLevelsUseCaseProvider.get(), loadGameDifficultyUseCaseProvider.get(), deviceConnectionManagerProvider.get(), sendSyllableStateProvider.get());
  }

  public static SyllableTrainingChallengeSelectViewModel_Factory create(
      Provider<LevelListUserCase> loadLevelsUseCaseProvider,
      Provider<LoadGameDifficultyUseCase> loadGameDifficultyUseCaseProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendSyllableState> sendSyllableStateProvider) {
    return new SyllableTrainingChallengeSelectViewModel_Factory(loadLevelsUseCaseProvider, loadGameDifficultyUseCaseProvider, deviceConnectionManagerProvider, sendSyllableStateProvider);
  }

  public static SyllableTrainingChallengeSelectViewModel newInstance(
      LevelListUserCase loadLevelsUseCase, LoadGameDifficultyUseCase loadGameDifficultyUseCase,
      DeviceConnectionManager deviceConnectionManager,
      SendSyllableState sendSyllableStateUseCase) {
    // The provider named sendSyllableStateProvider feeds the parameter named
    // sendSyllableStateUseCase; the argument order must match the view model constructor.
    return new SyllableTrainingChallengeSelectViewModel(loadLevelsUseCase, loadGameDifficultyUseCase, deviceConnectionManager, sendSyllableStateUseCase);
  }
}
