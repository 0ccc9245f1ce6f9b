package com.dorsator.myimpulse.presentation

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * Onboarding: the four questions are answered and their choices saved to the profile; the
 * watch-sync step and the end lead to home, and a restart opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(
        SessionSeed(
            mapOf(
                SessionDataKey.AGREEMENTS_ACCEPTED to true,
                SessionDataKey.ONBOARDING_FINISHED to false,
                SessionDataKey.CURRENT_ONBOARDING_STEP to 0,
            )
        )
    ).around(rule)

    @Test
    fun questionsSavedThenHomeAndRestartOpensHome() {
        rule.waitForRoute("onboarding")
        // No Play services here: the app says the watch is not available (the dialog's button reads
        // as the onboarding dialog's, so it is closed first).
        rule.waitForText(R.string.wearable_api_not_available_title)
        rule.clickText(R.string.actions_understood)
        rule.clickText(R.string.actions_start)

        val buttons = setOf(rule.text(R.string.actions_back), rule.text(R.string.actions_continue))
        val chosen = mutableListOf<String>()
        // The first answer option: a clickable node whose text is not one of the two buttons
        fun firstOption(): String? = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
            .firstOrNull { it.isNotBlank() && it !in buttons }
        repeat(4) {
            // Each question loads in the background: wait until its options replace the last ones
            rule.waitUntil(30_000) { firstOption().let { it != null && it !in chosen } }
            val optionText = firstOption()!!
            chosen += optionText
            rule.clickOnScreen(hasText(optionText))
            rule.clickText(R.string.actions_continue)
        }
        // After the last question, the final dialog
        rule.clickText(R.string.onboarding_dialog_button)
        // Profile filled, watch sync, completed
        rule.waitForText(R.string.onboarding_profile_filled_description)
        rule.clickText(R.string.actions_continue)
        rule.waitForText(R.string.onboarding_watch_sync_description)
        rule.clickText(R.string.actions_continue)
        rule.waitForText(R.string.onboarding_completed_description)
        rule.clickText(R.string.actions_continue)
        rule.waitForRoute("home")
        // Stored in the background as home opens
        rule.waitOnMain(10_000) { session(SessionDataKey.ONBOARDING_FINISHED, false) }

        // The answers are in the profile details
        rule.openMenuAndClick(R.string.menu_profile_progress)
        rule.clickText(R.string.profile_impulse_profile)
        chosen.forEach { rule.waitFor(hasText(it)) }

        // A restart opens home
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            scenario.onActivity {
                assertEquals("home", ViewModelProvider(it)[MainViewModel::class.java].startDestination.value)
            }
        }
    }
}
