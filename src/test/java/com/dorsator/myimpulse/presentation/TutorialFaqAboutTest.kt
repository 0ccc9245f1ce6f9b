/*
 * Walks an onboarded session, seeded as paired, through the tutorial, FAQ and About screens by way
 * of the drawer. The tutorial detail route is matched in its pattern form with the {activity}
 * placeholder, not with the chosen activity. The About screen's reset must change the stored
 * connectivity status from "paired" to "standalone".
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Tutorials (the video list and each activity's tutorial), FAQ (its items expand), About
 * (version, last update, reset watch sync).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TutorialFaqAboutTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(
        SessionSeed.onboarded(SessionDataKey.CONNECTIVITY_STATUS to "paired")
    ).around(rule)

    @Test
    fun tutorialFaqAndAbout() {
        rule.waitForRoute("home")

        rule.openMenuAndClick(R.string.menu_tutorial)
        rule.waitForRoute("tutorial/video")
        rule.clickText(R.string.tutorial_title_pitch)
        rule.waitForRoute("tutorial/activity/{activity}")
        rule.waitForText(R.string.tutorial_description_pitch)

        rule.openMenuAndClick(R.string.menu_faq)
        rule.waitForRoute("faq")
        rule.clickText(R.string.faq_question_1_title)
        rule.waitForText(R.string.faq_question_1_description)

        rule.openMenuAndClick(R.string.menu_about_app)
        rule.waitForRoute("about_app")
        rule.waitForText(R.string.about_app_version)
        rule.waitForText(R.string.about_app_last_update)
        rule.clickText(R.string.actions_reset_sync)
        rule.waitForText(R.string.about_app_sync_restarted)
        // The status is stored off the UI path, so it is polled on the main thread for up to
        // 10,000 ms before the exact value is asserted.
        rule.waitOnMain(10_000) { session(SessionDataKey.CONNECTIVITY_STATUS, "") == "standalone" }
        assertEquals("standalone", session(SessionDataKey.CONNECTIVITY_STATUS, ""))
    }
}
