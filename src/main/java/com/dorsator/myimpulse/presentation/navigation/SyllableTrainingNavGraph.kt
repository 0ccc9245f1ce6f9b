/*
 * Adds the syllable training's nested graph: its Route.SyllableTraining constants and its intro,
 * level-selection and run screens go to challengeTrainingNavGraph, which builds the routes, their
 * arguments and the back-stack moves between them. Each screen gets the identifiers and callbacks
 * that graph hands it, and the run screen alone also receives the shared exitViewModel.
 */
package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.presentation.screens.training.syllable.SyllableTrainingChallengeRunScreen
import com.dorsator.myimpulse.presentation.screens.training.syllable.SyllableTrainingChallengeSelectScreen
import com.dorsator.myimpulse.presentation.screens.training.syllable.SyllableTrainingIntroScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

/**
 * startDestination is forwarded as it is; naming every argument keeps the four route constants and
 * the three screen lambdas from being swapped, and each lambda only maps positional parameters
 * onto the screen's named ones.
 */
fun NavGraphBuilder.syllableTrainingNavGraph(
    navController: NavHostController,
    startDestination: String,
    exitViewModel: ExitViewModel
) = challengeTrainingNavGraph(
    navController = navController,
    startDestination = startDestination,
    base = Route.SyllableTraining.BASE,
    intro = Route.SyllableTraining.INTRO,
    levels = Route.SyllableTraining.LEVELS,
    challengeRun = Route.SyllableTraining.CHALLENGE_RUN,
    introScreen = { onNavigateToLevels -> SyllableTrainingIntroScreen(onNavigateToLevels = onNavigateToLevels) },
    selectScreen = { levelIdentifier, challengeIdentifier, onNavigateToChallengeRun ->
        SyllableTrainingChallengeSelectScreen(
            levelIdentifier = levelIdentifier,
            challengeIdentifier = challengeIdentifier,
            onNavigateToChallengeRun = onNavigateToChallengeRun
        )
    },
    runScreen = { levelId, challengeId, onNavigateToLevels, onNavigateToHome ->
        SyllableTrainingChallengeRunScreen(
            levelId = levelId,
            challengeId = challengeId,
            onNavigateToLevels = onNavigateToLevels,
            onNavigateToHome = onNavigateToHome,
            exitViewModel = exitViewModel
        )
    }
)
