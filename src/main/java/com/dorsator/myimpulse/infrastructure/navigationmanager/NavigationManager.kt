/*
 * Listens on the shared navigation bus and turns each incoming route key into a navigation on the
 * given NavHostController. The subscription starts in init, so events can arrive as soon as the
 * object exists. Each event is cast to a navigation message and dispatched onto the main thread,
 * where its route key selects a destination route string. Keys with no mapping are dropped.
 * unsubscribe detaches the same handler reference from the bus.
 */
package com.dorsator.myimpulse.infrastructure.navigationmanager

import android.util.Log
import androidx.navigation.NavHostController
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.RouteKeys
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.core.infrastructure.eventbus.EventKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationManager(navController: NavHostController, private val dataEventBus: DataEventBus) {
    private val navController: NavHostController
    /**
     * Bound to the main dispatcher, so bus events published from any thread reach the
     * NavController on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        Log.d("NavigationManager", "init")
        this.navController = navController
        dataEventBus.navigationBus.subscribe(EventKeys.NAVIGATE_TO, ::navigateTo)
    }

    /** The bus outlives the activity: its NavController must not be driven after it is gone. */
    fun unsubscribe() = dataEventBus.navigationBus.unsubscribe(EventKeys.NAVIGATE_TO, ::navigateTo)

    private fun navigateTo(nodeMessage: NodeMessage) {
        // The cast throws for any other NodeMessage subtype sent under this key. After it
        // succeeds, the smart cast lets the code below read payload directly.
        Log.d("NavigationManager", "navigateTo: " + (nodeMessage as NodeMessage.NavigationMessage).payload.route)

        coroutineScope.launch {
            // Only the five listed keys navigate; any other route key leaves the current
            // destination unchanged.
            when (nodeMessage.payload.route) {
                RouteKeys.HOME -> navController.navigate("home")
                RouteKeys.ASSISTANCE -> navController.navigate("assistance/metronome")
                RouteKeys.SYLLABLE -> navController.navigate("syllable_training/intro")
                RouteKeys.PITCH -> navController.navigate("pitch_training/intro")
                RouteKeys.PERSONAL_TEXT -> navController.navigate("personal_text_training/intro")
                else -> {}
            }
        }
    }
}
