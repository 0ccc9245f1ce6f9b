/*
 * Maps an ActivityName to a TutorialActivityContent built from drawable and string resources plus
 * a theme colour. The function is @Composable because painterResource and stringResource read the
 * current composition's resources, so it can only be called from composition. The JvmName
 * annotation fixes the Java-facing class name.
 */
@file:JvmName("TutorialActivityContentKt")

package com.dorsator.myimpulse.presentation.screens.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Resources are looked up each time this runs, so the returned texts follow the composition's
 * current resources, such as its locale.
 */
@Composable
fun getTutorialActivityContent(activityName: ActivityName): TutorialActivityContent {
    // The when is the return value, so it must be exhaustive: adding an ActivityName value without
    // a branch here stops compilation instead of failing at runtime.
    return when (activityName) {
        // Each branch uses one naming pattern: drawable emblem_<key>_home, strings
        // tutorial_<field>_<key> and colour <key>Primary300, with assistance as the key here.
        ActivityName.ASSISTANCE -> TutorialActivityContent(
            icon = painterResource(R.drawable.emblem_assistance_home),
            title = stringResource(R.string.tutorial_title_assistance),
            description = stringResource(R.string.tutorial_description_assistance),
            howHelpText = stringResource(R.string.tutorial_how_help_assistance),
            whenUseText = stringResource(R.string.tutorial_when_use_assistance),
            howUseWatchText = stringResource(R.string.tutorial_how_use_watch_assistance),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300
        )
        // For training activities the key drops the TRAINING_ prefix, so TRAINING_SYLLABLE uses
        // the syllable resources.
        ActivityName.TRAINING_SYLLABLE -> TutorialActivityContent(
            icon = painterResource(R.drawable.emblem_syllable_home),
            title = stringResource(R.string.tutorial_title_syllable),
            description = stringResource(R.string.tutorial_description_syllable),
            howHelpText = stringResource(R.string.tutorial_how_help_syllable),
            whenUseText = stringResource(R.string.tutorial_when_use_syllable),
            howUseWatchText = stringResource(R.string.tutorial_how_use_watch_syllable),
            backgroundColor = ImpulseTheme.colors.syllablePrimary300
        )
        // A mismatched resource id here would still compile but would show another activity's
        // content.
        ActivityName.TRAINING_PITCH -> TutorialActivityContent(
            icon = painterResource(R.drawable.emblem_pitch_home),
            title = stringResource(R.string.tutorial_title_pitch),
            description = stringResource(R.string.tutorial_description_pitch),
            howHelpText = stringResource(R.string.tutorial_how_help_pitch),
            whenUseText = stringResource(R.string.tutorial_when_use_pitch),
            howUseWatchText = stringResource(R.string.tutorial_how_use_watch_pitch),
            backgroundColor = ImpulseTheme.colors.pitchPrimary300
        )
        // Multi-word keys are snake_case in resource names (personal_text) but camelCase in the
        // colour name.
        ActivityName.TRAINING_PERSONAL_TEXT -> TutorialActivityContent(
            icon = painterResource(R.drawable.emblem_personal_text_home),
            title = stringResource(R.string.tutorial_title_personal_text),
            description = stringResource(R.string.tutorial_description_personal_text),
            howHelpText = stringResource(R.string.tutorial_how_help_personal_text),
            whenUseText = stringResource(R.string.tutorial_when_use_personal_text),
            howUseWatchText = stringResource(R.string.tutorial_how_use_watch_personal_text),
            backgroundColor = ImpulseTheme.colors.personalTextPrimary300
        )
    }
}
