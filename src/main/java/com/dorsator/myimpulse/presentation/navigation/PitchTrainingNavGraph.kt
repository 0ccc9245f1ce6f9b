/*
 * Adds the pitch training's nested graph by passing its Route.PitchTraining constants and its
 * intro, level-selection and run screens to challengeTrainingNavGraph, which supplies the routes,
 * arguments and back-stack handling. The screens receive the identifiers and navigation callbacks
 * that graph produces; only the run screen also gets the shared exitViewModel.
 */
package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.presentation.screens.training.pitch.PitchTrainingChallengeRunScreen
import com.dorsator.myimpulse.presentation.screens.training.pitch.PitchTrainingChallengeSelectScreen
import com.dorsator.myimpulse.presentation.screens.training.pitch.PitchTrainingIntroScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

/**
 * The arguments are passed by name, so intro, levels and challengeRun cannot be swapped; each
 * lambda only adapts the positional parameters to the screen's named ones.
 */
fun NavGraphBuilder.pitchTrainingNavGraph(
    navController: NavHostController,
    startDestination: String,
    exitViewModel: ExitViewModel
) = challengeTrainingNavGraph(
    navController = navController,
    startDestination = startDestination,
    base = Route.PitchTraining.BASE,
    intro = Route.PitchTraining.INTRO,
    levels = Route.PitchTraining.LEVELS,
    challengeRun = Route.PitchTraining.CHALLENGE_RUN,
    introScreen = { onNavigateToLevels -> PitchTrainingIntroScreen(onNavigateToLevels = onNavigateToLevels) },
    selectScreen = { levelIdentifier, challengeIdentifier, onNavigateToChallengeRun ->
        PitchTrainingChallengeSelectScreen(
            levelIdentifier = levelIdentifier,
            challengeIdentifier = challengeIdentifier,
            onNavigateToChallengeRun = onNavigateToChallengeRun
        )
    },
    runScreen = { levelId, challengeId, onNavigateToLevels, onNavigateToHome ->
        PitchTrainingChallengeRunScreen(
            levelId = levelId,
            challengeId = challengeId,
            onNavigateToLevels = onNavigateToLevels,
            onNavigateToHome = onNavigateToHome,
            exitViewModel = exitViewModel
        )
    }
)
