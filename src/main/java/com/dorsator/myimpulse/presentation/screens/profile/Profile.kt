/*
 * Shows the profile area as one composable that switches between a main view and three sub-views
 * using local state rather than navigation routes. It collects profile data from the view model as
 * lifecycle-aware state, starts a load once on entry and hands parts of that state to each
 * sub-view. A system back press or any sub-view's onBack returns to the main section.
 */
package com.dorsator.myimpulse.presentation.screens.profile

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel

@Composable
internal fun ProfileScreen(
    modifier: Modifier = Modifier,
    model: ProfileViewModel = hiltViewModel(),
) {
    val state by model.profileData.collectAsStateWithLifecycle()

    // The Unit key runs the load once per entry into composition, not on recomposition or section
    // changes.
    LaunchedEffect(Unit) {
        model.loadProfileData()
    }

    // A plain remember means a configuration change resets the section to MAIN.
    var currentSection by remember { mutableStateOf(ProfileSection.MAIN) }

    // Back is intercepted only off MAIN, so on MAIN it passes to the next handler.
    BackHandler(enabled = currentSection != ProfileSection.MAIN) {
        currentSection = ProfileSection.MAIN
    }

    when (currentSection) {
        ProfileSection.MAIN -> {
            // The check is passed as a function reference, so the main screen decides when to call
            // it.
            ProfileMainScreen(
                modifier,
                state,
                model::isDownloadsFolderEmpty,
                onNoRecordings = {
                    currentSection = ProfileSection.NO_RECORDINGS
                },
                onDetailsClicked = { currentSection = ProfileSection.DETAILS },
                onChallengesClicked = { currentSection = ProfileSection.CHALLENGES },
            )
        }

        ProfileSection.DETAILS -> {
            ProfileDetailsScreen(
                modifier,
                detailsDate = state.userSinceDate(),
                responses = state.responses,
                onBack = { currentSection = ProfileSection.MAIN }
            )
        }

        ProfileSection.CHALLENGES -> {
            val completedSyllableChallenges = state.completedSyllableChallenges
            val completedPitchChallenges = state.completedPitchChallenges
            ProfileChallengesScreen(
                modifier,
                completedSyllableChallenges,
                completedPitchChallenges,
                onBack = { currentSection = ProfileSection.MAIN }
            )
        }

        ProfileSection.NO_RECORDINGS -> {
            ProfileNoRecordingsScreen(
                onBack = { currentSection = ProfileSection.MAIN }
            )
        }

        else -> {
        }
    }
}
