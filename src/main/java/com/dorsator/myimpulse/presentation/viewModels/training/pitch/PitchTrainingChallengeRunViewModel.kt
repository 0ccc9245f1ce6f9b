/*
 * Runs one pitch-training challenge from loading to final score. It loads the level and the
 * challenge and steps through the challenge's phrases. For each phrase it plays a beat countdown,
 * then shows syllables in time with the beat while recording the user's voice, and then takes a
 * score. The UI collects the exposed StateFlows. RhythmGenerator's onBeat handler is swapped from
 * a countdown handler to a phrase-reading handler, and each stage sends its state to a wearable
 * through SendPitchState. Beat sounds play in the app only when no device is paired. loadChallenge
 * must succeed before startChallenge, startCountdown, isLastPhrase, nextPhrase or
 * viewChallengeResults, because they read the Success state or the challenge context.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.beat.BeatDirector
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmGenerator
import com.dorsator.core.domain.model.training.ChallengeContext
import com.dorsator.core.domain.model.training.ChallengeRunState
import com.dorsator.core.domain.model.training.Level
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.core.domain.repository.ChallengesRepository
import com.dorsator.core.infrastructure.audio.playback.AudioPlayer
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadLevelUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdateGameDifficultyUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdatePhraseScoreUseCase
import com.dorsator.myimpulse.presentation.viewModels.training.ChallengeState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies are constructor-injected. Coroutines launched in viewModelScope are cancelled when
 * the ViewModel is cleared.
 */
