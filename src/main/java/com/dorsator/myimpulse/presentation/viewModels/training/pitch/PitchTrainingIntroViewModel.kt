/*
 * Backs the pitch training intro screen. Its only action, run in viewModelScope, records that the
 * user chose to skip the pitch training intro so the preference store can remember it.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.domain.services.IntroPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch

class PitchTrainingIntroViewModel @Inject constructor(
    private val introPreferences: IntroPreferences,
) : ViewModel() {

    fun skipIntro() {
        viewModelScope.launch {
            introPreferences.setSkipIntro(ActivityName.TRAINING_PITCH)
        }
    }
}
