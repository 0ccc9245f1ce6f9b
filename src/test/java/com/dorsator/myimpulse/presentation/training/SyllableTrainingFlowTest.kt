/*
 * Runs a second-level syllable challenge from Home to its results. It then checks take names,
 * saved downloads, the stored score and the level the list reopens on. On the first score screen
 * it plays the reference, then the take, to check that starting one playback ends the other. On
 * the second phrase it checks that Next stopped the take's playback. As in the pitch test, setUp
 * keeps the fake MediaStore provider, and every phrase is scored with the happy face, giving a
 * GOOD average.
 */
package com.dorsator.myimpulse.presentation.training

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.MainActivity
import com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = ImpulseApp::class)
class SyllableTrainingFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var downloads: RecordingMediaProvider

    @Before
    fun setUp() {
        // Runs before each test, so the seeded database, the microphone grant and the session
        // flags start the same each time.
        downloads = TrainingFlowRobot.prepareApp(grantMicrophone = true)
        // Lottie animations loop forever; the robot advances the clock itself.
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun syllableChallenge_fromHome_isRunScoredSavedAndCountedInProfile() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            robot.openTrainingFromHome(R.string.home_syllable_subtitle)

            // A challenge of the second level, so that the list can be seen to reopen on it.
            val select = robot.awaitViewModel<SyllableTrainingChallengeSelectViewModel>()
            robot.waitFor { select.challenges.value.isNotEmpty() }
            // The level tab "02" is clicked until the selected index becomes 1, the second level,
            // since a click during a transition can be lost.
            robot.clickUntil("02") { select.selectedLevelIndex.value == 1 }
            // The pick below comes from the second level only once the shown list equals that
            // level's challenges.
            robot.waitFor { select.challenges.value == select.levels.value[1].challenges }
            // A challenge whose identifier equals its level's would pass the file-name check
            // either way, so such challenges are excluded to tell the two identifiers apart.
            val challenge = select.challenges.value.first { !it.isCompleted && it.identifier != it.levelIdentifier }
            robot.openChallenge(challenge.title)
            robot.click(R.string.actions_continue)

            val run = robot.awaitViewModel<SyllableTrainingChallengeRunViewModel>()
            val takes = robot.runAllPhrases(run.phraseCount.value, onScore = { index ->
                if (index == 0) {
                    // The reference, then the take before the reference ends: only the take plays.
                    TrainingFlowRobot.mediaDurationMs = 60_000
                    // With 60 s media, the reference is still playing when the take is tapped, so
                    // the assertion below shows the take replaced it.
                    robot.clickUntil(robot.text(R.string.training_score_reference)) { run.currentPhraseReferenceAudioPlaying.value }
                    robot.clickUntil(robot.text(R.string.training_score_recording)) { run.currentPhraseRecordingAudioPlaying.value }
                    assertFalse("a replaced playback has ended", run.currentPhraseReferenceAudioPlaying.value)
                    // Back to 200 ms so the remaining readings and playbacks end quickly.
                    TrainingFlowRobot.mediaDurationMs = 200
                }
            }) { index ->
                // Next stopped the take's playback.
                if (index == 1) assertFalse(run.currentPhraseRecordingAudioPlaying.value)
                // Each phrase's take file is returned and collected into takes.
                robot.awaitTakeInCache(run, "impulse/syllable")
            }
            // Takes are named by the challenge's level, not by the challenge's own identifier.
            assertTrue(takes.all { "_level${challenge.levelIdentifier}_" in it.name })

            // Final score: save the takes to Downloads/impulse/syllable.
            robot.click(R.string.training_results_download_your_audios)
            robot.waitForText(robot.text(R.string.training_results_download_success))
            assertEquals(
                takes.map { "Download/impulse/syllable/${it.name}" }.toSet(),
                downloads.inserted.toSet()
            )

            // Stored as completed with its average score, and counted by the profile.
            lateinit var profile: ProfileViewModel
            scenario.onActivity { profile = ViewModelProvider(it)[ProfileViewModel::class.java] }
            profile.loadProfileData()
            // The profile does not show the completed run at once, so the test waits until the
            // challenge's id appears.
            robot.waitFor { profile.profileData.value.completedSyllableChallenges.any { it.id == challenge.id } }
            val stored = profile.profileData.value.completedSyllableChallenges.first { it.id == challenge.id }
            assertTrue(stored.isCompleted)
            assertEquals(PhraseScore.GOOD, stored.averageScore)
            // Only a lower bound is checked for the total count.
            assertTrue(profile.profileData.value.totalCompletedChallengeCount >= 1)

            // Finish goes back to the challenge list, open on the level of the challenge just done.
            robot.click(R.string.actions_finish)
            // A new select view model instance must appear, so the reopened list is checked rather
            // than the one the challenge was opened from.
            robot.waitFor { robot.viewModel<SyllableTrainingChallengeSelectViewModel>().let { it != null && it !== select } }
            val reopened = robot.awaitViewModel<SyllableTrainingChallengeSelectViewModel>()
            robot.waitFor { robot.isShown(robot.challengeCard(challenge.title)) }
            // Index 1 shows that the list reopened on the second level chosen at the start.
            robot.waitFor { reopened.selectedLevelIndex.value == 1 }
        }
    }
}
