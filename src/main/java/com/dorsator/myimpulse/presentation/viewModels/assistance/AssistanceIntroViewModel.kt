/*
 * Records that the assistance intro should be skipped. MainViewModel's updateStartScreens reads
 * that flag back through IntroPreferences and opens assistance on the metronome screen instead.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.domain.services.IntroPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AssistanceIntroViewModel @Inject constructor(
    private val introPreferences: IntroPreferences,
) : ViewModel() {

    fun skipIntro() {
        // skipIntro returns at once, and the write runs later in viewModelScope.
        viewModelScope.launch {
            introPreferences.setSkipIntro(ActivityName.ASSISTANCE)
        }
    }
}
