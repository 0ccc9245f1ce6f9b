/*
 * Runs a multi-step onboarding flow and loads a profile question for each step that has one. The
 * step index is restored from session storage and written back to it on each move. Steps 1 to 4
 * map to question types. Step 0 and steps 5 to 7 have none, so the current question keeps its last
 * value there. Answers are saved to the profile repository when picked, and the speech-difficulty
 * answer also sets the starting difficulty for two games. Calling nextStep on step 4 shows a final
 * dialog, and dismissing that dialog moves on to step 5.
 */
package com.dorsator.myimpulse.presentation.viewModels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.ProfileAnswerOption
import com.dorsator.core.domain.model.profile.ProfileQuestion
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.repository.UserProfileRepository
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val sessionData: SessionData
) : ViewModel() {

    // region Variables
    private val _currentStepIndex = MutableStateFlow(0) // Current step index (0,1,2...)
    val currentStepIndex: StateFlow<Int> = _currentStepIndex
    private val _currentQuestion = MutableStateFlow<ProfileQuestion?>(null)
    val currentQuestion: StateFlow<ProfileQuestion?> = _currentQuestion
    private val _showFinalDialog = MutableStateFlow(false)
    val showFinalDialog: StateFlow<Boolean> = _showFinalDialog

    // Mapping of steps to question types
    private val stepConfig = mapOf(
        1 to ProfileQuestionType.REASON,
        2 to ProfileQuestionType.SPEECH_DIFFICULTY,
        3 to ProfileQuestionType.COMMUNICATION_IMPACT,
        4 to ProfileQuestionType.GOAL
    )

    // Steps that are not backed by a profile question
    companion object {
        // Added to the four question steps, this gives totalSteps() a value of 7, and subtracting
        // it in nextStep makes step 4 the step that opens the final dialog.
        private const val EXTRA_STEPS = 3
    }
    // endregion

    init {
        // The saved step is read inside a coroutine, so currentStepIndex reads 0 until that read
        // completes.
        loadCurrentStep()
    }

    fun onAnswerSelected(answer: ProfileAnswerOption) {
        // Marks only the option whose id matches the answer as selected; if no question is loaded,
        // the call short-circuits and the value stays null.
        _currentQuestion.value = _currentQuestion.value?.copy(
            options = _currentQuestion.value!!.options.map {
                it.copy(isSelected = it.id == answer.id)
            }
        )
        _currentQuestion.value?.let {
            _currentQuestion.value = it.copy(
                options = it.options.map { option ->
                    option.copy(isSelected = option.id == answer.id)
                }
            )

            // The repository save runs in viewModelScope, so it is cancelled if the ViewModel is
            // cleared before it finishes.
            viewModelScope.launch {
                profileRepository.saveUserProfileResponse(
                    questionId = it.id,
                    selectedOptionId = answer.id
                )
                // For the speech-difficulty question the position of the chosen option sets the
                // level; for example, picking the second option gives MEDIUM for both the SYLLABLE
                // and PITCH games.
                if (it.type == ProfileQuestionType.SPEECH_DIFFICULTY) {
                    val difficulty = determineGameDifficultyLevel(it.options)
                    profileRepository.saveCurrentGameDifficulty(
                        GameId.SYLLABLE,
                        difficulty
                    )
                    profileRepository.saveCurrentGameDifficulty(GameId.PITCH, difficulty)
                }
            }
        }
    }

    fun nextStep() {
        viewModelScope.launch {
            // With 4 question steps and 3 extra steps this compares against 7 - 3 = 4, so calling
            // nextStep from the last question step opens the dialog instead of advancing.
            if (_currentStepIndex.value == totalSteps() - EXTRA_STEPS) { // Last step before final dialog
                _showFinalDialog.value = true
            } else {
                proceedToNextStep()
            }
        }
    }

    fun previousStep() {
        // Step 0 is the floor, so calls made there are ignored.
        if (_currentStepIndex.value > 0) {
            _currentStepIndex.value--
            loadCurrentQuestion()
            saveCurrentStep()
        }
    }

    fun dismissDialogAndFinish() {
        _showFinalDialog.value = false
        // Moves from step 4 to step 5, past the last question step.
        proceedToNextStep() // Move to next page after dialog
    }

    // PRIVATE FUNCTIONS

    private fun proceedToNextStep() {
        // Caps the index at totalSteps(), so the highest reachable index is 7.
        if (_currentStepIndex.value < (totalSteps())) {
            _currentStepIndex.value++
            loadCurrentQuestion()
            saveCurrentStep()
        }
    }

    private fun saveCurrentStep() {
        viewModelScope.launch {
            // The index is read when the coroutine runs, so it stores the value current at that
            // moment.
            sessionData.write(
                SessionDataKey.CURRENT_ONBOARDING_STEP,
                _currentStepIndex.value
            )
        }
    }

    private fun loadCurrentStep() {
        viewModelScope.launch {
            val savedStep = sessionData.read(
                SessionDataKey.CURRENT_ONBOARDING_STEP,
                0
            )

            // Falls back to 0 when no step has been saved.
            _currentStepIndex.value = savedStep
            loadCurrentQuestion()
        }
    }

    private fun loadCurrentQuestion() {
        // Steps with no mapped type launch nothing and leave the previous question in place.
        stepConfig[_currentStepIndex.value]?.let { questionType ->
            viewModelScope.launch {
                profileRepository.getQuestionByType(questionType).let { result ->
                    if (result.isSuccess) {
                        // A successful result whose value is not a ProfileQuestion sets the
                        // current question to null.
                        _currentQuestion.value = result.getOrNull() as? ProfileQuestion
                    } else {
                        Log.d("ONBOARDING", "Failed to load question for type: $questionType")
                    }
                }
            }
        }
    }

    private fun totalSteps() = stepConfig.size + EXTRA_STEPS

    private fun determineGameDifficultyLevel(answers: List<ProfileAnswerOption>): DifficultyLevel {
        // indexOfFirst returns -1 when no option is selected, which falls to EASY, as does any
        // position past the second.
        return when (answers.indexOfFirst { it.isSelected }) {
            0 -> DifficultyLevel.HARD
            1 -> DifficultyLevel.MEDIUM
            else -> DifficultyLevel.EASY
        }
    }

}
