package com.dorsator.myimpulse.presentation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorsator.myimpulse.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Profile: the answers, the challenges done per game and their scores show; with no recordings,
 * the no-recordings section shows.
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

        // No recordings yet
        rule.clickText(R.string.profile_open_recordings_folder)
        rule.waitForText(R.string.profile_no_recordings_title)
    }
}
