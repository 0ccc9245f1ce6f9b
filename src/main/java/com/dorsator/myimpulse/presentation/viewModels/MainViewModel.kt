package com.dorsator.myimpulse.presentation.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.infrastructure.analytics.Analytics
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.vibration.VibrationService
import com.dorsator.myimpulse.domain.services.IntroPreferences
import com.dorsator.myimpulse.presentation.navigation.Route
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Activity-wide state: where the NavHost starts, the route shown now, and the screen each of the
 * four features opens on (its intro, or the screen after it once the intro is skipped).
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val vibrationService: VibrationService,
    private val introSkipChecker: IntroPreferences,
    private val sessionData: SessionData,
    private val analytics: Analytics
) : ViewModel() {

    // region Variables
    private val _startDestination = MutableStateFlow(Route.WELCOME)
    val startDestination: StateFlow<String> = _startDestination

    private val _currentRoute = MutableStateFlow("")
    val currentRoute: StateFlow<String> = _currentRoute

    private val _assistanceStartScreen = MutableStateFlow(Route.Assistance.INTRO)
    val assistanceStartScreen: StateFlow<String> = _assistanceStartScreen

    private val _syllableStartScreen = MutableStateFlow(Route.SyllableTraining.INTRO)
    val syllableStartScreen: StateFlow<String> = _syllableStartScreen

    private val _pitchStartScreen = MutableStateFlow(Route.PitchTraining.INTRO)
    val pitchStartScreen: StateFlow<String> = _pitchStartScreen

    private val _personalTextStartScreen = MutableStateFlow(Route.PersonalTextTraining.INTRO)
    val personalTextStartScreen: StateFlow<String> = _personalTextStartScreen

    // True until the start destination is read and the database has been loaded
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading
    // endregion

    init {
        viewModelScope.launch {
            _startDestination.value = when {
                !sessionData.read(SessionDataKey.AGREEMENTS_ACCEPTED, false) -> Route.WELCOME
                !sessionData.read(SessionDataKey.ONBOARDING_FINISHED, false) -> Route.ONBOARDING
                else -> Route.HOME
            }
            updateStartScreens()
            sessionData.readFlow(SessionDataKey.DATABASE_LOADED, false).first { it }
            _isLoading.value = false
        }
    }

    /**
     * Also re-reads the intro skip flags, so a feature opened after its intro was skipped starts on
     * the screen after the intro.
     */
    suspend fun updateCurrentRoute(route: String) {
        _currentRoute.value = route
        updateStartScreens()
    }

    fun logAnalyticsEvent(event: AnalyticsEvents) {
        analytics.logEvent(event)
    }

    fun isVibrationPresent(): Boolean {
        return vibrationService.vibrationPresent()
    }

    /**
     * The next start destination is set at once, because the caller navigates to it right after.
     */
    fun acceptAgreements() {
        _startDestination.value = Route.ONBOARDING
        logAnalyticsEvent(AnalyticsEvents.ONBOARDING_STARTED)
        viewModelScope.launch {
            sessionData.write(SessionDataKey.AGREEMENTS_ACCEPTED, true)
        }
    }

    fun finishOnboarding() {
        _startDestination.value = Route.HOME
        logAnalyticsEvent(AnalyticsEvents.ONBOARDING_FINISHED)
        viewModelScope.launch {
            sessionData.write(SessionDataKey.ONBOARDING_FINISHED, true)
        }
    }

    /**
     * Marks the watch as not paired, so the next synced navigation starts a new handshake.
     */
    fun resetWatchSync() {
        viewModelScope.launch {
            sessionData.write(SessionDataKey.CONNECTIVITY_STATUS, "standalone")
            sessionData.write(SessionDataKey.NODE_ID, "")
        }
    }

    // PRIVATE FUNCTIONS

    private suspend fun updateStartScreens() {
        _assistanceStartScreen.value =
            if (introSkipChecker.shouldSkipIntro(ActivityName.ASSISTANCE)) Route.Assistance.METRONOME
            else Route.Assistance.INTRO
        _syllableStartScreen.value =
            if (introSkipChecker.shouldSkipIntro(ActivityName.TRAINING_SYLLABLE)) Route.SyllableTraining.LEVELS
            else Route.SyllableTraining.INTRO
        _pitchStartScreen.value =
            if (introSkipChecker.shouldSkipIntro(ActivityName.TRAINING_PITCH)) Route.PitchTraining.LEVELS
            else Route.PitchTraining.INTRO
        _personalTextStartScreen.value =
            if (introSkipChecker.shouldSkipIntro(ActivityName.TRAINING_PERSONAL_TEXT)) Route.PersonalTextTraining.PERSONAL_TEXT_RUN
            else Route.PersonalTextTraining.INTRO
    }
}
