/*
 * Builds PersonalTextViewModel objects for Dagger from ten providers. They cover text processing,
 * document text extraction, recording creation and saving, session data, rhythm and beat, audio
 * recording, device connection and personal-text state sending. The factory keeps only providers;
 * get resolves all ten in one pass and passes them positionally to newInstance, which runs the
 * constructor. Nothing is field-injected afterwards, and each get call returns a new view model.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext;

import com.dorsator.core.domain.model.beat.BeatDirector;
import com.dorsator.core.domain.model.rhythm.RhythmGenerator;
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.CreateRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ExtractTextFromDocumentUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ProcessUserTextUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.SaveRecordingUseCase;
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
public final class PersonalTextViewModel_Factory implements Factory<PersonalTextViewModel> {
  private final Provider<ProcessUserTextUseCase> processTextUseCaseProvider;

  private final Provider<ExtractTextFromDocumentUseCase> extractTextFromDocumentUseCaseProvider;

  private final Provider<SaveRecordingUseCase> saveRecordingUseCaseProvider;

  private final Provider<CreateRecordingUseCase> createRecordingUseCaseProvider;

  // SessionData, RhythmGenerator, BeatDirector and DeviceConnectionManager are also requested by
  // AssistanceViewModel_Factory. Whether both view models receive the same objects depends on how
  // those types are bound.
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RhythmGenerator> rhythmGeneratorProvider;

  private final Provider<BeatDirector> beatDirectorProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  // SendPersonalTextState is requested by PersonalTextTrainingIntroViewModel_Factory too. Whether
  // the intro and training view models get the same object depends on its binding.
  private final Provider<SendPersonalTextState> sendPersonalTextStateProvider;

  // Parameter order is the same here, in create and in newInstance, and follows the view model's
  // constructor. Each type appears only once, so a misplaced argument fails to compile rather than
  // wiring the wrong object.
  public PersonalTextViewModel_Factory(
      Provider<ProcessUserTextUseCase> processTextUseCaseProvider,
      Provider<ExtractTextFromDocumentUseCase> extractTextFromDocumentUseCaseProvider,
      Provider<SaveRecordingUseCase> saveRecordingUseCaseProvider,
      Provider<CreateRecordingUseCase> createRecordingUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RhythmGenerator> rhythmGeneratorProvider,
      Provider<BeatDirector> beatDirectorProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPersonalTextState> sendPersonalTextStateProvider) {
    this.processTextUseCaseProvider = processTextUseCaseProvider;
    this.extractTextFromDocumentUseCaseProvider = extractTextFromDocumentUseCaseProvider;
    this.saveRecordingUseCaseProvider = saveRecordingUseCaseProvider;
    this.createRecordingUseCaseProvider = createRecordingUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.rhythmGeneratorProvider = rhythmGeneratorProvider;
    this.beatDirectorProvider = beatDirectorProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sendPersonalTextStateProvider = sendPersonalTextStateProvider;
  }

  @Override
  public PersonalTextViewModel get() {
    // One get call makes ten provider calls, one per dependency, then one constructor call. Java
    // evaluates arguments left to right, so if a provider throws, no view model is built and the
    // providers earlier in the list have already run.
    return newInstance(processTextUseCaseProvider.get(), extractTextFromDocumentUseCaseProvider.get(), saveRecordingUseCaseProvider.get(), createRecordingUseCaseProvider.get(), sessionDataProvider.get(), rhythmGeneratorProvider.get(), beatDirectorProvider.get(), audioRecorderProvider.get(), deviceConnectionManagerProvider.get(), sendPersonalTextStateProvider.get());
  }

  public static PersonalTextViewModel_Factory create(
      Provider<ProcessUserTextUseCase> processTextUseCaseProvider,
      Provider<ExtractTextFromDocumentUseCase> extractTextFromDocumentUseCaseProvider,
      Provider<SaveRecordingUseCase> saveRecordingUseCaseProvider,
      Provider<CreateRecordingUseCase> createRecordingUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RhythmGenerator> rhythmGeneratorProvider,
      Provider<BeatDirector> beatDirectorProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SendPersonalTextState> sendPersonalTextStateProvider) {
    // Static counterpart of the constructor. Like the constructor, it only stores providers, so
    // none of the ten dependencies is created until get runs.
    return new PersonalTextViewModel_Factory(processTextUseCaseProvider, extractTextFromDocumentUseCaseProvider, saveRecordingUseCaseProvider, createRecordingUseCaseProvider, sessionDataProvider, rhythmGeneratorProvider, beatDirectorProvider, audioRecorderProvider, deviceConnectionManagerProvider, sendPersonalTextStateProvider);
  }

  public static PersonalTextViewModel newInstance(ProcessUserTextUseCase processTextUseCase,
      ExtractTextFromDocumentUseCase extractTextFromDocumentUseCase,
      SaveRecordingUseCase saveRecordingUseCase, CreateRecordingUseCase createRecordingUseCase,
      SessionData sessionData, RhythmGenerator rhythmGenerator, BeatDirector beatDirector,
      AudioRecorder audioRecorder, DeviceConnectionManager deviceConnectionManager,
      SendPersonalTextState sendPersonalTextState) {
    // Takes dependencies that are already resolved and only calls the constructor; get is exactly
    // newInstance applied to the ten provider results.
    return new PersonalTextViewModel(processTextUseCase, extractTextFromDocumentUseCase, saveRecordingUseCase, createRecordingUseCase, sessionData, rhythmGenerator, beatDirector, audioRecorder, deviceConnectionManager, sendPersonalTextState);
  }
}