class PitchTrainingChallengeRunViewModel @Inject constructor(
    private val rhythmGenerator: RhythmGenerator,
    private val beatDirector: BeatDirector,
    private val loadChallengeUseCase: LoadChallengeUseCase,
    private val loadLevelUseCase: LoadLevelUseCase,
    private val createPhraseRecordingUseCase: CreatePhraseRecordingUseCase,
    private val loadReferenceRecordingUseCase: LoadReferenceRecordingUseCase,
    private val updateChallengeUseCase: LoadChallengeUpdatedUseCase,
    private val saveChallengeRecordingsUseCase: SaveChallengeRecordingsUseCase,
    private val clearChallengeCacheUseCase: ClearChallengeCacheUseCase,
    private val updateGameDifficultyUseCase: UpdateGameDifficultyUseCase,
    private val sessionData: SessionData,
    private val audioRecorder: AudioRecorder,
    private val audioPlayer: AudioPlayer,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sendPitchState: SendPitchState,
    private val updatePhraseScoreUseCase: UpdatePhraseScoreUseCase,
    private val challengesRepository: ChallengesRepository
) : ViewModel() {

    companion object {
        /**
         * Tag for every Log.d message in this class.
         */
        const val TAG = "CHALLENGE_RUN"
    }

    /**
     * Stays false until the init coroutine gets an answer, so calls made before then treat the app
     * as unpaired and play beats locally. The beat handlers read this field on each beat rather
     * than capturing it.
     */
    private var isPaired: Boolean = false

    // ============================================
    // CHALLENGE DATA
    // ============================================

    private val _currentLevel = MutableStateFlow(Level.empty)
    /**
     * Level.empty until loadChallenge succeeds, and set back to it when the level fails to load.
     * startChallenge reads its difficulty.
     */
    val currentLevel: StateFlow<Level> = _currentLevel

    /**
     * Starts as Loading. startBeats, isLastPhrase and nextPhrase require Success and fail on any
     * other state.
     */
    private val _challengeState = MutableStateFlow<ChallengeState>(ChallengeState.Loading)
    val challengeState: StateFlow<ChallengeState> = _challengeState

    // ============================================
    // CHALLENGE FLOW STATE
    // ============================================
    private val _challengeRunState = MutableStateFlow(ChallengeRunState.INTRO)
    /**
     * Usual order: INTRO, PHRASE_PRESENTATION, COUNTDOWN, CHALLENGE_PHRASE_READING,
     * CHALLENGE_SCORE, then back to PHRASE_PRESENTATION for the next phrase. viewChallengeResults
     * moves it to CHALLENGE_FINAL_SCORE.
     */
    val challengeRunState: StateFlow<ChallengeRunState> = _challengeRunState

    private val _challengeJustCompleted = MutableStateFlow(false)
    /**
     * Set to true only by viewChallengeResults and back to false only by restartChallenge.
     */
    val challengeJustCompleted: StateFlow<Boolean> = _challengeJustCompleted

    private val _phraseCount = MutableStateFlow(0)
    val phraseCount: StateFlow<Int> = _phraseCount

    /**
     * Zero-based index into the challenge's phrases. nextPhrase increments it and restartChallenge
     * resets it to 0. loadChallenge does not reset it.
     */
    private val _currentPhraseIndex = MutableStateFlow(0)
    val currentPhraseIndex: StateFlow<Int> = _currentPhraseIndex

    private val _currentPhrase = MutableStateFlow(Phrase.Companion.empty)
    val currentPhrase: StateFlow<Phrase> = _currentPhrase

    // ============================================
    // CHALLENGE CONTEXT
    // ============================================
    private val _challengeContext = MutableStateFlow<ChallengeContext?>(null)
    /**
     * Null until a challenge loads successfully. viewChallengeResults, restartChallenge and
     * startAudioRecording dereference it with !!.
     */
    val challengeContext: StateFlow<ChallengeContext?> = _challengeContext

    // ============================================
    // COUNTDOWN STATE
    // ============================================
    private val _currentCountdownBeat = MutableStateFlow(3)
    /**
     * Counts down from 3 to 1 during startCountdown and is left at 1 afterwards.
     * backFromCountdown, nextPhrase, restartPhrase and restartChallenge put it back to 3 before
     * the next countdown.
     */
    val currentCountdownBeat: StateFlow<Int> = _currentCountdownBeat

    // ============================================
    // LYRICS DISPLAY STATE
    // ============================================
    private val _currentTokenIndex = MutableStateFlow(0)
    /**
     * Index of the token currently shown in phrase reading. It is reset to 0 when reading starts
     * and when the phrase restarts.
     */
    val currentTokenIndex: StateFlow<Int> = _currentTokenIndex

    // ============================================
    // AUDIO RECORDING STATE
    // ============================================
    private val _phraseRecording = MutableStateFlow<File?>(null)
    /**
     * Null when no recording exists yet, when file creation failed, or after clearPhraseRecording.
     */
    val phraseRecording: StateFlow<File?> = _phraseRecording

    private val _currentPhraseRecordingAudioPlaying = MutableStateFlow(false)
    val currentPhraseRecordingAudioPlaying: StateFlow<Boolean> = _currentPhraseRecordingAudioPlaying

    // ============================================
    // AUDIO REFERENCE STATE
    // ============================================
    private val _referenceRecording = MutableStateFlow<File?>(null)
    val referenceRecording: StateFlow<File?> = _referenceRecording

    /**
     * True only once the current phrase's reference file has loaded. The play, pause and resume
     * reference methods check it.
     */
    private val _currentPhraseReferenceAudioExists = MutableStateFlow(false)
    val currentPhraseReferenceAudioExists: StateFlow<Boolean> = _currentPhraseReferenceAudioExists

    private val _currentPhraseReferenceAudioPlaying = MutableStateFlow(false)
    val currentPhraseReferenceAudioPlaying: StateFlow<Boolean> = _currentPhraseReferenceAudioPlaying

    /**
     * Pairing is checked asynchronously, once, when the view model is created.
     */
    init {
        viewModelScope.launch {
            isPaired = deviceConnectionManager.isPaired()
        }
    }

    // ============================================
    // CHALLENGE LIFECYCLE FUNCTIONS
    // ============================================
    fun onExit() {
        // Stops local playback, recording and beats before clearing the cache, so nothing keeps
        // using files that are being deleted.
        audioPlayer.stop()
        stopAudioRecording()
        stopBeats()
        clearChallengeCache()
    }

    /**
     * Suspends across both loads. The level is loaded first and the challenge is loaded only if
     * the level succeeds. Both outcomes are sent to the wearable.
     */
    suspend fun loadChallenge(levelId: String, challengeId: String) {
        // Emit a loading event to the wearable
        sendPitchState.loadingUseCase(isPaired)

        // Load the level
        var levelLoadFailed = false
        // update is inline, so the suspending use case can run inside its lambda. update reruns
        // the lambda if the value changes concurrently.
        _currentLevel.update {
            // If the level fails to load, it falls back to Level.empty, the challenge state is set
            // to Error and the challenge load is skipped.
            loadLevelUseCase.invoke(levelId).fold(
                onSuccess = { level ->
                    Log.d(TAG, "Loaded level: $level")
                    level
                },
                onFailure = { error ->
                    levelLoadFailed = true
                    _challengeState.value =
                        ChallengeState.Error(error.message ?: "An error occurred loading the level")
                    Level.empty
                }
            )
        }
        // The failure is detected inside the update lambda, so a local flag carries it out to stop
        // the challenge load.
        if (levelLoadFailed) {
            sendPitchState.errorUseCase(isPaired)
            return
        }

        // Load the challenge
        _challengeState.update { // current state before remote call
            // The challenge must have at least one phrase, and its first phrase at least one
            // token. Indexing [0] throws otherwise.
            loadChallengeUseCase(challengeId).fold( // result of remote call
                onSuccess = { challenge ->
                    // Reset the state of the wearable and emit intro event
                    sendPitchState.introUseCase(isPaired)

                    // Set the active challenge
                    _challengeContext.value = ChallengeContext(
                        levelId = levelId,
                        challengeId = challengeId
                    )

                    // Initialize the current phrase
                    _currentPhrase.value = challenge.phrases[0]
                    _currentPhrase.value.addBlankToken(
                        index = 0,
                        intensity = _currentPhrase.value.tokens[0].intensity
                    )

                    // Initialize the phrase count
                    _phraseCount.value = challenge.phrases.size

                    // Initialize the audio recording
                    loadReferenceRecording()

                    ChallengeState.Success(challenge)
                },
                onFailure = { error ->
                    sendPitchState.errorUseCase(isPaired)

                    ChallengeState.Error(
                        error.message ?: "An error occurred loading the challenge"
                    )
                }
            )
        }
    }

    /**
     * A challenge that is already completed opens straight on the final score instead of the
     * intro.
     */
    fun setInitialChallengeRunState(isChallengeCompleted: Boolean) {
        if (isChallengeCompleted) {
            _challengeRunState.value = ChallengeRunState.CHALLENGE_FINAL_SCORE
        } else {
            _challengeRunState.value = ChallengeRunState.INTRO
        }
    }

    /**
     * Must run after a successful load, because the difficulty comes from the loaded level.
     */
    fun startChallenge() {
        // Update the state
        _challengeRunState.value = ChallengeRunState.PHRASE_PRESENTATION

        // Update the game difficulty level
        updateGameDifficultyUseCase(GameId.PITCH, _currentLevel.value.difficulty)

        // Send phrase presentation event to the wearable
        viewModelScope.launch { sendPitchState.phrasePresentationUseCase(isPaired) }
    }

    // ============================================
    // COUNTDOWN CONTROL
    // ============================================
    fun startCountdown() {
        // Update the state
        _challengeRunState.value = ChallengeRunState.COUNTDOWN

        // Get the current countdown beat
        var countdownBeats = _currentCountdownBeat.value

        // Emit countdown signals and start the challenge when countdown completes
        val firstToken = _currentPhrase.value.tokens[0]
        // Beats are numbered from the value in _currentCountdownBeat, normally 3. Each beat while
        // countdownBeats > 0 shows that number and sends it. From 3, the beats show 3, 2 and
        // 1, and the fourth beat starts phrase reading.
        rhythmGenerator.onBeat = {
            // Conditionally play sound on the app
            if (!isPaired) beatDirector.playWithIntensity(firstToken.intensity)

            if (countdownBeats > 0) {
                // Update the countdown
                val countDown = countdownBeats--
                _currentCountdownBeat.value = countDown
                // The event is sent in a separate coroutine, so the beat callback never waits on
                // the wearable.
                viewModelScope.launch {
                    // Emit countdown event
                    sendPitchState.countDownUseCase(
                        countDown,
                        firstToken.intensity,
                        isPaired
                    )
                }
            } else {
                // The beats are not stopped here; they keep running and only the handler set as
                // onBeat changes. When unpaired, this same beat has already played the first
                // token's intensity, which covers token 0 in phrase reading.
                startChallengePhraseReading()
            }
        }
        // The countdown handler is installed before the rhythm starts, so the very first beat
        // counts down. startBeats throws unless the challenge state is Success.
        startBeats()
    }

    /**
     * Only the rhythm stops. The countdown handler stays installed, and a later startCountdown
     * replaces it with a new one that reads _currentCountdownBeat again.
     */
    fun stopCountdown() {
        stopBeats()
    }

    /**
     * The recording is stopped too, because the countdown's final beat may already have begun
     * phrase reading. restartPhrase then deletes that recording.
     */
    fun backFromCountdown() {
        stopBeats()
        stopAudioRecording()
        restartPhrase()
        // Reset the countdown
        _currentCountdownBeat.value = 3
    }

    // ============================================
    // PHRASE NAVIGATION
    // ============================================
    fun isLastPhrase(): Boolean {
        // Precondition: the challenge state is Success. Otherwise the cast throws
        // ClassCastException.
        val challenge = (_challengeState.value as ChallengeState.Success).challenge
        // Example: with 4 phrases this is true from index 3 onward.
        return _currentPhraseIndex.value >= challenge.phrases.size - 1
    }

    /**
     * Must not be called on the last phrase. Index size would throw IndexOutOfBoundsException
     * after the state check.
     */
    fun nextPhrase() {
        // Stop any audio playback
        audioPlayer.stop()
        // This is sent before the state check, so on failure the wearable gets a presentation
        // event followed by an error event.
        viewModelScope.launch { sendPitchState.phrasePresentationUseCase(isPaired) }

        val state = _challengeState.value
        if (state !is ChallengeState.Success) {
            viewModelScope.launch { sendPitchState.errorUseCase(isPaired) }
            // Thrown on the caller's thread. The error event is sent from its own coroutine.
            throw IllegalStateException("Challenge is not in Success state")
        }
        _currentCountdownBeat.value = 3
        // Update the current phrase index
        _currentPhraseIndex.value += 1
        // Update the current phrase based on the new index
        _currentPhrase.value = state.challenge.phrases[_currentPhraseIndex.value]
        // Same preparation that loadChallenge applies to the first phrase.
        _currentPhrase.value.addBlankToken(
            index = 0,
            intensity = _currentPhrase.value.tokens[0].intensity
        )

        // Reseting the reference audio
        clearReferenceRecording()
        // The old reference is deleted and its flag cleared first, so the previous phrase's audio
        // can't be played while the new file loads asynchronously.
        loadReferenceRecording()

        // Returns to the phrase presentation state
        _challengeRunState.value = ChallengeRunState.PHRASE_PRESENTATION
    }

    /**
     * Beats and recording are not stopped here. Callers such as backFromCountdown do that before
     * calling it.
     */
    fun restartPhrase() {
        // Send phrase presentation event to the wearable
        viewModelScope.launch { sendPitchState.phrasePresentationUseCase(isPaired) }
        // Delete the recording for that phrase
        clearPhraseRecording()
        // Reset the countdown
        _currentCountdownBeat.value = 3
        // Return to the phrase presentation state
        _challengeRunState.value = ChallengeRunState.PHRASE_PRESENTATION
        // Resets the token index
        _currentTokenIndex.value = 0
    }

    // ============================================
    // AUDIO REFERENCE PLAYBACK
    // ============================================
    fun playReferenceRecording() {
        if (_currentPhraseReferenceAudioExists.value) {
            // The non-null assertion relies on the exists flag being set only after a file is
            // stored, and cleared when the file is cleared.
            val audioFile = _referenceRecording.value!!
            // The completion callback clears the playing flag when playback ends on its own.
            audioPlayer.playFile(audioFile, onCompletion = { _currentPhraseReferenceAudioPlaying.value = false })
            _currentPhraseReferenceAudioPlaying.value = true
        }
    }

    fun pauseCurrentReferenceRecording() {
        if (_currentPhraseReferenceAudioExists.value) {
            // audioPlayer is shared with phrase-recording playback, so pause and resume act on
            // whatever it is currently playing.
            audioPlayer.pause()
        }
    }

    fun resumeCurrentReferenceRecording() {
        if (_currentPhraseReferenceAudioExists.value) {
            audioPlayer.resume()
        }
    }

    // ============================================
    // PHRASE RECORDING PLAYBACK
    // ============================================
    fun playCurrentPhraseRecording() {
        // Check if the file exists
        if (_phraseRecording.value != null && _phraseRecording.value!!.exists()) {
            // The file is checked on disk because clearPhraseRecording or a cache clear may have
            // deleted it.
            audioPlayer.playFile(_phraseRecording.value!!, onCompletion = {
                _currentPhraseRecordingAudioPlaying.value = false
            })
            _currentPhraseRecordingAudioPlaying.value = true
        } else {
            Log.d(TAG, "Audio file does not exist: ${_phraseRecording.value?.absolutePath}")
        }
    }

    fun pauseCurrentPhraseRecording() {
        if (_phraseRecording.value != null && _phraseRecording.value!!.exists()) {
            audioPlayer.pause()
        }
    }

    fun resumeCurrentPhraseRecording() {
        if (_phraseRecording.value != null && _phraseRecording.value!!.exists()) {
            audioPlayer.resume()
        }
    }

    fun updateCurrentPhraseScore(score: PhraseScore) {
        // Emit score synchronization
        viewModelScope.launch { sendPitchState.scoreResultUseCase(score.value, isPaired) }
        // The score is sent to the wearable asynchronously, and the use case gets it synchronously
        // together with the current phrase.
        updatePhraseScoreUseCase(currentPhrase.value, score)
    }

    fun viewChallengeResults() {
        // Requires a loaded challenge context.
        val context = _challengeContext.value!!
        // updateChallenge sets Loading immediately and fills in the refreshed challenge later, so
        // the final score screen may first see Loading.
        updateChallenge(context.challengeId)
        _challengeJustCompleted.value = true
        _challengeRunState.value = ChallengeRunState.CHALLENGE_FINAL_SCORE
    }

    fun restartChallenge() {
        // Reset the current phrase index
        val challengeState = _challengeState.value
        // Index and phrase are reset only from a Success state. loadChallenge sets phrase 0 again
        // but leaves the index alone.
        if (challengeState is ChallengeState.Success) {
            _currentPhraseIndex.value = 0
            _currentPhrase.value = challengeState.challenge.phrases[_currentPhraseIndex.value]
        }

        // Clear the previously recorded audio from the cache to free up resources
        clearChallengeCache()

        // Reset the countdown
        _currentCountdownBeat.value = 3

        // Reset the challenge just completed flag to allow replaying
        _challengeJustCompleted.value = false

        // Load the new challenge and start
        viewModelScope.launch {
            // The context is read inside the coroutine. clearChallengeCache does not clear it, so
            // it still holds the previous ids.
            loadChallenge(_challengeContext.value!!.levelId, _challengeContext.value!!.challengeId)
        }.invokeOnCompletion { cause ->
            // Starts the challenge state
            if (cause == null && _challengeState.value is ChallengeState.Success) startChallenge()
        }
    }

    /**
     * The write runs asynchronously. A shouldSkipRepeatDialog call made right after may still read
     * the old value.
     */
    fun skipRepeatDialog() {
        viewModelScope.launch {
            sessionData.write(SessionDataKey.SKIP_PITCH_REPEAT_DIALOG, true)
        }
    }

    suspend fun shouldSkipRepeatDialog(): Boolean {
        // Reads false until skipRepeatDialog has stored true.
        return sessionData.read(SessionDataKey.SKIP_PITCH_REPEAT_DIALOG, defaultValue = false)
    }

    fun skipRepeatAllDialog() {
        viewModelScope.launch {
            sessionData.write(SessionDataKey.SKIP_PITCH_REPEAT_ALL_DIALOG, true)
        }
    }

    suspend fun shouldSkipRepeatAllDialog(): Boolean {
        // Reads false until skipRepeatAllDialog has stored true.
        return sessionData.read(SessionDataKey.SKIP_PITCH_REPEAT_ALL_DIALOG, defaultValue = false)
    }

    // ===== PRIVATE/HELPER FUNCTIONS =====

    // Controller
    private fun updateChallenge(challengeId: String) {
        // Loading is set synchronously, before the coroutine starts, so observers never see the
        // stale challenge while the refresh runs.
        _challengeState.update { ChallengeState.Loading }
        viewModelScope.launch {
            // Emit the loading state
            sendPitchState.loadingUseCase(isPaired)
            // The previous state is not used. The use case's result always replaces it.
            _challengeState.update { currentStateBeforeRemoteCall ->
                updateChallengeUseCase(challengeId).fold(
                    onSuccess = { challenge ->
                        // Emit the updated average score
                        val updatedAverageScore = challenge.averageScore.value
                        sendPitchState.scoreResultUseCase(updatedAverageScore, isPaired)
                        ChallengeState.Success(challenge)
                    },
                    onFailure = { error ->
                        // Emit error state
                        sendPitchState.errorUseCase(isPaired)
                        ChallengeState.Error(error.message ?: "An error occurred")
                    }
                )
            }
        }
    }

    // Controller
    fun saveChallengeRecordings(): String {
        // Returns the use case's String result unchanged.
        return saveChallengeRecordingsUseCase(GameId.PITCH)
    }

    // Controller
    fun pausePhraseReading() {
        // The onBeat handler and the token index are kept, so resuming continues from the same
        // token.
        audioRecorder.pause()
        stopBeats()
    }

    // Controller
    fun resumePhraseReading() {
        audioRecorder.resume()
        // The rhythm restarts at the challenge's rhythm level. This requires the Success state.
        startBeats()
    }

    private fun clearChallengeCache() {
        clearReferenceRecording()
        // Reference state is cleared first. The cache for the PITCH game is then cleared through
        // the use case.
        clearChallengeCacheUseCase.invoke(GameId.PITCH)
    }

    // Challenge/Level Loading
    private fun loadReferenceRecording() {
        // Reads the current phrase when called, so callers must set _currentPhrase first.
        val phrase = _currentPhrase.value
        if (phrase.hasReferenceAudio()) {
            // Assumes hasReferenceAudio being true means audioPath is non-null.
            val audioPath = phrase.audioPath!!

            viewModelScope.launch {
                // The result arrives asynchronously. Until then the exists flag stays false, as
                // clearReferenceRecording or the initial value left it.
                loadReferenceRecordingUseCase(audioPath).fold(
                    onSuccess = { audioFile ->
                        _referenceRecording.value = audioFile
                        _currentPhraseReferenceAudioExists.value = true
                        Log.d(TAG, "LOADED reference audio: $audioFile")
                    },
                    onFailure = { error ->
                        Log.d(TAG, "ERROR Loading reference audio: ${error.message}")
                        _currentPhraseReferenceAudioExists.value = false
                    }
                )
            }
        } else {
            // A phrase without reference audio leaves playback disabled.
            _currentPhraseReferenceAudioExists.value = false
        }
    }

    // Challenge lifecycle
    private fun startChallengePhraseReading() {
        // Runs on the countdown's final beat, inside the rhythm callback.
        _challengeRunState.value = ChallengeRunState.CHALLENGE_PHRASE_READING
        _currentTokenIndex.value = 0

        val currentPhrase = _currentPhrase.value
        // Worked case: 4 tokens give maxTokenIndex 3. Beats 1 to 3 show tokens 1 to 3. Beat 4 only
        // sets isComplete, and beat 5 ends the run, leaving one extra beat after the last
        // syllable.
        val maxTokenIndex = currentPhrase.tokens.size - 1
        var isComplete = false

        // Emit lyrics presentation event
        viewModelScope.launch {
            // Token 0 is sent right away, because the beat that started reading counts as token
            // 0's beat.
            sendPitchState.syllablePresentationUseCase(
                syllable = currentPhrase.tokens[_currentTokenIndex.value].content,
                beatIntensity = currentPhrase.tokens[_currentTokenIndex.value].intensity,
                isPaired = isPaired
            )
        }

        // Recording starts on the same beat as token 0.
        startAudioRecording()

        // This replaces the countdown handler. It captures a snapshot of the phrase and a local
        // completion flag, so the flag is fresh for each reading.
        rhythmGenerator.onBeat = {
            if (_currentTokenIndex.value != maxTokenIndex) {
                _currentTokenIndex.value += 1
                val currentToken = currentPhrase.tokens[_currentTokenIndex.value]
                // Emit the lyric for the current phrase event
                viewModelScope.launch {
                    sendPitchState.syllablePresentationUseCase(
                        syllable = currentToken.content,
                        beatIntensity = currentToken.intensity,
                        isPaired = isPaired
                    )
                }
                // Conditionally play sound on the app if not paired
                if (!isPaired) {
                    beatDirector.playWithIntensity(currentToken.intensity)
                }
            } else if (isComplete) {
                completeChallengeRun()
            } else {
                isComplete = true
            }
        }
    }

    // Challenge lifecycle
    private fun completeChallengeRun() {
        // Beats are stopped first so no further onBeat call can run after completion.
        stopBeats()

        stopAudioRecording()

        // Emit reset score event
        viewModelScope.launch { sendPitchState.scoreResultUseCase(result = null, isPaired) }

        _challengeRunState.value = ChallengeRunState.CHALLENGE_SCORE
    }

    // Rhythm
    private fun startBeats() {
        // Throws ClassCastException unless the challenge state is Success.
        val challenge = (_challengeState.value as ChallengeState.Success).challenge
        rhythmGenerator.startRhythm(challenge.rhythmLevel, BeatIntensity.STRONG)
    }

    // Rhythm
    private fun stopBeats() {
        rhythmGenerator.stopRhythm()
    }

    // Exit
    private fun stopAudioRecording() {
        audioRecorder.stop()
    }

    // Phrase transition
    private fun startAudioRecording() {
        // Requires a loaded challenge context.
        val context = _challengeContext.value!!

        // Falls back to an empty identifier when the repository lookup fails.
        val levelIdentifier =
            challengesRepository.getChallenge(context.challengeId).fold(
                onSuccess = { it.levelIdentifier },
                onFailure = { error ->
                    Log.d(TAG, "ERROR Getting level identifier: ${error.message}")
                    ""
                }
            )
        // The recording file is named from the level identifier and the phrase's first three
        // words. A failed identifier lookup is only logged, and file creation still goes ahead.
        val firstWords = _currentPhrase.value.getFirstWords(3)

        // On failure the recording is left null, so nothing is recorded for this phrase.
        createPhraseRecordingUseCase(levelIdentifier, firstWords, GameId.PITCH).fold(
            onSuccess = { audioFile ->
                _phraseRecording.value = audioFile
            },
            onFailure = { error ->
                Log.d(TAG, "ERROR Creating phrase recording file: ${error.message}")
                _phraseRecording.value = null
            }
        )
        // The recorder starts only when a file was created.
        _phraseRecording.value?.let {
            audioRecorder.start(it)
        }
    }

    // Phrase transition
    private fun clearPhraseRecording() {
        // The file on disk is deleted before the reference to it is dropped. Otherwise the file
        // could no longer be reached.
        _phraseRecording.value?.delete()
        _phraseRecording.value = null
    }

    private fun clearReferenceRecording() {
        _referenceRecording.value?.delete()
        _referenceRecording.value = null
        // Cleared together with the file, so the play methods' non-null assertion holds.
        _currentPhraseReferenceAudioExists.value = false
    }
}
