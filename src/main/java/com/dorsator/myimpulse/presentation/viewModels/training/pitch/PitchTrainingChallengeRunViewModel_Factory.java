/*
 * Builds PitchTrainingChallengeRunViewModel instances for dependency injection from seventeen
 * javax.inject Provider objects, one for each constructor dependency. The providers are captured
 * once, either by the constructor or by the static create method. They are not asked for values
 * until get() runs. Each get() call pulls one value from every provider in constructor-parameter
 * order and passes them to newInstance, which calls the view model constructor directly. Whether
 * two view models share a dependency depends on how each provider's binding is scoped, not on this
 * class.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import com.dorsator.core.domain.model.beat.BeatDirector;
import com.dorsator.core.domain.model.rhythm.RhythmGenerator;
import com.dorsator.core.domain.repository.ChallengesRepository;
import com.dorsator.core.infrastructure.audio.playback.AudioPlayer;
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState;
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadLevelUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdateGameDifficultyUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdatePhraseScoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final Provider references and keeps no view model between calls, so one factory can
 * build any number of view models.
 */
public final class PitchTrainingChallengeRunViewModel_Factory implements Factory<PitchTrainingChallengeRunViewModel> {
  /**
   * Supplies the first constructor argument. The field order here mirrors the parameter order of
   * newInstance and of the view model constructor.
   */
  private final Provider<RhythmGenerator> rhythmGeneratorProvider;

  private final Provider<BeatDirector> beatDirectorProvider;

  private final Provider<LoadChallengeUseCase> loadChallengeUseCaseProvider;

  private final Provider<LoadLevelUseCase> loadLevelUseCaseProvider;

  private final Provider<CreatePhraseRecordingUseCase> createPhraseRecordingUseCaseProvider;

  private final Provider<LoadReferenceRecordingUseCase> loadReferenceRecordingUseCaseProvider;

  /**
   * Feeds the seventh argument, the parameter that newInstance names updateChallengeUseCase.
   */
  private final Provider<LoadChallengeUpdatedUseCase> updateChallengeUseCaseProvider;

  private final Provider<SaveChallengeRecordingsUseCase> saveChallengeRecordingsUseCaseProvider;

  private final Provider<ClearChallengeCacheUseCase> clearChallengeCacheUseCaseProvider;

  private final Provider<UpdateGameDifficultyUseCase> updateGameDifficultyUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SendPitchState> sendPitchStateProvider;

  private final Provider<UpdatePhraseScoreUseCase> updatePhraseScoreUseCaseProvider;

