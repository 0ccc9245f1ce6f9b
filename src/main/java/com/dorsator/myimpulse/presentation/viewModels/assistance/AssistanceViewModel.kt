package com.dorsator.myimpulse.presentation.viewModels.assistance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.eventtracking.EventTracker
import com.dorsator.core.domain.model.beat.BeatDirector
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmGenerator
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.core.infrastructure.eventbus.EventKeys
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.assistance.AssistanceUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and logic of the Assistance screen.
 * This class is responsible for controlling the playback of rhythms,
 * adjusting rhythm level and beat intensity, and handling lifecycle events.
 * It uses [RhythmGenerator] and [BeatDirector] for rhythm and beat playback,
 * interacts with [AssistanceUseCases] for operations like play/stop and level changes,
 * and listens to relevant events via [DataEventBus].
 * It also tracks the device pairing status using [DeviceConnectionManager].
 *
 * @property rhythmGenerator Generates the metronome rhythm.
 * @property beatDirector Plays the beat sound associated with the rhythm.
 * @property assistanceUseCases Provides use cases for assistance-related operations.
 * @property dataEventBus Bus for subscribing to assistance-related events.
 * @property deviceConnectionManager Manages device connection state, to check pairing status.
 * @property sessionData Stores session-specific data like last used rhythm and beat settings.
 * @property eventTracker Tracks analytics events.
 * @property isPaired A flag indicating whether a device is currently paired.
 * @property uiState A [StateFlow] representing the current UI state of the assistance screen.
 */
