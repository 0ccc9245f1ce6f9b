/*
 * Runs one syllable reading challenge. It loads a level and its challenge, then moves the screen
 * through phrase presentation, a beat countdown, beat-paced syllable reading while recording, a
 * phrase score and a final score, and exposes each piece as a StateFlow. Each stage change is also
 * sent through SendSyllableState with the cached pairing flag, which decides whether beat sounds
 * play locally. The countdown and reading stages share one RhythmGenerator: each installs its own
 * onBeat callback before startBeats, and startBeats needs challengeState to be Success. Recorded
 * and reference audio are files held in flows and deleted from disk when cleared.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable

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
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadLevelUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdateGameDifficultyUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdatePhraseScoreUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState
import com.dorsator.myimpulse.presentation.viewModels.training.ChallengeState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run in viewModelScope, so pending loads and sends are cancelled when
 * the view model is cleared.
 */
class SyllableTrainingChallengeRunViewModel @Inject constructor(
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
    private val sendSyllableState: SendSyllableState,
    private val updatePhraseScoreUseCase: UpdatePhraseScoreUseCase,
    private val challengesRepository: ChallengesRepository,
) : ViewModel() {

    companion object {
        /**
         * Used as the tag for every debug log line in this class.
         */
        const val TAG = "CHALLENGE_RUN"
    }

    /**
     * Starts false and is filled by the init coroutine, so any send or beat before that coroutine
     * finishes treats the device as unpaired.
     */
    private var isPaired: Boolean = false

    init {
        viewModelScope.launch {
            isPaired = deviceConnectionManager.isPaired()
        }
    }

    // Current level
    private val _currentLevel: MutableStateFlow<Level> = MutableStateFlow(Level.empty)
    /**
     * Holds Level.empty until loadChallenge succeeds; startChallenge reads its difficulty.
     */
    val currentLevel: StateFlow<Level> = _currentLevel

    // Challenge to be loaded
    private val _challengeState = MutableStateFlow<ChallengeState>(ChallengeState.Loading)
    /**
     * Stays Loading until loadChallenge finishes. isLastPhrase, nextPhrase and startBeats need
     * Success, and updateChallenge sets it back to Loading while the updated challenge is fetched.
     */
    val challengeState: StateFlow<ChallengeState> = _challengeState

    // State of the challenge run screens
    private val _challengeRunState = MutableStateFlow(ChallengeRunState.INTRO)
    val challengeRunState: StateFlow<ChallengeRunState> = _challengeRunState

    // Indicates if the challenge was just completed
    private val _challengeJustCompleted = MutableStateFlow(false)
    /**
     * Set true only by viewChallengeResults and reset only by restartChallenge.
     */
    val challengeJustCompleted: StateFlow<Boolean> = _challengeJustCompleted

    // Number of phrases in the challenge
    private val _phraseCount = MutableStateFlow(0)
    val phraseCount: StateFlow<Int> = _phraseCount

    // Current phrase index
    private val _currentPhraseIndex = MutableStateFlow(0)
    /**
     * Zero-based. Only nextPhrase moves it forward and only restartChallenge resets it.
     */
    val currentPhraseIndex: StateFlow<Int> = _currentPhraseIndex

    // Current phrase
    private val _currentPhrase = MutableStateFlow(Phrase.empty)
    val currentPhrase: StateFlow<Phrase> = _currentPhrase

    // Current ids
    private val _challengeContext = MutableStateFlow<ChallengeContext?>(null)
    val challengeContext: StateFlow<ChallengeContext?> = _challengeContext

    // Countdown state
    private val _currentCountdownBeat = MutableStateFlow(3)
    /**
     * Starts at 3, and nextPhrase, restartPhrase, backFromCountdown and restartChallenge put it
     * back to 3, because startCountdown counts down from whatever value it holds.
     */
    val currentCountdownBeat: StateFlow<Int> = _currentCountdownBeat

    // Phrase reading state
    private val _currentTokenIndex = MutableStateFlow(0)
    /**
     * Index into the current phrase's tokens, including the blank token added at index 0, so index
     * 0 is the blank and not the first syllable.
     */
    val currentTokenIndex: StateFlow<Int> = _currentTokenIndex

    // Recording state
    private val _phraseRecording = MutableStateFlow<File?>(null)
    /**
     * Null until startAudioRecording creates a file; clearPhraseRecording or a failed create sets
     * it back to null.
     */
    val phraseRecording: StateFlow<File?> = _phraseRecording

    // Phrase recording audio playing state
    private val _currentPhraseRecordingAudioPlaying = MutableStateFlow(false)
    /**
     * Set true when playback starts and false only by the player's completion callback; pausing
     * leaves it true.
     */
    val currentPhraseRecordingAudioPlaying: StateFlow<Boolean> = _currentPhraseRecordingAudioPlaying

    // Reference phrase audio file of the current phrase
    private val _referenceRecording = MutableStateFlow<File?>(null)
    val referenceRecording: StateFlow<File?> = _referenceRecording

    // Indicates if the reference audio for the current phrase exists
    private val _currentPhraseReferenceAudioExists = MutableStateFlow(false)
    /**
     * Guards the reference play, pause and resume calls. It turns true only after the launched
     * load in loadReferenceRecording succeeds, so it can lag behind a phrase change.
     */
    val currentPhraseReferenceAudioExists: StateFlow<Boolean> = _currentPhraseReferenceAudioExists

    // Reference audio playing state of the current phrase
    private val _currentPhraseReferenceAudioPlaying = MutableStateFlow(false)
    /**
     * Cleared only by the completion callback passed to playFile; pause and resume leave it
     * unchanged.
     */
    val currentPhraseReferenceAudioPlaying: StateFlow<Boolean> = _currentPhraseReferenceAudioPlaying

    /**
     * Stops playback, recording and the rhythm before deleting the reference file and the
     * challenge cache.
     */
    fun onExit() {
        audioPlayer.stop()
        stopAudioRecording()
        stopBeats()
        clearChallengeCache()
    }

    // Loads the level and challenge
    suspend fun loadChallenge(
        levelId: String,
        challengeId: String,
    ) {
        // Sends the loading state before either use case runs.
        sendSyllableState.loadingUseCase(isPaired)
        // The labeled return leaves the update block from inside onSuccess, so getOrThrow is
        // never reached. A failed level load publishes an error state and stops the challenge load.
        _currentLevel.update {
            loadLevelUseCase(levelId)
                .onFailure {
                    _challengeState.value =
                        ChallengeState.Error(it.message ?: "An error occurred loading the level")
                    sendSyllableState.errorUseCase(isPaired)
                    return
                }
                .onSuccess {
                    android.util.Log.d(TAG, "Loaded level: $it")
                    return@update it
                }.getOrThrow()
        }
        _challengeState.update {
            // Both branches leave the block with a labeled return, so the trailing getOrThrow line
            // is not reached. Success publishes Success and failure publishes Error.
            loadChallengeUseCase(challengeId)
                .onSuccess {
                    // Reads pairing straight from the manager here rather than from the cached
                    // isPaired.
                    sendSyllableState.introUseCase(deviceConnectionManager.isPaired())
                    _challengeContext.value = ChallengeContext(
                        levelId = levelId,
                        challengeId = challengeId
                    )
                    // An empty phrase list throws here, and a first phrase with no tokens throws
                    // at tokens[0] below.
                    _currentPhrase.value = it.phrases[0]
                    // Adds a blank token at index 0 with the same intensity as the first token,
                    // and does not keep the call's return value. Reading shows this blank first,
                    // so the first syllable appears on the first reading beat.
                    _currentPhrase.value.addBlankToken(
                        index = 0,
                        intensity = _currentPhrase.value.tokens[0].intensity,
                    )
                    _phraseCount.value = it.phrases.size
                    // Starts the reference audio load in the background; loadChallenge returns
                    // without waiting for it.
                    loadReferenceRecording()
                    return@update ChallengeState.Success(it)
                }
                .onFailure {
                    sendSyllableState.errorUseCase(isPaired)
                    return@update ChallengeState.Error(
                        it.message ?: "An error occurred loading the challenge"
                    )
                }
                .getOrThrow().let { ChallengeState.Success(it) }
        }
    }

    // Challenge runner functions
    fun setInitialChallengeRunState(isChallengeCompleted: Boolean) {
        // An already completed challenge opens straight on the final score instead of the intro.
        if (isChallengeCompleted) {
            _challengeRunState.value = ChallengeRunState.CHALLENGE_FINAL_SCORE
        } else {
            _challengeRunState.value = ChallengeRunState.INTRO
        }
    }

    fun startChallenge() {
        _challengeRunState.value = ChallengeRunState.PHRASE_PRESENTATION

        // Records the level's difficulty for the syllable game. If the level never loaded, this is
        // Level.empty's difficulty.
        updateGameDifficultyUseCase(
            game = GameId.SYLLABLE,
            difficultyLevel = _currentLevel.value.difficulty
        )
        viewModelScope.launch {
            sendSyllableState.phrasePresentationUseCase(isPaired)
        }
    }

    fun startCountdown() {
        _challengeRunState.value = ChallengeRunState.COUNTDOWN
        // Captured once. With the usual 3, beats one to three publish and send 3, 2 and 1, and
        // beat four starts reading, which replaces this callback.
        var remainingCountdownBeats = _currentCountdownBeat.value

        // Wraps the onBeat callback to perform actions on each countdown beat
        rhythmGenerator.onBeat = { beat ->
            if(!isPaired) {
                // The beat sound plays locally only when unpaired, on every countdown beat,
                // including the one that starts reading.
                beatDirector.playBeat(beat)
            }

            if (remainingCountdownBeats > 0) {
                // Publishes the value from before the decrement, so the UI shows 3, not 2, on
                // the first beat, however long the launched send takes.
                val countDown = remainingCountdownBeats--
                _currentCountdownBeat.value = countDown
                viewModelScope.launch {
                    sendSyllableState.countDownUseCase(
                        countDown = countDown,
                        isPaired = isPaired
                    )
                }
            } else {
                // Starts reading the phrase once the countdown ends
                startChallengePhraseReading()
            }
        }
        // Must follow the onBeat assignment. It throws ClassCastException if the challenge is not
        // in Success state.
        startBeats()
    }

    fun stopCountdown() {
        // Stops the rhythm but keeps the countdown callback, the current count and the COUNTDOWN
        // state.
        stopBeats()
    }

    /**
     * Stops beats and recording, then restartPhrase deletes the phrase recording and returns to
     * presentation; the count is then set to 3 again.
     */
    fun backFromCountdown() {
        stopBeats()
        stopAudioRecording()
        restartPhrase()
        _currentCountdownBeat.value = 3
    }

    fun isLastPhrase(): Boolean {
        // The unchecked cast throws ClassCastException if this is called before a successful load.
        val challengeState = _challengeState.value as ChallengeState.Success
        // With five phrases, index 4 is the last; >= also holds for any index past the end.
        val isLastPhrase =
            _currentPhraseIndex.value >= challengeState.challenge.phrases.size - 1


        return isLastPhrase
    }

    fun nextPhrase() {
        audioPlayer.stop()
        viewModelScope.launch {
            sendSyllableState.phrasePresentationUseCase(isPaired)
        }

        // If the challenge is not loaded, this sends the error state and throws, after playback
        // has already stopped and presentation was already sent.
        val challengeState = _challengeState.value
        if (challengeState !is ChallengeState.Success) {
            viewModelScope.launch {
                sendSyllableState.errorUseCase(isPaired)
            }

            throw IllegalStateException("Challenge is not in Success state")
        }

        _currentCountdownBeat.value = 3
        // There is no bounds check: from the last phrase, the lookup below throws
        // IndexOutOfBoundsException.
        _currentPhraseIndex.value++

        _currentPhrase.value = challengeState.challenge.phrases[_currentPhraseIndex.value]
        _currentPhrase.value.addBlankToken(
            index = 0,
            intensity = _currentPhrase.value.tokens[0].intensity,
        )

        // Deletes the previous phrase's reference file and resets the exists flag, so play calls
        // are ignored until the new load succeeds.
        clearReferenceRecording()
        loadReferenceRecording()
        _challengeRunState.value = ChallengeRunState.PHRASE_PRESENTATION
    }

    /**
     * Keeps the phrase index and the reference audio; only the user's recording is deleted, so the
     * same phrase can be read again.
     */
    fun restartPhrase() {
        viewModelScope.launch {
            sendSyllableState.phrasePresentationUseCase(isPaired)
        }

        clearPhraseRecording()
        _currentCountdownBeat.value = 3
        _challengeRunState.value = ChallengeRunState.PHRASE_PRESENTATION
    }

    // Audio functions
    fun playCurrentReferenceRecording() {
        // Exits unless a reference file loaded. The flag is set only after the file, and cleared
        // together with it, so the !! below finds a file.
        if (!_currentPhraseReferenceAudioExists.value) return

        val file = _referenceRecording.value!!
        audioPlayer.playFile(
            file = file,
            onCompletion = { _currentPhraseReferenceAudioPlaying.value = false }
        )
        _currentPhraseReferenceAudioPlaying.value = true
    }

    fun pauseCurrentReferenceRecording() {
        if (!_currentPhraseReferenceAudioExists.value) return

        // Pause and resume go to the single shared AudioPlayer, so they act on whatever it is
        // playing, reference or recording.
        audioPlayer.pause()
    }

    fun resumeCurrentReferenceRecording() {
        if (!_currentPhraseReferenceAudioExists.value) return

        audioPlayer.resume()
    }

    fun playCurrentPhraseRecording() {
        // Logs and returns when there is no recording or its file no longer exists on disk.
        if (_phraseRecording.value == null || !_phraseRecording.value!!.exists()) {
            android.util.Log.d(TAG, "Audio file does not exist: ${_phraseRecording.value?.absolutePath}")
            return
        }
        audioPlayer.playFile(
            file = _phraseRecording.value!!,
            onCompletion = {
                _currentPhraseRecordingAudioPlaying.value = false
            }
        )
        _currentPhraseRecordingAudioPlaying.value = true
    }

    fun pauseCurrentPhraseRecording() {
        if (_phraseRecording.value == null || !_phraseRecording.value!!.exists()) {
            return
        }

        audioPlayer.pause()
    }

    fun resumeCurrentPhraseRecording() {
        if (_phraseRecording.value == null || !_phraseRecording.value!!.exists()) {
            return
        }

        audioPlayer.resume()
    }

    /**
     * Sends the score value to the device in the background and stores the score for the current
     * phrase through the use case.
     */
    fun updateCurrentPhraseScore(score: PhraseScore) {
        viewModelScope.launch {
            sendSyllableState.scoreResultUseCase(
                result = score.value,
                isPaired = isPaired
            )
        }

        updatePhraseScoreUseCase(
            phrase = currentPhrase.value,
            newScore = score,
        )
    }

    fun viewChallengeResults() {
        // Throws NullPointerException if no challenge context was set. updateChallenge refetches
        // the challenge to get its average score while the screen moves straight to the final
        // score.
        val challenge = _challengeContext.value!!

        updateChallenge(challenge.challengeId)
        _challengeJustCompleted.value = true
        _challengeRunState.value = ChallengeRunState.CHALLENGE_FINAL_SCORE
    }

    fun restartChallenge() {
        val challengeState = _challengeState.value
        if (challengeState is ChallengeState.Success) {
            _currentPhraseIndex.value = 0
            _currentPhrase.value = challengeState.challenge.phrases[_currentPhraseIndex.value]
        }

        // Deletes the reference file and the syllable game's cached challenge data before the
        // reload.
        clearChallengeCache()
        _currentCountdownBeat.value = 3
        _challengeJustCompleted.value = false

        // Reloads the challenge after restart
        viewModelScope.launch {
            // Reloads level and challenge, which adds the blank token again and reloads reference
            // audio. startChallenge runs only if this coroutine finished without an exception and
            // the reload gave Success.
            val challenge = _challengeContext.value!!
            loadChallenge(challenge.levelId, challenge.challengeId)
        }.invokeOnCompletion { cause ->
            if (cause == null && _challengeState.value is ChallengeState.Success) startChallenge()
        }
    }

    // Session data functions
    fun skipRepeatDialog() {
        // The skip flags read as false until set, and only these two writers set them, always to
        // true.
        viewModelScope.launch {
            sessionData.write(SessionDataKey.SKIP_SYLLABLE_REPEAT_DIALOG, true)
        }
    }
    suspend fun shouldSkipRepeatDialog(): Boolean {
        return sessionData.read(SessionDataKey.SKIP_SYLLABLE_REPEAT_DIALOG, false)
    }
    fun skipRepeatAllDialog() {
        viewModelScope.launch {
            sessionData.write(SessionDataKey.SKIP_SYLLABLE_REPEAT_ALL_DIALOG, true)
        }
    }
    suspend fun shouldSkipRepeatAllDialog(): Boolean {
        return sessionData.read(SessionDataKey.SKIP_SYLLABLE_REPEAT_ALL_DIALOG, false)
    }

    // Auxiliary functions
    private fun updateChallenge(challengeId: String) {
        // Set synchronously, so observers see Loading before the launched fetch replaces it.
        _challengeState.update { ChallengeState.Loading }

        viewModelScope.launch {
            sendSyllableState.loadingUseCase(isPaired)
            _challengeState.update {
                // As in loadChallenge, both branches leave with a labeled return. On success, the
                // challenge's average score is sent to the device.
                updateChallengeUseCase(challengeId)
                    .onSuccess {
                        // Sends the challenge average score
                        sendSyllableState.scoreResultUseCase(
                            result = it.averageScore.value,
                            isPaired = isPaired
                        )

                        return@update ChallengeState.Success(it)
                    }
                    .onFailure {
                        sendSyllableState.errorUseCase(isPaired)
                        return@update ChallengeState.Error(it.message ?: "An error occurred")
                    }
                    .getOrThrow().let { ChallengeState.Success(it) }
            }
        }
    }

    fun saveChallengeRecordings(): String {
        // Returns the use case's string for the syllable game unchanged.
        return saveChallengeRecordingsUseCase(GameId.SYLLABLE)
    }

    fun pausePhraseReading() {
        // Stops the rhythm but leaves the reading onBeat callback installed.
        audioRecorder.pause()
        stopBeats()
    }

    fun resumePhraseReading() {
        audioRecorder.resume()
        // Restarts the rhythm with the same reading callback, whose token index and last-token
        // flag survive the pause, so reading continues at the current syllable.
        startBeats()
    }

    private fun clearChallengeCache() {
        clearReferenceRecording()
        // Deletes the reference file first, then clears the syllable game's challenge cache.
        clearChallengeCacheUseCase(GameId.SYLLABLE)
    }

    private fun loadReferenceRecording() {
        val currentPhrase = _currentPhrase.value

        // Phrases without reference audio only clear the exists flag. The !! relies on
        // hasReferenceAudio being true only when audioPath is set.
        if (currentPhrase.hasReferenceAudio()) {
            val audioName = currentPhrase.audioPath!!

            viewModelScope.launch {
                loadReferenceRecordingUseCase(audioName)
                    .onSuccess {
                        // The file is set before the flag, so any reader that sees the flag true
                        // also finds the file.
                        _referenceRecording.value = it
                        _currentPhraseReferenceAudioExists.value = true
                        android.util.Log.d(TAG, "LOADED reference audio: $it")
                    }
                    .onFailure {
                        android.util.Log.d(TAG, "ERROR Loading reference audio: ${it.message}")
                        // On failure the file value is left as it was; only the flag goes false.
                        _currentPhraseReferenceAudioExists.value = false
                    }
            }
        } else {
            _currentPhraseReferenceAudioExists.value = false
        }
    }

    private fun startChallengePhraseReading() {
        _challengeRunState.value = ChallengeRunState.CHALLENGE_PHRASE_READING
        _currentTokenIndex.value = 0

        val currentPhrase = _currentPhrase.value
        // With a blank plus three syllables, lastToken is 3. Beats one to three show tokens 1 to
        // 3, beat four only sets wasLastTokenIntensity, and beat five ends the run, so the last
        // syllable stays for two beats.
        val lastToken = currentPhrase.tokens.size - 1
        var wasLastTokenIntensity = false

        // The first token, the blank, is sent at once, before any beat arrives.
        viewModelScope.launch {
            sendSyllableState.syllablePresentationUseCase(
                syllable = currentPhrase.tokens[_currentTokenIndex.value].content,
                isPaired = isPaired
            )
        }

        // Starts recording
        startAudioRecording()

        // Wraps the onBeat callback to perform actions on each beat
        rhythmGenerator.onBeat = { beat ->
            if (_currentTokenIndex.value != lastToken) {
                _currentTokenIndex.value++
                viewModelScope.launch {
                    sendSyllableState.syllablePresentationUseCase(
                        syllable = currentPhrase.tokens[_currentTokenIndex.value].content,
                        isPaired = isPaired
                    )
                }
                // Plays beat
                if(!isPaired) {
                    // No beat sound plays on the beats spent on the last token.
                    beatDirector.playBeat(beat)
                }
            } else {
                if (wasLastTokenIntensity) {
                    // Runs inside the beat callback; it stops the rhythm, so no further beats
                    // arrive.
                    completeChallengeRun()
                }
                wasLastTokenIntensity = true
            }
        }
    }

    // Run completion function
    private fun completeChallengeRun() {
        // Stops the rhythm and the recording, sends the score state with no result, and moves to
        // CHALLENGE_SCORE.
        stopBeats()
        stopAudioRecording()

        viewModelScope.launch {
            sendSyllableState.scoreResultUseCase(
                result = null,
                isPaired = isPaired
            )
        }

        _challengeRunState.value = ChallengeRunState.CHALLENGE_SCORE
    }

    private fun startBeats() {
        // The unchecked cast needs a loaded challenge. Speed comes from the challenge's
        // rhythmLevel, and every start uses STRONG intensity.
        val challenge = (_challengeState.value as ChallengeState.Success).challenge
        rhythmGenerator.startRhythm(
            newRhythmLevel = challenge.rhythmLevel,
            newBeatIntensity = BeatIntensity.STRONG,
        )
    }

    private fun stopBeats() {
        rhythmGenerator.stopRhythm()
    }

    private fun startAudioRecording() {
        // Gets the level identifier
        val challengeId = _challengeContext.value!!.challengeId
        // A failed lookup is logged and falls back to an empty identifier, and the recording file
        // is still created.
        val levelIdentifier = challengesRepository.getChallenge(challengeId)
            .onFailure {
                android.util.Log.d(TAG, "ERROR Getting level identifier: ${it.message}")
            }
            .map { it.levelIdentifier }
            .getOrDefault("")

        // On failure _phraseRecording is cleared. Recording starts only if it holds a file.
        createPhraseRecordingUseCase(
            levelIdentifier = levelIdentifier,
            phrase = _currentPhrase.value.toString(),
            gameId = GameId.SYLLABLE

        ).onFailure {
            android.util.Log.d(TAG, "ERROR Creating phrase recording file: ${it.message}")
            _phraseRecording.value = null
        }.onSuccess {
            _phraseRecording.value = it
        }

        _phraseRecording.value?.let {
            audioRecorder.start(it)
        }
    }

    private fun stopAudioRecording() {
        // Called from onExit, backFromCountdown and completeChallengeRun, whether or not a
        // recording is running.
        audioRecorder.stop()
    }

    private fun clearPhraseRecording() {
        // Deletes the file on disk before dropping the reference; a later play call then finds
        // null and returns.
        _phraseRecording.value?.delete()
        _phraseRecording.value = null
    }

    private fun clearReferenceRecording() {
        _referenceRecording.value?.delete()
        _referenceRecording.value = null
        _currentPhraseReferenceAudioExists.value = false
    }
}
