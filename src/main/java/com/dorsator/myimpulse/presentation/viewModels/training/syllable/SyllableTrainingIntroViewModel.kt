/*
 * On creation, sends the syllable intro state with the device's pairing flag and then starts
 * syllable training, in that order. skipIntro records in the intro preferences that the syllable
 * training intro should be skipped.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.services.IntroPreferences
import com.dorsator.myimpulse.domain.usecase.training.syllable.StartSyllableTrainingUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SyllableTrainingIntroViewModel @Inject constructor(
    private val introductionInfoUseCaseInfo: StartSyllableTrainingUseCase,
    private val introPreferences: IntroPreferences,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sendSyllableState: SendSyllableState,
) : ViewModel() {

    init {
        // Both calls share one coroutine, so the training start runs only after the intro state
        // call returns.
        viewModelScope.launch {
            sendSyllableState.introUseCase(deviceConnectionManager.isPaired())
            introductionInfoUseCaseInfo.invoke()
        }
    }

    fun skipIntro() {
        // The call returns at once, before the preference has been written.
        viewModelScope.launch {
            introPreferences.setSkipIntro(ActivityName.TRAINING_SYLLABLE)
        }
    }
}
