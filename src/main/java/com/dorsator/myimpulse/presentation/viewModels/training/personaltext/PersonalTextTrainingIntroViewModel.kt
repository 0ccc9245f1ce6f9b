/*
 * Backs the personal text training intro screen by holding a Compose state that says whether a
 * device is paired and by saving a preference to skip this intro. The paired state stays false
 * until a caller runs the suspending checkDevicePaired, which reads DeviceConnectionManager once
 * per call. skipIntro writes the preference in the background for the personal text training
 * activity. The injected SendPersonalTextState is handed out as the same instance it received.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.services.IntroPreferences
import com.dorsator.myimpulse.domain.usecase.training.personaltext.IntroPersonalTextTrainingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalTextTrainingIntroViewModel @Inject constructor(
    private val introductionUseCase: IntroPersonalTextTrainingUseCase,
    private val introPreferences: IntroPreferences,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sendPersonalTextState: SendPersonalTextState,
) : ViewModel() {

    /**
     * Starts as false and changes only when checkDevicePaired finishes, so the UI reads a value
     * that is not paired until that first check completes.
     */
    private val isPairedState: MutableState<Boolean> = mutableStateOf(false)

    fun getSendPersonalTextState(): SendPersonalTextState{
        return sendPersonalTextState
    }

    suspend fun checkDevicePaired(){
        isPairedState.value = deviceConnectionManager.isPaired()
    }

    val isPaired: MutableState<Boolean> get() = isPairedState

    fun skipIntro() {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            introPreferences.setSkipIntro(ActivityName.TRAINING_PERSONAL_TEXT)
        }
    }
}