  /**
   * Supplies the seventeenth and last argument.
   */
  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies. A
   * null provider is not rejected here; it only fails with a NullPointerException when get() calls
   * it.
   */
  public PitchTrainingChallengeRunViewModel_Factory(
      Provider<RhythmGenerator> rhythmGeneratorProvider,
      Provider<BeatDirector> beatDirectorProvider,
      Provider<LoadChallengeUseCase> loadChallengeUseCaseProvider,
      Provider<LoadLevelUseCase> loadLevelUseCaseProvider,
      Provider<CreatePhraseRecordingUseCase> createPhraseRecordingUseCaseProvider,
      Provider<LoadReferenceRecordingUseCase> loadReferenceRecordingUseCaseProvider,
      Provider<LoadChallengeUpdatedUseCase> updateChallengeUseCaseProvider,
      Provider<SaveChallengeRecordingsUseCase> saveChallengeRecordingsUseCaseProvider,
      Provider<ClearChallengeCacheUseCase> clearChallengeCacheUseCaseProvider,
      Provider<UpdateGameDifficultyUseCase> updateGameDifficultyUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPitchState> sendPitchStateProvider,
      Provider<UpdatePhraseScoreUseCase> updatePhraseScoreUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    // Every field is final, so each must be assigned exactly once here for the class to compile.
    this.rhythmGeneratorProvider = rhythmGeneratorProvider;
    this.beatDirectorProvider = beatDirectorProvider;
    this.loadChallengeUseCaseProvider = loadChallengeUseCaseProvider;
    this.loadLevelUseCaseProvider = loadLevelUseCaseProvider;
    this.createPhraseRecordingUseCaseProvider = createPhraseRecordingUseCaseProvider;
    this.loadReferenceRecordingUseCaseProvider = loadReferenceRecordingUseCaseProvider;
    this.updateChallengeUseCaseProvider = updateChallengeUseCaseProvider;
    this.saveChallengeRecordingsUseCaseProvider = saveChallengeRecordingsUseCaseProvider;
    this.clearChallengeCacheUseCaseProvider = clearChallengeCacheUseCaseProvider;
    this.updateGameDifficultyUseCaseProvider = updateGameDifficultyUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sendPitchStateProvider = sendPitchStateProvider;
    this.updatePhraseScoreUseCaseProvider = updatePhraseScoreUseCaseProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so rhythmGeneratorProvider is asked first and
   * challengesRepositoryProvider last. If any provider throws, the exception leaves get() and no
   * view model is built. The earlier providers have already been asked by then. For example, a
   * failure in audioPlayerProvider, the thirteenth argument, happens after twelve dependencies
   * were already obtained.
   */
  @Override
  public PitchTrainingChallengeRunViewModel get() {
    return newInstance(rhythmGeneratorProvider.get(), beatDirectorProvider.get(), loadChallengeUseCaseProvider.get(), loadLevelUseCaseProvider.get(), createPhraseRecordingUseCaseProvider.get(), loadReferenceRecordingUseCaseProvider.get(), updateChallengeUseCaseProvider.get(), saveChallengeRecordingsUseCaseProvider.get(), clearChallengeCacheUseCaseProvider.get(), updateGameDifficultyUseCaseProvider.get(), sessionDataProvider.get(), audioRecorderProvider.get(), audioPlayerProvider.get(), deviceConnectionManagerProvider.get(), sendPitchStateProvider.get(), updatePhraseScoreUseCaseProvider.get(), challengesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that only calls it. The same rules hold: no null checks
   * on the providers, and dependencies are resolved later.
   */
  public static PitchTrainingChallengeRunViewModel_Factory create(
      Provider<RhythmGenerator> rhythmGeneratorProvider,
      Provider<BeatDirector> beatDirectorProvider,
      Provider<LoadChallengeUseCase> loadChallengeUseCaseProvider,
      Provider<LoadLevelUseCase> loadLevelUseCaseProvider,
      Provider<CreatePhraseRecordingUseCase> createPhraseRecordingUseCaseProvider,
      Provider<LoadReferenceRecordingUseCase> loadReferenceRecordingUseCaseProvider,
      Provider<LoadChallengeUpdatedUseCase> updateChallengeUseCaseProvider,
      Provider<SaveChallengeRecordingsUseCase> saveChallengeRecordingsUseCaseProvider,
      Provider<ClearChallengeCacheUseCase> clearChallengeCacheUseCaseProvider,
      Provider<UpdateGameDifficultyUseCase> updateGameDifficultyUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPitchState> sendPitchStateProvider,
      Provider<UpdatePhraseScoreUseCase> updatePhraseScoreUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new PitchTrainingChallengeRunViewModel_Factory(rhythmGeneratorProvider, beatDirectorProvider, loadChallengeUseCaseProvider, loadLevelUseCaseProvider, createPhraseRecordingUseCaseProvider, loadReferenceRecordingUseCaseProvider, updateChallengeUseCaseProvider, saveChallengeRecordingsUseCaseProvider, clearChallengeCacheUseCaseProvider, updateGameDifficultyUseCaseProvider, sessionDataProvider, audioRecorderProvider, audioPlayerProvider, deviceConnectionManagerProvider, sendPitchStateProvider, updatePhraseScoreUseCaseProvider, challengesRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so it builds a view model with no
   * Provider involved. Its parameter list must stay in step with the
   * PitchTrainingChallengeRunViewModel constructor. Adding, removing or reordering a constructor
   * parameter needs matching changes here, in get(), in create, in the constructor and in the
   * fields.
   */
  public static PitchTrainingChallengeRunViewModel newInstance(RhythmGenerator rhythmGenerator,
      BeatDirector beatDirector, LoadChallengeUseCase loadChallengeUseCase,
      LoadLevelUseCase loadLevelUseCase, CreatePhraseRecordingUseCase createPhraseRecordingUseCase,
      LoadReferenceRecordingUseCase loadReferenceRecordingUseCase,
      LoadChallengeUpdatedUseCase updateChallengeUseCase,
      SaveChallengeRecordingsUseCase saveChallengeRecordingsUseCase,
      ClearChallengeCacheUseCase clearChallengeCacheUseCase,
      UpdateGameDifficultyUseCase updateGameDifficultyUseCase, SessionData sessionData,
      AudioRecorder audioRecorder, AudioPlayer audioPlayer,
      DeviceConnectionManager deviceConnectionManager, SendPitchState sendPitchState,
      UpdatePhraseScoreUseCase updatePhraseScoreUseCase, ChallengesRepository challengesRepository) {
    // Does no checking of its own. Any validation of the seventeen arguments is whatever the view
    // model constructor does.
    return new PitchTrainingChallengeRunViewModel(rhythmGenerator, beatDirector, loadChallengeUseCase, loadLevelUseCase, createPhraseRecordingUseCase, loadReferenceRecordingUseCase, updateChallengeUseCase, saveChallengeRecordingsUseCase, clearChallengeCacheUseCase, updateGameDifficultyUseCase, sessionData, audioRecorder, audioPlayer, deviceConnectionManager, sendPitchState, updatePhraseScoreUseCase, challengesRepository);
  }
}
