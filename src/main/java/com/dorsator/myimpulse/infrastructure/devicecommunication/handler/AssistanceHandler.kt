/*
 * Sends assistance command messages to the action registered for their exact path. All three
 * actions share the one event bus passed into this handler.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler

import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.ActionHandler
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.assistance.BeatIntensityAction
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.assistance.PlayStopAction
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.assistance.RhythmLevelAction
import com.google.android.gms.wearable.MessageEvent
import javax.inject.Inject

class AssistanceHandler @Inject constructor(
    dataEventBus: DataEventBus
) : MessageHandler
{
    // Built once for each handler instance, so each action object is reused for every message that
    // has its path.
    private val actionMap: Map<String, ActionHandler> = mapOf(
        "/command/assistance/play-stop" to PlayStopAction(dataEventBus),
        "/command/assistance/rhythm-level" to RhythmLevelAction(dataEventBus),
        "/command/assistance/beat-intensity" to BeatIntensityAction(dataEventBus)
    )

    override operator fun invoke(messageEvent: MessageEvent) {
        // A path that is not in the map, including one that differs only in case or has a trailing
        // slash, is dropped without error.
        actionMap[messageEvent.path]?.invoke(messageEvent)
    }
}
