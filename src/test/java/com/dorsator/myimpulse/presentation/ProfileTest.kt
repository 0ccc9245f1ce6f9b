package com.dorsator.myimpulse.presentation

import android.os.Environment
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performScrollToIndex
import com.dorsator.core.di.RealmDatabaseModule
import com.dorsator.core.domain.model.GameId
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase
import io.realm.kotlin.Realm
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Profile: the answers, the challenges done per game and their scores show; with recordings but no
 * Files activity a toast says so; with no recordings, the no-recordings section shows. A long list of
 * challenges done scrolls its last card out from under the tab selector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SessionSeed.onboarded()).around(rule)

    @Test
    fun profileSectionsShow() {
        rule.waitForRoute("home")
        rule.openMenuAndClick(R.string.menu_profile_progress)
        rule.waitForRoute("profile")
        rule.waitForText(R.string.profile_my_evaluations)
        rule.waitForText(R.string.profile_exercises_per_game, 0, 0)

        // Details: the onboarding answers
        rule.clickText(R.string.profile_impulse_profile)
        rule.waitForText(R.string.profile_user_since)
        rule.clickText(R.string.actions_back)

        // Challenges per game
        rule.clickText(R.string.profile_exercises_per_game, 0, 0)
        rule.waitForText(R.string.profile_syllable_title)
        rule.pressBack()

        // A recording saved, but no Files activity on the phone: the app says so instead of crashing.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "impulse")
        File(saved, "syllable").mkdirs()
        File(saved, "syllable/take.m4a").writeBytes(byteArrayOf(0))
        shadowOf(rule.activity.application).checkActivities(true)
        rule.clickText(R.string.profile_open_recordings_folder)
        rule.waitForText(R.string.profile_error_opening_recordings)
        saved.deleteRecursively()

        // No recordings yet
        rule.clickText(R.string.profile_open_recordings_folder)
        rule.waitForText(R.string.profile_no_recordings_title)
    }

    @Test
    fun theLastChallengeDoneScrollsAboveTheTabs() {
        rule.waitForRoute("home")
        // Every syllable challenge done: more cards than the screen holds
        val realm = Realm.open(RealmDatabaseModule.provideRealmConfiguration())
        val finish = LoadChallengeUpdatedUseCase(RealmDatabaseModule.provideChallengesRepository(realm))
        val count = RealmDatabaseModule.provideLevelsRepository(realm).getLevels(GameId.SYLLABLE)
            .flatMap { it.getOrThrow().challenges }.onEach { finish(it.id).getOrThrow() }.size
        realm.close()

        rule.openMenuAndClick(R.string.menu_profile_progress)
        rule.clickText(R.string.profile_exercises_per_game, count, 0)
        rule.waitForText(R.string.profile_syllable_title)
        val list = rule.onNode(hasScrollToIndexAction())
        list.performScrollToIndex(count - 1)
        val lastCard = list.onChildren().fetchSemanticsNodes().last().boundsInRoot
        val tab = rule.onAllNodes(hasText(rule.text(R.string.profile_syllable_title)) and hasClickAction())
            .fetchSemanticsNodes().first { it.isOnScreen() }.boundsInRoot
        assertTrue("last card ends at ${lastCard.bottom}, the tabs start at ${tab.top}", lastCard.bottom <= tab.top)
    }
}
