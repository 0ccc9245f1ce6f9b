/*
 * Renders the onboarding flow by turning the view model's current step index into exactly one step
 * composable, and shows a final dialog on top when the model asks for it. The step state lives
 * only in the view model: each step's continue callback calls nextStep, and question steps also
 * send answers and back presses to the model. Only the last step returns control to the caller,
 * through onFinishOnboarding.
 */
package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.dialogs.BasicDialog
import com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel

@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    onFinishOnboarding: () -> Unit,
    model: OnboardingViewModel = hiltViewModel(),
) {
    val currentStepIndex by model.currentStepIndex.collectAsStateWithLifecycle()
    val currentQuestion by model.currentQuestion.collectAsStateWithLifecycle()
    val showFinalDialog by model.showFinalDialog.collectAsStateWithLifecycle()
    // The count comes from the enum, not from the model, so the ranges below assume one step per
    // entry; with 5 entries, steps 1–5 are questions, 6 is profile-filled, 7 is watch sync, and 8
    // or more is completed.
    val questionsCount = ProfileQuestionType.entries.size

    // The dialog is composed alongside whichever step the when below renders, and accepting it
    // calls dismissDialogAndFinish on the model.
    if (showFinalDialog) {
        BasicDialog(
            subtitle = stringResource(R.string.onboarding_dialog_text),
            title = "",
            buttonText = stringResource(R.string.onboarding_dialog_button),
            onAccept = model::dismissDialogAndFinish,
        )
    }

    // Step 0 is the intro, then one step per question, then the summary steps
    when (currentStepIndex) {
        0 -> {
            OnboardingIntroStep(onNextStep = model::nextStep)
        }

        in 1.rangeTo(questionsCount) -> {
            // If currentQuestion is null while the index is in the question range, this step
            // renders nothing.
            currentQuestion?.let { currentQuestion ->
                QuestionOnboardingScreen(
                    modifier = modifier,
                    question = currentQuestion,
                    onAnswerSelected = model::onAnswerSelected,
                    onPrevious = model::previousStep,
                    onNext = model::nextStep,
                )
            }
        }

        questionsCount + 1 -> {
            OnboardingProfileFilledStep(onNext = model::nextStep)
        }

        questionsCount + 2 -> {
            OnboardingWatchSyncStep(onNext = model::nextStep)
        }

        else -> {
            // Every index above questionsCount + 2 falls through to here.
            OnboardingCompletedStep(onFinish = onFinishOnboarding)
        }
    }
}
