/*
 * Hands MobileSyncService a hand-built MessageEvent carrying a serialized navigation message and
 * checks that MainActivity's route follows it. The service is built by Robolectric beside the
 * activity that the compose rule launched, and its onMessageReceived is called on the UI thread.
 * Two messages are sent in turn, ASSISTANCE and then HOME, each awaited before the next.
 */
package com.dorsator.myimpulse.presentation

import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import com.dorsator.core.infrastructure.devicecommunication.message.RouteKeys
import com.dorsator.myimpulse.infrastructure.devicecommunication.MobileSyncService
import com.google.android.gms.wearable.MessageEvent
import kotlinx.serialization.json.Json
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Watch navigation: a navigation message delivered to MobileSyncService moves MainActivity to that
 * feature's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WatchNavigationTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SessionSeed.onboarded()).around(rule)

    /**
     * Builds the event the wearable layer would deliver: the NodeMessage is encoded with its
     * kotlinx serializer as UTF-8 JSON bytes on the /navigation path, with a fixed request id and
     * source node id.
     */
    private fun navigationEvent(route: RouteKeys) = object : MessageEvent {
        override fun getData() = Json.encodeToString(
            NodeMessage.serializer(),
            NodeMessage.NavigationMessage(Action.NavigationAction.NAVIGATION, Payload.NavigationPayload(route))
        ).toByteArray(Charsets.UTF_8)

        override fun getPath() = "/navigation"
        override fun getRequestId() = 1
        override fun getSourceNodeId() = "watch"
    }

    @Test
    fun watchMessageNavigates() {
        rule.waitForRoute("home")
        // create() runs the service's onCreate, so it is ready before any message is handed to it.
        val service = Robolectric.buildService(MobileSyncService::class.java).create().get()

        // ASSISTANCE from the watch must land on the metronome route, not on the intro route that
        // the home card opens.
        rule.runOnUiThread { service.onMessageReceived(navigationEvent(RouteKeys.ASSISTANCE)) }
        rule.waitForRoute("assistance/metronome")

        rule.runOnUiThread { service.onMessageReceived(navigationEvent(RouteKeys.HOME)) }
        rule.waitForRoute("home")
    }
}
