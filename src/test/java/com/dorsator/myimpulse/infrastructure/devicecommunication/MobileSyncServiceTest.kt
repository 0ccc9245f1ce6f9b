/*
 * Delivers hand-built MessageEvents to a MobileSyncService created by Robolectric and checks the
 * effects: pairing state in a DeviceConnectionManager built from the app modules, messages
 * published on the DataEventBus buses, and navigation done by a NavigationManager listening to the
 * navigation bus. Payloads are NodeMessage values encoded as UTF-8 JSON. The received helper
 * subscribes a listener around a single delivery. Its assertions rely on publishing finishing
 * before onMessageReceived returns.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication

import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import com.dorsator.core.di.DeviceCommunicatorModule
import com.dorsator.core.di.WearableCommunicationModule
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import com.dorsator.core.infrastructure.devicecommunication.message.RouteKeys
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.core.infrastructure.eventbus.EventBus
import com.dorsator.core.infrastructure.eventbus.EventKeys
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.di.DeviceConnectionManagerModule
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.infrastructure.navigationmanager.NavigationManager
import com.google.android.gms.wearable.MessageEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Messages from the watch, delivered as Play services delivers them: to the service that the
 * app's component injects.
 */
@RunWith(RobolectricTestRunner::class)
class MobileSyncServiceTest {

    /**
     * A getter, so the application is looked up again on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ImpulseApp

    /**
     * Lazily built once per test instance; create() runs the service's onCreate before any message
     * is delivered.
     */
    private val service by lazy { Robolectric.buildService(MobileSyncService::class.java).create().get() }

    /** The connection manager as the app's modules build it, over the app's session data. */
    private val connectionManager by lazy {
        // Built separately from the service, so pairing written by the service can only show here
        // through the shared session data.
        DeviceConnectionManagerModule.provideDeviceConnectionManager(
            DeviceCommunicatorModule.provideDeviceCommunicator(
                WearableCommunicationModule.provideWearableCommunication(app)
            ),
            app.sessionData
        )
    }

    /**
     * Only path, source node and data matter here; data defaults to empty, as the handshake paths
     * carry no payload.
     */
    private fun event(path: String, data: ByteArray = ByteArray(0), node: String = "watch-node") =
        object : MessageEvent {
            override fun getRequestId() = 0
            override fun getPath() = path
            override fun getSourceNodeId() = node
            override fun getData() = data
        }

    /**
     * Serialised with NodeMessage's own serializer, so the bytes are in the form the service
     * decodes.
     */
    private fun json(message: NodeMessage) =
        Json.encodeToString(NodeMessage.serializer(), message).toByteArray(Charsets.UTF_8)

    /**
     * Pairing completes asynchronously, so this polls every 20 ms for up to 10 s; on timeout it
     * returns false instead of throwing.
     */
    private fun awaitPairedWith(manager: DeviceConnectionManager, node: String) = runBlocking {
        withTimeoutOrNull(10_000) {
            while (!(manager.isPaired() && manager.getNodeId() == node)) delay(20)
            true
        } ?: false
    }

    /** Delivers the event and returns what the bus published under the key. */
    private fun received(bus: EventBus, key: EventKeys, event: MessageEvent): NodeMessage? {
        // Stays null when nothing is published under the key, which the dropped-path test relies
        // on.
        var received: NodeMessage? = null
        val listener: (NodeMessage) -> Unit = { received = it }
        // Subscribing before delivery and unsubscribing in finally keeps the listener out of later
        // tests, even when delivery throws.
        bus.subscribe(key, listener)
        try {
            service.onMessageReceived(event)
        } finally {
            bus.unsubscribe(key, listener)
        }
        return received
    }

    @Test
    fun `the service gets its handlers from the component`() {
        // Non-null handlers show the component's injection ran during create().
        assertNotNull(service.handShakeHandler)
        assertNotNull(service.commandHandler)
        assertNotNull(service.navigationHandler)
    }

    @Test
    fun `a watch asking to connect is marked paired with its node id`() {
        // Each pairing test uses its own node id, so pairing left in shared session data by
        // another test cannot satisfy the check.
        service.onMessageReceived(event("/handshake/receive-connection-from-smart-watch", node = "watch-receive"))
        assertTrue(awaitPairedWith(connectionManager, "watch-receive"))
    }

