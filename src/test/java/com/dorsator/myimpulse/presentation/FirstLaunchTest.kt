/*
 * Runs MainActivity under Robolectric at SDK 35 from a first-launch session seed, and checks
 * through the shared rule helpers that the welcome route shows and that one Continue click moves
 * navigation to the onboarding route.
 */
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
 * First launch: the splash gives way to the welcome screen; accepting the agreements leads to
 * onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirstLaunchTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain makes the seed the outer rule, so the session is written before the compose rule
     * launches MainActivity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SessionSeed.firstLaunch()).around(rule)

    @Test
    fun welcomeThenOnboarding() {
        rule.waitForText(R.string.welcome_app_description)
        rule.waitForRoute("welcome")
        rule.clickText(R.string.actions_continue)
        rule.waitForText(R.string.onboarding_intro_description)
        rule.waitForRoute("onboarding")
    }
}
