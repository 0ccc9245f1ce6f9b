/*
 * Models each kind of message exchanged with a device node as a serializable sealed hierarchy that
 * pairs an action with a payload. Each subclass narrows both properties to matching types, so a
 * message can only carry the action and payload of its own kind.
 */
package com.dorsator.core.infrastructure.devicecommunication.message

import com.dorsator.core.infrastructure.devicecommunication.message.Action.AssistanceAction
import com.dorsator.core.infrastructure.devicecommunication.message.Action.HandShakeAction
import com.dorsator.core.infrastructure.devicecommunication.message.Action.NavigationAction
import com.dorsator.core.infrastructure.devicecommunication.message.Action.PersonalTextAction
import com.dorsator.core.infrastructure.devicecommunication.message.Action.PitchAction
import com.dorsator.core.infrastructure.devicecommunication.message.Action.SyllableAction
import com.dorsator.core.infrastructure.devicecommunication.message.Payload.AssistancePayload
import com.dorsator.core.infrastructure.devicecommunication.message.Payload.HandShakePayload
import com.dorsator.core.infrastructure.devicecommunication.message.Payload.NavigationPayload
import com.dorsator.core.infrastructure.devicecommunication.message.Payload.PersonalTextPayload
import com.dorsator.core.infrastructure.devicecommunication.message.Payload.PitchPayload
import com.dorsator.core.infrastructure.devicecommunication.message.Payload.SyllablePayload
import kotlinx.serialization.Serializable

/**
 * Subclasses pass no timestamp, so it takes the current wall-clock milliseconds when each message
 * is constructed.
 */
@Serializable
sealed class NodeMessage(val timestamp: Long = System.currentTimeMillis()) {
    /**
     * Every subclass overrides this with a narrower Action subtype.
     */
    abstract val action: Action
    abstract val payload: Payload

    /**
     * AssistanceAction goes only with AssistancePayload, and every other subclass keeps the same
     * one-to-one pairing.
     */
    @Serializable
    data class AssistanceMessage(
        override val action: AssistanceAction,
        override val payload: AssistancePayload,
    ) : NodeMessage()

    @Serializable
    data class HandShakeMessage(
        override val action: HandShakeAction,
        override val payload: HandShakePayload
    ) : NodeMessage()

    @Serializable
    data class NavigationMessage(
        override val action: NavigationAction,
        override val payload: NavigationPayload
    ) : NodeMessage()

    @Serializable
    data class PersonalTextMessage(
        override val action: PersonalTextAction,
        override val payload: PersonalTextPayload
    ) : NodeMessage()

    @Serializable
    data class PitchMessage(
        override val action: PitchAction,
        override val payload: PitchPayload
    ) : NodeMessage()

    /**
     * Data-class equality and copy use only action and payload, so two messages with equal fields
     * compare equal even when their timestamps differ.
     */
    @Serializable
    data class SyllableMessage(
        override val action: SyllableAction,
        override val payload: SyllablePayload
    ) : NodeMessage()
}