    @Test
    fun `a watch confirming the connection is marked paired with its node id`() {
        service.onMessageReceived(event("/handshake/confirmation-connection-from-smart-watch", node = "watch-confirm"))
        assertTrue(awaitPairedWith(connectionManager, "watch-confirm"))
    }

    @Test
    fun `watch commands for the assistance are published for the assistance screen`() {
        // The three assistance commands share one bus but each path publishes under its own key.
        val bus = DataEventBus.assistanceBus
        val playStop = received(
            bus, EventKeys.ASSISTANCE_PLAY_STOP,
            event("/command/assistance/play-stop", json(NodeMessage.AssistanceMessage(Action.AssistanceAction.PLAY_STOP, Payload.AssistancePayload(isPlaying = true))))
        ) as NodeMessage.AssistanceMessage
        // Each payload field round-trips: isPlaying here, then the rhythm level and beat intensity
        // below.
        assertEquals(true, playStop.payload.isPlaying)

        val rhythm = received(
            bus, EventKeys.ASSISTANCE_RHYTHM_LEVEL,
            event("/command/assistance/rhythm-level", json(NodeMessage.AssistanceMessage(Action.AssistanceAction.RHYTHM_LEVEL, Payload.AssistancePayload(rhythmLevel = RhythmLevel.entries.last()))))
        ) as NodeMessage.AssistanceMessage
        // The last RhythmLevel entry is used so the check holds whatever the enum's size.
        assertEquals(RhythmLevel.entries.last(), rhythm.payload.rhythmLevel)

        val intensity = received(
            bus, EventKeys.ASSISTANCE_BEAT_INTENSITY,
            event("/command/assistance/beat-intensity", json(NodeMessage.AssistanceMessage(Action.AssistanceAction.BEAT_INTENSITY, Payload.AssistancePayload(beatIntensity = BeatIntensity.STRONG))))
        ) as NodeMessage.AssistanceMessage
        assertEquals(BeatIntensity.STRONG, intensity.payload.beatIntensity)
    }

    /** Records where the controller goes, in place of the app's Compose screens. */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * A plain NavDestination; with Navigator's default navigate, the controller records each
         * destination as current without showing anything.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun `a watch navigation message is published and the navigation manager opens the screen`() {
        // Only the test navigator is added, with routes matching the app's, so RouteKeys map onto
        // the same route strings.
        val navController = NavHostController(app).apply {
            navigatorProvider.addNavigator(ScreenNavigator())
            graph = createGraph(startDestination = "home") {
                listOf("home", "assistance/metronome", "syllable_training/intro", "pitch_training/intro", "personal_text_training/intro")
                    .forEach { destination(NavDestinationBuilder(navigatorProvider[ScreenNavigator::class], it)) }
            }
        }
        // Not stored: constructing it is enough for it to hear NAVIGATE_TO on the bus.
        NavigationManager(navController, DataEventBus)

        val navigation = received(
            DataEventBus.navigationBus, EventKeys.NAVIGATE_TO,
            event("/navigation", json(NodeMessage.NavigationMessage(Action.NavigationAction.NAVIGATION, Payload.NavigationPayload(RouteKeys.PITCH))))
        ) as NodeMessage.NavigationMessage
        assertEquals(RouteKeys.PITCH, navigation.payload.route)
        // The navigation runs on the main looper, so the looper has to be idled before the current
        // destination changes.
        shadowOf(Looper.getMainLooper()).idle()
        // RouteKeys.PITCH resolves to the pitch training intro route.
        assertEquals("pitch_training/intro", navController.currentDestination?.route)

        // No test listener this time: only the NavigationManager's subscription moves the
        // controller.
        service.onMessageReceived(
            event("/navigation", json(NodeMessage.NavigationMessage(Action.NavigationAction.NAVIGATION, Payload.NavigationPayload(RouteKeys.ASSISTANCE))))
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("assistance/metronome", navController.currentDestination?.route)
    }

    @Test
    fun `messages on other paths are dropped`() {
        val message = json(NodeMessage.AssistanceMessage(Action.AssistanceAction.PLAY_STOP, Payload.AssistancePayload(isPlaying = true)))
        // An unknown command under /command/assistance and a known command under another prefix
        // both publish nothing.
        assertEquals(null, received(DataEventBus.assistanceBus, EventKeys.ASSISTANCE_PLAY_STOP, event("/command/assistance/time-signature", message)))
        assertEquals(null, received(DataEventBus.assistanceBus, EventKeys.ASSISTANCE_PLAY_STOP, event("/other/assistance/play-stop", message)))
    }
}
