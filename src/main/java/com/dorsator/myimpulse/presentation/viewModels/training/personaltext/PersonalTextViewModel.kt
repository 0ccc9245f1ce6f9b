/*
 * Runs a personal-text reading exercise: text typed by the user or pulled from a document is
 * processed into words and tokens, a tone is chosen, and a beat-driven countdown leads into
 * token-by-token reading while the microphone records. The single rhythmGenerator.onBeat callback
 * is reassigned per phase, first to count down and then to advance through the flattened token
 * list. Each device message goes through a sendPersonalTextState use case with the current
 * isPaired value, and beats are played on the phone through beatDirector only when no device is
 * paired. The UI observes the exposed state flows and drives transitions through the public
 * methods.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.beat.Beat
import com.dorsator.core.domain.model.beat.BeatDirector
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmGenerator
import com.dorsator.core.domain.model.training.Token
import com.dorsator.core.domain.model.training.TokenType
import com.dorsator.core.domain.model.training.Word
import com.dorsator.core.domain.model.training.personaltext.Constants
import com.dorsator.core.domain.model.training.personaltext.PersonalTextRunState
import com.dorsator.core.domain.model.training.personaltext.TextReadingTone
import com.dorsator.core.domain.model.training.personaltext.toneMapping
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.training.personaltext.CreateRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ExtractTextFromDocumentUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ProcessUserTextUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.SaveRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PersonalTextViewModel @Inject constructor(
    private val processTextUseCase: ProcessUserTextUseCase,
    private val extractTextFromDocumentUseCase: ExtractTextFromDocumentUseCase,
    private val saveRecordingUseCase: SaveRecordingUseCase,
    private val createRecordingUseCase: CreateRecordingUseCase,
    private val sessionData: SessionData,
    private val rhythmGenerator: RhythmGenerator,
    private val beatDirector: BeatDirector,
    private val audioRecorder: AudioRecorder,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sendPersonalTextState: SendPersonalTextState,
) : ViewModel() {

    /**
     * Moves EDITOR, PROCESSING, then TONE_SELECT or ERROR, COUNTDOWN, TEXT_READING, RESULTS; skip,
     * repeat and reset return to TONE_SELECT, finish and cancel to EDITOR.
     */
    private val _personalTextState = MutableStateFlow(PersonalTextRunState.EDITOR)
    val personalTextState: StateFlow<PersonalTextRunState> = _personalTextState

    private val _wordList = MutableStateFlow<List<Word>>(emptyList())
    val wordList: StateFlow<List<Word>> = _wordList

    private val _text = MutableStateFlow("")
    val text = _text

    private val _selectedTone = MutableStateFlow(TextReadingTone.EMOTIVE)
    val selectedTone = _selectedTone

    /**
     * startCountdown reads its starting count from here, so the resets to 3 elsewhere set the
     * length of the next countdown.
     */
    private val _currentCountdownBeat = MutableStateFlow(3)
    val currentCountdownBeat: StateFlow<Int> = _currentCountdownBeat

    /**
     * Indexes the token list flattened across all words, not the word list.
     */
    private val _currentTextIndex = MutableStateFlow(0)
    val currentTextIndex: StateFlow<Int> = _currentTextIndex

    /**
     * Comes from the processing result; the reading loop takes this minus one as the last index it
     * reads.
     */
    private val _totalTokenCount = MutableStateFlow(0)
    val totalTokenCount: StateFlow<Int> = _totalTokenCount

    private val _isTextReadingPaused = MutableStateFlow(false)
    val isTextReadingPaused: StateFlow<Boolean> = _isTextReadingPaused

    /**
     * Stays false for the opening presentation and turns true on the first reading beat.
     */
    private val _isTextIlluminationEnabled = MutableStateFlow(false)
    val isTextIlluminationEnabled: StateFlow<Boolean> = _isTextIlluminationEnabled

    /**
     * Holds the recording from the start of reading until releaseResources deletes it, so saving
     * must happen before finish, repeat, reset or exit.
     */
    private val _fileRecording = MutableStateFlow<File?>(null)
    val fileRecording: StateFlow<File?> = _fileRecording

    companion object {
        private const val TAG = "PERSONAL_TEXT"
        /**
         * A cursor move back jumps this many tokens.
         */
        private const val TOKEN_DECREASE_AMOUNT = 5
        /**
         * Beats left to run after the last token before results are shown.
         */
        private const val EXTRA_BEATS = 1
    }

    // Set when the user moves the text cursor, so the reading loop resyncs to the new index
    private var tokenIndexModified = false

    /**
     * Filled by checkDevicePaired; when true, beats go only to the device and beatDirector stays
     * silent.
     */
    val isPaired = MutableStateFlow(false)

    suspend fun checkDevicePaired() {
        isPaired.value = deviceConnectionManager.isPaired()
    }

    /**
     * Recording and rhythm stop before the recording file is deleted.
     */
    fun onExit() {
        stopAudioRecording()
        stopBeats()
        releaseResources()
    }

    /**
     * PROCESSING is set at once; processText switches to TONE_SELECT or ERROR later, when its
     * coroutine finishes.
     */
    fun onNavigateToTextProcess() {
        viewModelScope.launch { sendPersonalTextState.introUseCase.invoke(isPaired.value) }
        _personalTextState.value = PersonalTextRunState.PROCESSING
        processText()
    }

    fun onCancelTextProcessing() {
        backToTextEdit()
    }

    /**
     * A read failure is logged and gives an empty string, the same result as an empty document.
     */
    fun extractTextFromUri(uri: Uri): String {
        val result = extractTextFromDocumentUseCase(uri)
        return if (result.exceptionOrNull() == null) {
            result.getOrThrow()
        } else {
            Log.d(TAG, "Error trying to read file content")
            ""
        }
    }

    /**
     * Over-long input is cut to MAX_TEXT_LENGTH and still stored; false tells the caller that text
     * was dropped.
     */
    fun updateText(newText: String): Boolean {
        return if (newText.length <= Constants.MAX_TEXT_LENGTH) {
            _text.value = newText
            true
        } else {
            _text.value = newText.take(Constants.MAX_TEXT_LENGTH)
            false
        }
    }

    fun clearText() {
        _text.value = ""
    }

    fun selectTone(tone: TextReadingTone) {
        _selectedTone.value = tone
    }

    fun startCountdown() {
        _personalTextState.value = PersonalTextRunState.COUNTDOWN

        // A local copy is counted down so the flow keeps showing the value of the latest beat.
        var countdownBeats = _currentCountdownBeat.value
        rhythmGenerator.onBeat = { beat ->
            when {
                countdownBeats > 0 -> {
                    // Post-decrement: the flow shows the current count, then the local drops.
                    // Starting at 3, beats show 3, 2, 1, and the next beat starts reading,
                    // however long each launched send takes.
                    val count = countdownBeats--
                    _currentCountdownBeat.value = count
                    viewModelScope.launch {
                        sendPersonalTextState.countDownUseCase.invoke(
                            countDown = count,
                            beatIntensity = beat.intensity,
                            isPaired = isPaired.value
                        )
                    }
                    // Paired devices play the beat themselves from the countdown message.
                    if(!isPaired.value) {
                        beatDirector.playBeat(beat)
                    }
                }
                else -> {
                    // Reading takes over the same running rhythm: startPhraseReading replaces
                    // onBeat, so the next beat is the first reading beat.
                    startPhraseReading()
                }
            }
        }
        // The countdown already uses the selected tone's rhythm level and intensity.
        startBeats()
    }

    fun stopCountdown() {
        stopBeats()
    }

    fun onSkipCountdown() {
        stopBeats()
        _currentCountdownBeat.value = 3 // Reset for next use
        _personalTextState.value = PersonalTextRunState.TONE_SELECT
        viewModelScope.launch { sendPersonalTextState.introUseCase.invoke(isPaired.value) }
    }

    /**
     * Unlike skip, this also deletes the current recording.
     */
    fun repeatPersonalTextExercise() {
        stopBeats()
        releaseResources()
        _currentCountdownBeat.value = 3 // Reset for next use
        _personalTextState.value = PersonalTextRunState.TONE_SELECT
        viewModelScope.launch { sendPersonalTextState.introUseCase.invoke(isPaired.value) }
    }

    /** Call this when user exits to text editing. It returns to the text editor state. **/
    fun backToTextEdit() {
        _personalTextState.value = PersonalTextRunState.EDITOR
        viewModelScope.launch { sendPersonalTextState.introUseCase.invoke(isPaired.value) }
    }

    /**
     * The recording is deleted here, so saveRecording must be called before this.
     */
    fun finishPersonalTextExercise() {
        releaseResources()
        backToTextEdit()
        _currentCountdownBeat.value = 3 // Reset for next use
    }

    /**
     * Stops beats and recording, discards the file and goes back to tone selection for a fresh
     * run.
     */
    fun onResetTextReading() {
        stopBeats()
        stopAudioRecording()
        releaseResources()
        _currentCountdownBeat.value = 3 // Reset for next use
        _personalTextState.value = PersonalTextRunState.TONE_SELECT
        viewModelScope.launch { sendPersonalTextState.introUseCase.invoke(isPaired.value) }
    }

    /**
     * Example: index 12 becomes 7, index 3 becomes 0; the flag makes the next beat resync its
     * counters to the new index.
     */
    fun onMoveTextCursorBack() {
        tokenIndexModified = true
        _currentTextIndex.value = (_currentTextIndex.value - TOKEN_DECREASE_AMOUNT).coerceAtLeast(0)
    }

    /**
     * Text and audio pause or resume together; pausing stops the rhythm and resuming starts it
     * again with the selected tone.
     */
    fun onPauseResumeTextReading() {
        if (_isTextReadingPaused.value) {
            resumeTextReading()
            resumeAudioRecording()
        } else {
            pauseTextReading()
            pauseAudioRecording()
        }
    }

    /**
     * Gives the saved result, or an empty string when no recording exists or the save fails.
     */
    fun saveRecording(): String {
        return _fileRecording.value?.let { file ->
            val result = saveRecordingUseCase.invoke(file)
            result.exceptionOrNull()
                ?.let {
                    Log.d(TAG, "Error downloading audio ${it.message}")
                    ""
                }
                ?: result.getOrThrow()
        } ?: ""
    }

    fun skipRepeatDialog() {
        // The flag is written to session data so later calls to shouldSkipRepeatDialog return
        // true.
        viewModelScope.launch { sessionData.write(SessionDataKey.SKIP_PERSONAL_TEXT_REPEAT_DIALOG, true) }
    }
    suspend fun shouldSkipRepeatDialog(): Boolean {
        return sessionData.read(SessionDataKey.SKIP_PERSONAL_TEXT_REPEAT_DIALOG, false)
    }

    fun skipRepeatAllDialog() {
        viewModelScope.launch { sessionData.write(SessionDataKey.SKIP_PERSONAL_TEXT_REPEAT_ALL_DIALOG, true) }
    }
    suspend fun shouldSkipRepeatAllDialog(): Boolean {
        return sessionData.read(SessionDataKey.SKIP_PERSONAL_TEXT_REPEAT_ALL_DIALOG, false)
    }

    private fun pauseTextReading() {
        _isTextReadingPaused.value = true
        stopBeats()
    }

    private fun resumeTextReading() {
        _isTextReadingPaused.value = false
        startBeats()
    }

    /**
     * Does not start the rhythm itself; it relies on the countdown's rhythm already running.
     */
    internal fun startPhraseReading() {
        _isTextReadingPaused.value = false
        _currentTextIndex.value = 0
        _personalTextState.value = PersonalTextRunState.TEXT_READING
        _isTextIlluminationEnabled.value = false

        val allTokens = wordList.value.flatMap { word -> word.tokens }
        // Example: 40 tokens give 39, the last valid index into allTokens.
        val totalTokens = _totalTokenCount.value - 1 // deduct one for index purposes
        val firstToken = allTokens[_currentTextIndex.value]
        // Despite its name, this holds the index of the token being read, not a beat count.
        var beatsForCurrentToken = _currentTextIndex.value
        // Starts at 1, so the first token lasts one beat; each later token uses its own beats
        // value.
        var remainingBeatsForCurrentToken = 1
        var remainingBeatsAfterFinish = EXTRA_BEATS

        // The first token is presented as a transition from a blank syllable.
        startAudioRecording()
        // The first token's intensity is announced with an empty syllable, and a local beat is
        // played only when unpaired.
        sendSyllablePresentation(Token.syllable(""), firstToken.intensity, true)
        if(!isPaired.value) {
            beatDirector.playBeat(Beat(firstToken.intensity))
        }

        // Each beat shows the token at the current index, counts down its beats and moves on when
        // they run out; past the last index it waits EXTRA_BEATS beats, then completes.
        rhythmGenerator.onBeat = {
            if(!_isTextIlluminationEnabled.value) _isTextIlluminationEnabled.value = true

            if (tokenIndexModified) {
                // After a cursor move, reading restarts at the new index with that token's full
                // beat count, or 1 if the index is out of range.
                beatsForCurrentToken = _currentTextIndex.value
                remainingBeatsForCurrentToken = allTokens.getOrNull(beatsForCurrentToken)?.beats ?: 1
                tokenIndexModified = false
            }

            if (beatsForCurrentToken <= totalTokens) {
                _currentTextIndex.value = beatsForCurrentToken

                val token = allTokens[beatsForCurrentToken]
                // The selected tone's mapped tone shifts the token's intensity before it is sent
                // and played.
                val tonePropertiesForTextReading = toneMapping[_selectedTone.value]!!
                val adjustedBeatIntensity = adjustIntensityForTone(token.intensity, tonePropertiesForTextReading.tone)
                // Punctuation, spaces, blanks and paragraph breaks are still shown and still take
                // their beats, but with no beat played.
                val tokenEligibleForPlayback = shouldBeatBePlayedFor(token)

                sendSyllablePresentation(token, adjustedBeatIntensity, tokenEligibleForPlayback)
                if (tokenEligibleForPlayback  && !isPaired.value) {
                    beatDirector.playBeat(Beat(adjustedBeatIntensity), useWaveform = true)
                }

                // Example, beats [1,2,1]: beat 1 shows token 0, beats 2 and 3 show token 1, beat 4
                // token 2, beat 5 is the extra beat, beat 6 completes.
                remainingBeatsForCurrentToken--
                if (remainingBeatsForCurrentToken == 0) { // time to iterate next token
                    val nextTokenIndex = beatsForCurrentToken + 1
                    val nextToken = allTokens.getOrNull(nextTokenIndex)
                    beatsForCurrentToken = nextTokenIndex
                    remainingBeatsForCurrentToken = nextToken?.beats ?: 1
                }
            } else {
                // Once the index passes the end, the first beat only uses up the extra beat and
                // the following beat finishes the reading.
                if (remainingBeatsAfterFinish > 0) {
                    remainingBeatsAfterFinish--
                } else {
                    completePhraseReading()
                }
            }
        }
    }

    /**
     * PERSUASIVE raises the intensity one step, INFORMATIVE leaves it, EMOTIVE lowers it one step.
     */
    private fun adjustIntensityForTone(intensity: BeatIntensity, tone: TextReadingTone): BeatIntensity {
        return when (tone) {
            TextReadingTone.PERSUASIVE -> intensity.adjustBy(1)
            TextReadingTone.INFORMATIVE -> intensity.adjustBy(0)
            TextReadingTone.EMOTIVE -> intensity.adjustBy(-1)
        }
    }

    private fun shouldBeatBePlayedFor(token: Token): Boolean {
        return (token.type in setOf(TokenType.PUNCTUATION, TokenType.SPACE, TokenType.BLANK, TokenType.PARAGRAPH_BREAK)).not()
    }

    private fun sendSyllablePresentation(
        token: Token,
        intensity: BeatIntensity,
        shouldPlayBeat: Boolean
    ) {
        // Sent in its own coroutine so the beat callback is not held up by the send.
        viewModelScope.launch {
            sendPersonalTextState.syllablePresentationUseCase.invoke(
                syllable = token.content,
                beatIntensity = intensity,
                shouldPlayBeat = shouldPlayBeat,
                isPaired = isPaired.value
            )
        }
    }

    /**
     * The recording file is kept after this so the results screen can save it.
     */
    private fun completePhraseReading() {
        stopBeats()
        viewModelScope.launch { sendPersonalTextState.scoreResultUseCase.invoke(isPaired.value) }
        stopAudioRecording()
        _personalTextState.value = PersonalTextRunState.RESULTS
    }

    /**
     * The selected tone decides rhythm level and base intensity; the current onBeat callback
     * handles the beats.
     */
    private fun startBeats() {
        val tonePropertiesForTextReading = toneMapping[_selectedTone.value]!!
        rhythmGenerator.startRhythm(tonePropertiesForTextReading.rhythmLevel, tonePropertiesForTextReading.beatIntensity)
    }

    private fun stopBeats() {
        rhythmGenerator.stopRhythm()
    }

    /**
     * Words and the token count are stored before TONE_SELECT is set, so the next screen sees the
     * processed text.
     */
    private fun processText() {
        viewModelScope.launch {
            val result = processTextUseCase(_text.value)
            if (result.isSuccess) {
                val processedText = result.getOrThrow()
                _wordList.value = processedText.words
                _totalTokenCount.value = processedText.totalTokens
                _personalTextState.value = PersonalTextRunState.TONE_SELECT
            }
            result.exceptionOrNull()?.let {
                Log.d(TAG, "Error analysing text: ${it.message}")
                _personalTextState.value = PersonalTextRunState.ERROR
            }
        }
    }

    private fun startAudioRecording() {
        // The recording file is named from the first three words joined by hyphens.
        val fileName = wordList.value.take(3).joinToString(separator = "-") { it.toString() }
        val result = createRecordingUseCase(fileName)
        result.exceptionOrNull()?.let { exception ->
            Log.d(TAG, "ERROR Creating phrase recording file: ${exception.message}")
        } ?: result.getOrThrow().let { file ->
            _fileRecording.value = file
        }

        // Recording starts only when a file is held; a failed create is just logged.
        _fileRecording.value?.let { file ->
            audioRecorder.start(file)
        }
    }

    private fun pauseAudioRecording() {
        audioRecorder.pause()
    }

    private fun resumeAudioRecording() {
        audioRecorder.resume()
    }

    private fun stopAudioRecording() {
        audioRecorder.stop()
    }

    private fun releaseResources() {
        // Deletes the file on disk and clears the reference, so a later saveRecording returns an
        // empty string.
        _fileRecording.value?.delete()
        _fileRecording.value = null
    }
}
