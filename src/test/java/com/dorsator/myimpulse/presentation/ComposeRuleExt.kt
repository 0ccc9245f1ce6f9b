package com.dorsator.myimpulse.presentation

import androidx.annotation.StringRes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

private const val TIMEOUT = 30_000L

/** Waits for the work ImpulseApp's start launches on its application scope (the seeding among it). */
fun ImpulseApp.awaitStart(timeoutMs: Long = 120_000) = runBlocking {
    val scope = ReflectionHelpers.getField<CoroutineScope>(this@awaitStart, "applicationScope")
    withTimeout(timeoutMs) { scope.coroutineContext[Job]!!.children.toList().joinAll() }
}

/**
 * Seeds the database again, as a first start does: impulse.realm (in the working directory) and the
 * session store outlive each test in the test JVM, so a challenge one test completes would stay
 * completed for the next.
 */
fun reseedDatabase() {
    val app = ApplicationProvider.getApplicationContext<ImpulseApp>()
    app.awaitStart()
    runBlocking { app.sessionData.write(SessionDataKey.DATABASE_LOADED, false) }
    app.onCreate()
    app.awaitStart()
}

/**
 * Seeds the database afresh and writes session values before MainActivity starts, so each test
 * picks where the app begins (the session store lives as long as the test JVM).
 */
class SessionSeed(private val values: Map<SessionDataKey, Any>) : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            reseedDatabase()
            val app = ApplicationProvider.getApplicationContext<ImpulseApp>()
            runBlocking { values.forEach { (key, value) -> app.sessionData.write(key, value) } }
            base.evaluate()
        }
    }

    companion object {
        private val introsShown = mapOf(
            SessionDataKey.SKIP_ASSISTANCE_INTRO to false,
            SessionDataKey.SKIP_SYLLABLE_INTRO to false,
            SessionDataKey.SKIP_PITCH_INTRO to false,
            SessionDataKey.SKIP_PERSONAL_TEXT_INTRO to false,
        )

        fun firstLaunch() = SessionSeed(
            introsShown + mapOf(
                SessionDataKey.AGREEMENTS_ACCEPTED to false,
                SessionDataKey.ONBOARDING_FINISHED to false,
                SessionDataKey.CURRENT_ONBOARDING_STEP to 0,
            )
        )

        fun onboarded(vararg extra: Pair<SessionDataKey, Any>) = SessionSeed(
            introsShown + mapOf(
                SessionDataKey.AGREEMENTS_ACCEPTED to true,
                SessionDataKey.ONBOARDING_FINISHED to true,
                SessionDataKey.CONNECTIVITY_STATUS to "standalone",
            ) + extra
        )
    }
}

fun MainRule.text(@StringRes id: Int, vararg args: Any): String = activity.getString(id, *args)

/**
 * Nodes of the drawer stay composed while it is closed, off the left edge of the screen. Nodes
 * below the fold of a scrolling column count as shown: clicks scroll them into view first.
 */
fun SemanticsNode.isOnScreen() = positionInRoot.x >= 0f

@OptIn(ExperimentalTestApi::class)
fun MainRule.waitFor(matcher: SemanticsMatcher) {
    waitOnMain(TIMEOUT) { onAllNodes(matcher).fetchSemanticsNodes().any { it.isOnScreen() } }
}

/** Waits until a node on screen shows the given string (the start loads data in the background). */
fun MainRule.waitForText(@StringRes id: Int, vararg args: Any) =
    waitFor(hasText(text(id, *args), substring = true))

fun MainRule.clickOnScreen(matcher: SemanticsMatcher) {
    waitFor(matcher)
    val nodes = onAllNodes(matcher).fetchSemanticsNodes()
    // A node that can be clicked first, then any node on screen
    val index = nodes.indexOfFirst { it.isOnScreen() && SemanticsActions.OnClick in it.config }
        .takeIf { it >= 0 } ?: nodes.indexOfFirst { it.isOnScreen() }
    val node = onAllNodes(matcher)[index]
    // Only nodes inside a scrolling container can be scrolled to
    runCatching { node.performScrollTo() }
    // The click action itself, so that a drawer still moving or a button laid over the scrolled
    // content does not take the touch
    if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) {
        node.performSemanticsAction(SemanticsActions.OnClick)
    } else {
        node.performClick()
    }
    waitForIdle()
}

fun MainRule.clickText(@StringRes id: Int, vararg args: Any) =
    clickOnScreen(hasText(text(id, *args)))

fun MainRule.openMenuAndClick(@StringRes entry: Int) {
    clickOnScreen(hasContentDescription(text(R.string.open_menu)))
    clickText(entry)
    // The drawer closes itself: wait until its entry has left the screen
    waitOnMain(TIMEOUT) { onAllNodes(hasText(text(entry))).fetchSemanticsNodes().none { it.isOnScreen() } }
}

fun MainRule.mainViewModel(): MainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]

/** Waits until MainActivity reports the route as the one shown. */
fun MainRule.waitForRoute(route: String) {
    waitOnMain(TIMEOUT) { mainViewModel().currentRoute.value == route }
    assertEquals(route, mainViewModel().currentRoute.value)
}

fun MainRule.pressBack() {
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}

/**
 * waitUntil that also runs the main looper: work resumed on Dispatchers.Main, such as a view model's
 * session write, runs only there, and waitUntil alone only sleeps between its checks.
 */
fun MainRule.waitOnMain(timeoutMs: Long, condition: () -> Boolean) =
    waitUntil(timeoutMs) { ShadowLooper.idleMainLooper(); condition() }

fun <T> session(key: SessionDataKey, default: T): T =
    runBlocking { ApplicationProvider.getApplicationContext<ImpulseApp>().sessionData.read(key, default) }
