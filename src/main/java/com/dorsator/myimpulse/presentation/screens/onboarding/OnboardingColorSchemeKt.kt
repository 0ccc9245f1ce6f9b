/*
 * Maps each profile question type to an OnboardingColorScheme built from ImpulseTheme colors,
 * creating a new scheme on each call. Every branch takes one palette and uses its 300 shade for
 * both the background and unselected options and its 100 shade for the selected option. Each
 * branch also pairs that palette with an ActivityName for buttonColorsActivityName.
 */
@file:JvmName("OnboardingColorSchemeKt")

package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun getOnboardingColorScheme(type: ProfileQuestionType): OnboardingColorScheme {
    // The when has no else branch, so it must list every ProfileQuestionType, and a new type will
    // not compile until it gets a branch here.
    return when (type) {
        // REASON and GOAL give identical schemes: the syllable palette with ASSISTANCE.
        ProfileQuestionType.REASON -> OnboardingColorScheme(
            backgroundColor = ImpulseTheme.colors.syllablePrimary300,
            buttonColorsActivityName = ActivityName.ASSISTANCE,
            optionSelectedColor = ImpulseTheme.colors.syllablePrimary100,
            optionUnselectedColor = ImpulseTheme.colors.syllablePrimary300,
        )

        // The palette and the ActivityName differ in name here: pitch colors go with
        // TRAINING_SYLLABLE, and in the next branch personal-text colors go with TRAINING_PITCH.
        ProfileQuestionType.SPEECH_DIFFICULTY -> OnboardingColorScheme(
            backgroundColor = ImpulseTheme.colors.pitchPrimary300,
            buttonColorsActivityName = ActivityName.TRAINING_SYLLABLE,
            optionSelectedColor = ImpulseTheme.colors.pitchPrimary100,
            optionUnselectedColor = ImpulseTheme.colors.pitchPrimary300
        )

        ProfileQuestionType.COMMUNICATION_IMPACT -> OnboardingColorScheme(
            backgroundColor = ImpulseTheme.colors.personalTextPrimary300,
            buttonColorsActivityName = ActivityName.TRAINING_PITCH,
            optionSelectedColor = ImpulseTheme.colors.personalTextPrimary100,
            optionUnselectedColor = ImpulseTheme.colors.personalTextPrimary300
        )

        ProfileQuestionType.GOAL -> OnboardingColorScheme(
            backgroundColor = ImpulseTheme.colors.syllablePrimary300,
            buttonColorsActivityName = ActivityName.ASSISTANCE,
            optionSelectedColor = ImpulseTheme.colors.syllablePrimary100,
            optionUnselectedColor = ImpulseTheme.colors.syllablePrimary300
        )
    }
}
