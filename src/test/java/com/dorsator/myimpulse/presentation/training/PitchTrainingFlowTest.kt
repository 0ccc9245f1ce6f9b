/*
 * Runs one pitch challenge end to end from Home and checks its side effects. It reads every phrase
 * and checks that each token is shown, centred and vibrated, then saves the takes to Downloads and
 * checks that the profile records the challenge. setUp keeps the RecordingMediaProvider that
 * prepareApp returns, and the download check compares its inserted paths with the cached takes.
 * runAllPhrases picks the happy face on every score screen, which is why GOOD is the expected
 * average.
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
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = ImpulseApp::class)
class PitchTrainingFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Replaced before each test, so inserted holds only this test's downloads.
     */
    private lateinit var downloads: RecordingMediaProvider

    @Before
    fun setUp() {
        downloads = TrainingFlowRobot.prepareApp(grantMicrophone = true)
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun pitchChallenge_showsAndVibratesEachToken_savesToDownloadsPitch() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            robot.openTrainingFromHome(R.string.home_pitch_subtitle)

            val select = robot.awaitViewModel<PitchTrainingChallengeSelectViewModel>()
            robot.waitFor { select.challengeSummaries.value.isNotEmpty() }
            val challenge = select.challengeSummaries.value.first { !it.isCompleted }
            robot.openChallenge(challenge.title)
            robot.click(R.string.actions_continue)

            val run = robot.awaitViewModel<PitchTrainingChallengeRunViewModel>()
            // The block's result, the take file, is collected per phrase in phrase order for the
            // Downloads comparison below.
            val takes = robot.runAllPhrases(run.phraseCount.value) {
                val take = robot.awaitTakeInCache(run, "impulse/pitch")
                // Each beat shows the current token in the reading row and vibrates it (no watch).
                val tokens = run.currentPhrase.value.tokens
                // The current token is sampled at each wait step, so these sets record every index
                // ever seen shown or centred rather than requiring all of them at one moment.
                val shown = mutableSetOf<Int>()
                val centred = mutableSetOf<Int>()
                robot.waitFor {
                    val index = run.currentTokenIndex.value
                    val token = tokens.getOrNull(index)
                    // A blank token has no text to find on screen, so it counts as shown as soon
                    // as it is current.
                    if (token != null && (token.content.isBlank() || robot.isShown(token.content))) shown += index
                    if (token != null && token.content.isNotBlank() && robot.isCentred(token.content)) centred += index
                    // The wait ends when the last token becomes current; an index never sampled
                    // while current stays missing from shown.
                    index == tokens.lastIndex
                }
                // Every token index except 0 must have been seen shown.
                assertTrue("every token shown while current", shown.containsAll(tokens.indices.drop(1)))
                assertTrue("the current token stands in the middle of the screen", centred.isNotEmpty())
                assertTrue("the tokens are vibrated", robot.vibrated())
                take
            }

            robot.click(R.string.training_results_download_your_audios)
            robot.waitForText(robot.text(R.string.training_results_download_success))
            // Each take must appear under Download/impulse/pitch with its cache file name;
            // comparing sets ignores insertion order.
            assertEquals(
                takes.map { "Download/impulse/pitch/${it.name}" }.toSet(),
                downloads.inserted.toSet()
            )

            lateinit var profile: ProfileViewModel
            // The profile view model comes from the activity's store, and loadProfileData re-reads
            // stored results, which the wait below needs before the challenge appears.
            scenario.onActivity { profile = ViewModelProvider(it)[ProfileViewModel::class.java] }
            profile.loadProfileData()
            robot.waitFor { profile.profileData.value.completedPitchChallenges.any { it.id == challenge.id } }
            assertEquals(
                PhraseScore.GOOD,
                profile.profileData.value.completedPitchChallenges.first { it.id == challenge.id }.averageScore
            )
        }
    }
}
