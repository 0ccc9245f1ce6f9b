/*
 * Builds SyllableTrainingChallengeRunViewModel instances for Dagger by holding seventeen
 * Providers, one for each constructor argument, and resolving them only when get() is called.
 * create() and the public constructor wire the providers in. get() asks each provider for its
 * object in a fixed order and hands the results to newInstance(), and newInstance() alone calls
 * the view model constructor. The factory keeps no view model and no resolved dependency between
 * calls, so every get() yields a fresh view model built from whatever the providers return at that
 * moment.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import com.dorsator.core.domain.model.beat.BeatDirector;
import com.dorsator.core.domain.model.rhythm.RhythmGenerator;
import com.dorsator.core.domain.repository.ChallengesRepository;
import com.dorsator.core.infrastructure.audio.playback.AudioPlayer;
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadLevelUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdateGameDifficultyUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdatePhraseScoreUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyllableTrainingChallengeRunViewModel_Factory implements Factory<SyllableTrainingChallengeRunViewModel> {
  /**
   * Each field is assigned once in the constructor and never changed, so one factory can serve
   * repeated get() calls. The fields stay unresolved Providers, so no dependency is created until
   * a view model is actually requested.
   */
  private final Provider<RhythmGenerator> rhythmGeneratorProvider;

  private final Provider<BeatDirector> beatDirectorProvider;

  private final Provider<LoadChallengeUseCase> loadChallengeUseCaseProvider;

  private final Provider<LoadLevelUseCase> loadLevelUseCaseProvider;

  private final Provider<CreatePhraseRecordingUseCase> createPhraseRecordingUseCaseProvider;

  private final Provider<LoadReferenceRecordingUseCase> loadReferenceRecordingUseCaseProvider;

  /**
   * Typed as LoadChallengeUpdatedUseCase under the name updateChallengeUseCase; it feeds the
   * seventh constructor argument, which newInstance also calls updateChallengeUseCase.
   */
  private final Provider<LoadChallengeUpdatedUseCase> updateChallengeUseCaseProvider;

  private final Provider<SaveChallengeRecordingsUseCase> saveChallengeRecordingsUseCaseProvider;

  private final Provider<ClearChallengeCacheUseCase> clearChallengeCacheUseCaseProvider;

  private final Provider<UpdateGameDifficultyUseCase> updateGameDifficultyUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SendSyllableState> sendSyllableStateProvider;

  private final Provider<UpdatePhraseScoreUseCase> updatePhraseScoreUseCaseProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  /**
   * Only stores the seventeen providers; none is called here, so building the factory creates no
   * dependency. There is no null check, so a null provider is stored as is and fails with a
   * NullPointerException only when get() reaches it.
   */
  public SyllableTrainingChallengeRunViewModel_Factory(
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
      Provider<SendSyllableState> sendSyllableStateProvider,
      Provider<UpdatePhraseScoreUseCase> updatePhraseScoreUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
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
    this.sendSyllableStateProvider = sendSyllableStateProvider;
    this.updatePhraseScoreUseCaseProvider = updatePhraseScoreUseCaseProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public SyllableTrainingChallengeRunViewModel get() {
    // Calls get() on every provider left to right, from rhythmGenerator to challengesRepository,
    // before the constructor runs. Java evaluates arguments in that order, so if a provider
    // throws, the earlier ones have already produced their objects and no view model is built.
    // Whether two calls share a dependency instance is decided by each provider, not here.
    return newInstance(rhythmGeneratorProvider.get(), beatDirectorProvider.get(), loadChallengeUseCaseProvider.get(), loadLevelUseCaseProvider.get(), createPhraseRecordingUseCaseProvider.get(), loadReferenceRecordingUseCaseProvider.get(), updateChallengeUseCaseProvider.get(), saveChallengeRecordingsUseCaseProvider.get(), clearChallengeCacheUseCaseProvider.get(), updateGameDifficultyUseCaseProvider.get(), sessionDataProvider.get(), audioRecorderProvider.get(), audioPlayerProvider.get(), deviceConnectionManagerProvider.get(), sendSyllableStateProvider.get(), updatePhraseScoreUseCaseProvider.get(), challengesRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor that returns a new factory on each call, unlike the key
   * factories below, which hand out one shared instance.
   */
  public static SyllableTrainingChallengeRunViewModel_Factory create(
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
      Provider<SendSyllableState> sendSyllableStateProvider,
      Provider<UpdatePhraseScoreUseCase> updatePhraseScoreUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    // Providers are passed by position. The seventeen Provider type arguments are all distinct and
    // generic types are invariant, so putting one in the wrong slot fails to compile instead of
    // miswiring the view model.
    return new SyllableTrainingChallengeRunViewModel_Factory(rhythmGeneratorProvider, beatDirectorProvider, loadChallengeUseCaseProvider, loadLevelUseCaseProvider, createPhraseRecordingUseCaseProvider, loadReferenceRecordingUseCaseProvider, updateChallengeUseCaseProvider, saveChallengeRecordingsUseCaseProvider, clearChallengeCacheUseCaseProvider, updateGameDifficultyUseCaseProvider, sessionDataProvider, audioRecorderProvider, audioPlayerProvider, deviceConnectionManagerProvider, sendSyllableStateProvider, updatePhraseScoreUseCaseProvider, challengesRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, skipping the providers.
   * get() funnels through here so the constructor call exists in one place, and code outside
   * Dagger can call it to create an instance by hand.
   */
  public static SyllableTrainingChallengeRunViewModel newInstance(
      RhythmGenerator rhythmGenerator, BeatDirector beatDirector,
      LoadChallengeUseCase loadChallengeUseCase, LoadLevelUseCase loadLevelUseCase,
      CreatePhraseRecordingUseCase createPhraseRecordingUseCase,
      LoadReferenceRecordingUseCase loadReferenceRecordingUseCase,
      LoadChallengeUpdatedUseCase updateChallengeUseCase,
      SaveChallengeRecordingsUseCase saveChallengeRecordingsUseCase,
      ClearChallengeCacheUseCase clearChallengeCacheUseCase,
      UpdateGameDifficultyUseCase updateGameDifficultyUseCase, SessionData sessionData,
      AudioRecorder audioRecorder, AudioPlayer audioPlayer,
      DeviceConnectionManager deviceConnectionManager, SendSyllableState sendSyllableState,
      UpdatePhraseScoreUseCase updatePhraseScoreUseCase, ChallengesRepository challengesRepository) {
    // Passes the arguments straight through in the order the view model's constructor expects;
    // changing that constructor's parameter list means changing this call, get(), create() and the
    // constructor above together.
    return new SyllableTrainingChallengeRunViewModel(rhythmGenerator, beatDirector, loadChallengeUseCase, loadLevelUseCase, createPhraseRecordingUseCase, loadReferenceRecordingUseCase, updateChallengeUseCase, saveChallengeRecordingsUseCase, clearChallengeCacheUseCase, updateGameDifficultyUseCase, sessionData, audioRecorder, audioPlayer, deviceConnectionManager, sendSyllableState, updatePhraseScoreUseCase, challengesRepository);
  }
}