class AssistanceViewModel @Inject constructor(
    private val rhythmGenerator: RhythmGenerator,
    private val beatDirector: BeatDirector,
    private val assistanceUseCases: AssistanceUseCases,
    private val dataEventBus: DataEventBus,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sessionData: SessionData
) : ViewModel() {

    @Inject
    lateinit var eventTracker: EventTracker
    var isPaired: Boolean = false

    private val _uiState = MutableStateFlow(AssistanceUiState())
    val uiState: StateFlow<AssistanceUiState> = _uiState.asStateFlow()

    init {
        loadInitialValues()
        subscribeToEvents()
    }

    override fun onCleared() {
        super.onCleared()
        // onExit can run here after it has already run when the screen was left, so stopRhythm and
        // unsubscribe may be called twice.
        onExit()
    }

    /**
     * Called when the user exits the assistance screen.
     * Stops the rhythm and unsubscribes from events.
     */
    fun onExit() {
        rhythmGenerator.stopRhythm()
        unsubscribeFromEvents()
    }

    /**
     * Toggles the play/stop state of the assistance rhythm.
     * Calls the play/stop use case and then starts/stops the local [RhythmGenerator].
     * Updates the UI state to reflect the new playing status.
     * The local rhythm is only started or stopped when no device is paired.
     */
    fun togglePlayStop() {
        viewModelScope.launch {
            // The use case gets the state from before the toggle. The local flag flips only after
            // the use case returns, and the local rhythm only runs when no device is paired, since
            // isPaired is checked at that point.
            assistanceUseCases.playStopUseCase.invoke(uiState.value.isPlaying, isPaired)
            if(_uiState.value.isPlaying) {
                if (!isPaired) stop()
                _uiState.value = _uiState.value.copy(isPlaying = false)
            } else {
                if (!isPaired) play()
                _uiState.value = _uiState.value.copy(isPlaying = true)
            }
        }
    }

    /**
     * Handles changes to the rhythm level. This method is intended as the entry point
     * for local UI-driven rhythm level changes. It calls the [assistanceUseCases.rhythmLevelUseCase]
     * and updates the local UI state and [RhythmGenerator].
     * @param newRhythmLevel The new [RhythmLevel] selected by the user.
     */
    fun onRhythmLevelChange(newRhythmLevel: RhythmLevel) {
        // The use case runs in the background. UI state and the generator update right away
        // without waiting for it, and nothing here writes session data.
        viewModelScope.launch {
            assistanceUseCases.rhythmLevelUseCase.invoke(newRhythmLevel, isPaired)
        }
        _uiState.value = _uiState.value.copy(rhythmLevel = newRhythmLevel)
        rhythmGenerator.rhythmLevel = newRhythmLevel
    }

    /**
     * Handles changes to the beat intensity. This method is intended as the entry point
     * for local UI-driven beat intensity changes. It calls the [assistanceUseCases.beatIntensityUseCase]
     * and updates the local UI state and [RhythmGenerator].
     * @param newBeatIntensity The new [BeatIntensity] selected by the user.
     */
    fun onBeatIntensityChange(newBeatIntensity: BeatIntensity) {
        viewModelScope.launch {
            assistanceUseCases.beatIntensityUseCase.invoke(newBeatIntensity, isPaired)
        }
        _uiState.value = _uiState.value.copy(beatIntensity = newBeatIntensity)
        rhythmGenerator.beatIntensity = newBeatIntensity
    }

    /**
     * Starts the rhythm playback.
     * Sets up the [RhythmGenerator] to play a beat via [BeatDirector] on each beat
     * and starts the rhythm with the current UI state's rhythm level and beat intensity.
     */
    private fun play() {
        // The beat callback is set again on every play, so each beat from the generator goes to
        // the current beatDirector.
        rhythmGenerator.onBeat = { playEntry ->
            beatDirector.playBeat(playEntry)
        }
        rhythmGenerator.startRhythm(_uiState.value.rhythmLevel, _uiState.value.beatIntensity)
    }

    /**
     * Stops the rhythm playback.
     */
    private fun stop() {
        rhythmGenerator.stopRhythm()
    }

    /**
     * Restarts the rhythm playback.
     * Calls [stop] and then [play] to reset the rhythm with current settings.
     */
    private fun replay() {
        stop()
        play()
    }

    /**
     * Calculates the animation speed multiplier based on the current [RhythmLevel].
     * Faster rhythms correspond to higher multipliers.
     * @return The float value for the animation speed.
     */
    fun getAnimationSpeed(): Float {
        // Each level adds 0.25 to the speed, with MODERATELY_SLOW at 1x. For example, MEDIUM gives
        // 1.25 and EXTREMELY_FAST gives 2.25, which is 4.5 times VERY_SLOW. Because this is an
        // exhaustive when over the enum, a new RhythmLevel constant needs its own branch here.
        return when (uiState.value.rhythmLevel) {
            RhythmLevel.VERY_SLOW -> 0.5f
            RhythmLevel.SLOW -> 0.75f
            RhythmLevel.MODERATELY_SLOW -> 1f
            RhythmLevel.MEDIUM -> 1.25f
            RhythmLevel.MODERATELY_FAST -> 1.5f
            RhythmLevel.FAST -> 1.75f
            RhythmLevel.VERY_FAST -> 2f
            RhythmLevel.EXTREMELY_FAST -> 2.25f
        }
    }

    /**
     * Loads the initial rhythm level and beat intensity from [SessionData]
     * and checks the device pairing status.
     */
    private fun loadInitialValues() {
        viewModelScope.launch {
            // Until this coroutine sets it, isPaired stays false, so calls made before it finishes
            // treat the device as unpaired.
            isPaired = deviceConnectionManager.isPaired()

            // The stored value must be an exact constant name, as written by the handlers below
            // via name; any other string makes valueOf throw. The "MEDIUM" default applies when
            // nothing is stored and must name a constant in both enums.
            val rhythmLevel = RhythmLevel.valueOf(sessionData.read(SessionDataKey.RHYTHM_LEVEL, "MEDIUM"))
            val beatIntensity = BeatIntensity.valueOf(sessionData.read(SessionDataKey.BEAT_INTENSITY, "MEDIUM"))

            _uiState.update {
                it.copy(
                    rhythmLevel = rhythmLevel,
                    beatIntensity = beatIntensity
                )
            }
        }
    }

    /**
     * Subscribes to assistance-related events from the [DataEventBus].
     */
    private fun subscribeToEvents() {
        dataEventBus.assistanceBus.subscribe(EventKeys.ASSISTANCE_PLAY_STOP, ::handlePlayStopEvent)
        dataEventBus.assistanceBus.subscribe(EventKeys.ASSISTANCE_RHYTHM_LEVEL, ::handleRhythmLevelEvent)
        dataEventBus.assistanceBus.subscribe(EventKeys.ASSISTANCE_BEAT_INTENSITY, ::handleBeatIntensityEvent)
    }

    /**
     * Unsubscribes from assistance-related events from the [DataEventBus].
     */
    private fun unsubscribeFromEvents() {
        // The same handler references used in subscribeToEvents are passed here, so each listener
        // is removed under the key it was registered with.
        dataEventBus.assistanceBus.unsubscribe(EventKeys.ASSISTANCE_PLAY_STOP, ::handlePlayStopEvent)
        dataEventBus.assistanceBus.unsubscribe(EventKeys.ASSISTANCE_RHYTHM_LEVEL, ::handleRhythmLevelEvent)
        dataEventBus.assistanceBus.unsubscribe(EventKeys.ASSISTANCE_BEAT_INTENSITY, ::handleBeatIntensityEvent)
    }

    /**
     * Handles play/stop events received from the assistance bus.
     * Updates the playing status in the UI state.
     */
    private fun handlePlayStopEvent(message: NodeMessage) {
        // Only AssistanceMessage is expected under these keys; any other NodeMessage type fails
        // the cast with a ClassCastException. A null isPlaying leaves the state unchanged. This
        // updates only the flag and never starts or stops the local rhythm.
        val play = (message as NodeMessage.AssistanceMessage).payload.isPlaying
        play?.let {
            _uiState.update { uiState -> uiState.copy(isPlaying = it) }
        }
    }

    /**
     * Handles rhythm level change events received from the assistance bus.
     * Updates the UI state, [RhythmGenerator], and session data.
     */
    private fun handleRhythmLevelEvent(message: NodeMessage) {
        // A null level is ignored, so a message carrying only another field leaves this setting
        // alone.
        val rhythmLevel = (message as NodeMessage.AssistanceMessage).payload.rhythmLevel
        rhythmLevel?.let {
            _uiState.update { currentState ->
                currentState.copy(rhythmLevel = it)
            }
            rhythmGenerator.rhythmLevel = it
            // The name is persisted so the next loadInitialValues restores this level. The write
            // is launched and not awaited.
            viewModelScope.launch {
                sessionData.write(SessionDataKey.RHYTHM_LEVEL, it.name)
            }
        }
    }

    /**
     * Handles beat intensity change events received from the assistance bus.
     * Updates the UI state, [RhythmGenerator], and session data.
     */
    private fun handleBeatIntensityEvent(message: NodeMessage) {
        val beatIntensity = (message as NodeMessage.AssistanceMessage).payload.beatIntensity
        beatIntensity?.let {
            _uiState.update { currentState ->
                currentState.copy(beatIntensity = it)
            }
            rhythmGenerator.beatIntensity = it
            viewModelScope.launch {
                sessionData.write(SessionDataKey.BEAT_INTENSITY, it.name)
            }
        }
    }
}
