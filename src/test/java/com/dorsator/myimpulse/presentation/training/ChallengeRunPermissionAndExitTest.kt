/*
 * Checks two ways of leaving a syllable challenge run. A refused microphone request shows a
 * permission dialog in place of the run. Back during a run raises an exit dialog, and confirming
 * it releases the audio. Each test prepares the app through TrainingFlowRobot.prepareApp before
 * launching MainActivity, then reaches a challenge intro through openFirstSyllableChallenge. The
 * exit test reads the run view model's private player and recorder through the robot, because the
 * UI cannot show their state.
 */
package com.dorsator.myimpulse.presentation.training

import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.MainActivity
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = ImpulseApp::class)
class ChallengeRunPermissionAndExitTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Opens the syllable training from Home, then the first challenge not yet completed, and
     * returns its title so its card can be found again. The wait is needed because the challenge
     * list fills after the screen appears, and first throws if no listed challenge is uncompleted.
     */
    private fun TrainingFlowRobot.openFirstSyllableChallenge(): String {
        openTrainingFromHome(R.string.home_syllable_subtitle)
        val select = awaitViewModel<SyllableTrainingChallengeSelectViewModel>()
        waitFor { select.challenges.value.isNotEmpty() }
        val title = select.challenges.value.first { !it.isCompleted }.title
        openChallenge(title)
        return title
    }

    @Test
    fun refusingTheMicrophone_showsThePermissionDialogInsteadOfTheRun() {
        // With RECORD_AUDIO denied, Continue leads to a system permission request, which the
        // shadow activity keeps as its last requested permission.
        TrainingFlowRobot.prepareApp(grantMicrophone = false)
        // The Compose clock moves only when the robot's waits and settles advance it.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            robot.openFirstSyllableChallenge()
            robot.click(R.string.actions_continue)

            // The request goes to the system; answer it with a refusal.
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                // The activity callback is called directly with every requested permission denied,
                // as the system would report a refusal.
                @Suppress("DEPRECATION")
                activity.onRequestPermissionsResult(
                    request.requestCode,
                    request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
                )
            }

            // PermissionDialog labels its icon with the permission's name.
            robot.waitFor { compose.onAllNodesWithContentDescription("Record Audio").fetchSemanticsNodes().isNotEmpty() }
            // Start being absent shows that the run screen did not open behind the dialog.
            assertFalse(robot.isShown(robot.text(R.string.actions_start)))
        }
    }

    @Test
    fun leavingARun_asksForConfirmation_andStopsRecorderAndPlayer() {
        TrainingFlowRobot.prepareApp(grantMicrophone = true)
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)

            // Leaving while the reference recording plays: paused behind the dialog, then stopped.
            TrainingFlowRobot.mediaDurationMs = 60_000
            val title = robot.openFirstSyllableChallenge()
            robot.click(R.string.actions_continue)
            val presenting = robot.awaitViewModel<SyllableTrainingChallengeRunViewModel>()
            robot.waitFor { robot.playerOf(presenting)?.isPlaying == true }
            // Gives the presenting screen frames to register its exit action; a Back pressed too
            // early would not raise the exit dialog.
            robot.settle(200)
            robot.pressBack()
            robot.waitForText(robot.text(R.string.training_exit_dialog_title))
            // The player object survives while the dialog asks, so the non-null assertion holds
            // and only isPlaying turns false.
            assertFalse(robot.playerOf(presenting)!!.isPlaying)
            robot.click(R.string.actions_exit)
            robot.waitFor { robot.isShown(robot.challengeCard(title)) }
            // The run screen is disposed once the navigation transition ends.
            robot.waitFor { robot.playerOf(presenting) == null }

            // Leaving while the reading records: the recorder stays open behind the dialog, then stops.
            TrainingFlowRobot.mediaDurationMs = 200
            robot.openChallenge(title)
            robot.click(R.string.actions_continue)
            // viewModel returns the last match across all stores, so the wait requires an instance
            // other than presenting before the new run is taken.
            robot.waitFor { robot.viewModel<SyllableTrainingChallengeRunViewModel>().let { it != null && it !== presenting } }
            val reading = robot.awaitViewModel<SyllableTrainingChallengeRunViewModel>()
            robot.click(R.string.actions_start)
            // awaitTakeInCache returns only once a recorder exists, so the reading is recording
            // when Back is pressed.
            robot.awaitTakeInCache(reading, "impulse/syllable")
            // The reading starts recording before its screen shows and registers its exit action.
            robot.settle(200)
            robot.pressBack()
            robot.waitForText(robot.text(R.string.training_exit_dialog_title))
            // A non-null recorder here means the dialog alone does not end the recording.
            assertNotNull(robot.recorderOf(reading))
            robot.click(R.string.actions_exit)
            robot.waitFor { robot.isShown(robot.challengeCard(title)) }
            // The recorder field goes back to null only after exit is confirmed and the run screen
            // leaves.
            robot.waitFor { robot.recorderOf(reading) == null }
        }
    }
}
