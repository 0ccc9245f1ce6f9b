package com.dorsator.myimpulse.presentation

import android.content.Context
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Assistance: the intro can be skipped, and the menu still leads where it says after that; the
 * metronome plays and stops, tempo and vibration strength change and are kept, and the phone
 * vibrates on the beat when no watch is paired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AssistanceTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(
        SessionSeed.onboarded(
            SessionDataKey.RHYTHM_LEVEL to "MEDIUM",
            SessionDataKey.BEAT_INTENSITY to "MEDIUM",
        )
    ).around(rule)

    @Test
    fun skipIntroPlayStopAndKeepSettings() {
        rule.waitForRoute("home")
        rule.clickText(R.string.home_assistance_subtitle)
        rule.waitForRoute("assistance/intro")
        // "Do not show again", then enter: the intro is skipped from now on
        rule.clickOnScreen(hasContentDescription(rule.text(R.string.checkbox_unchecked)))
        rule.waitFor(hasContentDescription(rule.text(R.string.checkbox_checked)))
        rule.clickText(R.string.actions_enter)
        rule.waitForRoute("assistance/metronome")
        // The choice is stored in the background; the next route change reads it.
        rule.waitOnMain(10_000) { session(SessionDataKey.SKIP_ASSISTANCE_INTRO, false) }
        // The menu leads where it says while the new start screen is picked up
        rule.openMenuAndClick(R.string.menu_profile_progress)
        rule.waitForRoute("profile")
        rule.waitOnMain(10_000) { rule.mainViewModel().assistanceStartScreen.value == "assistance/metronome" }
        // and home's card now opens the metronome
        rule.clickOnScreen(hasContentDescription(rule.text(R.string.back_home)))
        rule.waitForRoute("home")
        rule.clickText(R.string.home_assistance_subtitle)
        rule.waitForRoute("assistance/metronome")

        // Tempo and vibration strength one step up each, kept in the session
        rule.clickOnScreen(hasContentDescription(rule.text(R.string.increase_slider_button, "RhythmLevel")))
        rule.waitOnMain(10_000) { session(SessionDataKey.RHYTHM_LEVEL, "") == "MODERATELY_FAST" }
        rule.clickOnScreen(hasContentDescription(rule.text(R.string.increase_slider_button, "BeatIntensity")))
        rule.waitOnMain(10_000) { session(SessionDataKey.BEAT_INTENSITY, "") == "STRONG" }

        // Play: with no watch paired the phone vibrates on the beat
        rule.clickText(R.string.assistance_play)
        rule.waitForText(R.string.assistance_pause)
        val vibrator = rule.activity.getSystemService(VibratorManager::class.java)?.defaultVibrator
            ?: rule.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val vibrated = { shadowOf(vibrator).milliseconds > 0 || shadowOf(vibrator).pattern != null }
        rule.waitUntil(10_000) { vibrated() }
        assertTrue(vibrated())

        // Stop
        rule.clickText(R.string.assistance_pause)
        rule.waitForText(R.string.assistance_play)
        assertEquals("MODERATELY_FAST", session(SessionDataKey.RHYTHM_LEVEL, ""))
    }
}
