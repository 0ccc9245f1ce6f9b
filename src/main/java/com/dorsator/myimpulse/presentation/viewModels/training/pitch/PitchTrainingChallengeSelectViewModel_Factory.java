/*
 * Builds PitchTrainingChallengeSelectViewModel from four providers, following the same pattern as
 * the challenge-run factory. The constructor or create stores the providers unresolved. Each get()
 * call asks every provider once, in parameter order, and hands the values to newInstance.
 * DeviceConnectionManager and SendPitchState are also wired into the run view model's factory.
 * Whether both screens receive the same instances depends on how those bindings are scoped.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.training.pitch.LevelListUserCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadGameDifficultyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PitchTrainingChallengeSelectViewModel_Factory implements Factory<PitchTrainingChallengeSelectViewModel> {
  private final Provider<LevelListUserCase> loadLevelsUseCaseProvider;

  private final Provider<LoadGameDifficultyUseCase> loadGameDifficultyUseCaseProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SendPitchState> sendPitchStateProvider;

  // Stores the four providers without calling or null-checking them.
  public PitchTrainingChallengeSelectViewModel_Factory(
      Provider<LevelListUserCase> loadLevelsUseCaseProvider,
      Provider<LoadGameDifficultyUseCase> loadGameDifficultyUseCaseProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPitchState> sendPitchStateProvider) {
    this.loadLevelsUseCaseProvider = loadLevelsUseCaseProvider;
    this.loadGameDifficultyUseCaseProvider = loadGameDifficultyUseCaseProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sendPitchStateProvider = sendPitchStateProvider;
  }

  // Arguments are evaluated left to right, so loadLevelsUseCaseProvider is asked first and
  // sendPitchStateProvider last. An exception from any provider escapes get() before a view model
  // exists.
  @Override
  public PitchTrainingChallengeSelectViewModel get() {
    return newInstance(loadLevelsUseCaseProvider.get(), loadGameDifficultyUseCaseProvider.get(), deviceConnectionManagerProvider.get(), sendPitchStateProvider.get());
  }

  public static PitchTrainingChallengeSelectViewModel_Factory create(
      Provider<LevelListUserCase> loadLevelsUseCaseProvider,
      Provider<LoadGameDifficultyUseCase> loadGameDifficultyUseCaseProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPitchState> sendPitchStateProvider) {
    return new PitchTrainingChallengeSelectViewModel_Factory(loadLevelsUseCaseProvider, loadGameDifficultyUseCaseProvider, deviceConnectionManagerProvider, sendPitchStateProvider);
  }

  // Parameter order must match the PitchTrainingChallengeSelectViewModel constructor. A change
  // there needs the same change in get(), create, the constructor and the fields.
  public static PitchTrainingChallengeSelectViewModel newInstance(
      LevelListUserCase loadLevelsUseCase, LoadGameDifficultyUseCase loadGameDifficultyUseCase,
      DeviceConnectionManager deviceConnectionManager, SendPitchState sendPitchState) {
    return new PitchTrainingChallengeSelectViewModel(loadLevelsUseCase, loadGameDifficultyUseCase, deviceConnectionManager, sendPitchState);
  }
}
