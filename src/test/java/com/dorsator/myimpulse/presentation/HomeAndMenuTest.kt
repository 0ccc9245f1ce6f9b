/*
 * Uses an onboarded session to check navigation by route strings. Each home card must reach its
 * route, and Back must then return to home. The drawer entries are then chained one after another.
 * A menu jump away from a personal-text editor holding typed text must wait behind its exit dialog
 * until Exit is clicked.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import com.dorsator.myimpulse.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home and menu: each feature card opens its feature; the drawer's entries navigate; Back leaves
 * a feature or a menu destination for home; leaving a running activity through the menu asks for
 * confirmation first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeAndMenuTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The seed is the outer rule, so the session exists before MainActivity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SessionSeed.onboarded()).around(rule)

    @Test
    fun cardsAndDrawerNavigate() {
        rule.waitForRoute("home")
        // Each pair is a card's subtitle string and the route it must open; home is awaited again
        // after Back before the next card is tried.
        listOf(
            R.string.home_assistance_subtitle to "assistance/intro",
            R.string.home_syllable_subtitle to "syllable_training/intro",
            R.string.home_pitch_subtitle to "pitch_training/intro",
            R.string.home_personal_text_subtitle to "personal_text_training/intro",
        ).forEach { (card, route) ->
            rule.clickText(card)
            rule.waitForRoute(route)
            rule.pressBack()
            rule.waitForRoute("home")
        }

        // No Back is pressed between entries, so each entry is opened from the previous menu
        // destination rather than from home.
        listOf(
            R.string.menu_faq to "faq",
            R.string.menu_about_app to "about_app",
            R.string.menu_profile_progress to "profile",
            R.string.menu_tutorial to "tutorial/video",
            R.string.menu_agreements to "agreements",
        ).forEach { (entry, route) ->
            rule.openMenuAndClick(entry)
            rule.waitForRoute(route)
        }
        // Home stays under a menu destination
        rule.pressBack()
        rule.waitForRoute("home")
    }

    @Test
    fun leavingARunningActivityThroughTheMenuAsksFirst() {
        rule.waitForRoute("home")
        rule.clickText(R.string.home_personal_text_subtitle)
        rule.clickText(R.string.actions_enter)
        // Waiting for a node with a set-text action confirms the editor is composed before text is
        // typed into it.
        rule.waitFor(hasSetTextAction())
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Hola")
        // The route is captured while the editor shows, so the assertion below proves the menu
        // click did not navigate before the dialog was answered.
        val editorRoute = rule.mainViewModel().currentRoute.value

        rule.openMenuAndClick(R.string.menu_faq)
        rule.waitForText(R.string.training_personal_text_editor_exit_dialog_title)
        assertEquals(editorRoute, rule.mainViewModel().currentRoute.value)
        rule.clickText(R.string.actions_exit)
        rule.waitForRoute("faq")
    }
}
