package com.dorsator.myimpulse.presentation

import android.os.Environment
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorsator.myimpulse.R
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Profile: the answers, the challenges done per game and their scores show; with recordings but no
 * Files activity a toast says so; with no recordings, the no-recordings section shows.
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
}
