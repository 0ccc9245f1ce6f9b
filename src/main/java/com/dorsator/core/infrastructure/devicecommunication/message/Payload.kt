/*
 * Defines a closed set of payload variants that kotlinx.serialization handles polymorphically, so
 * a class discriminator in the encoded form selects which subclass is decoded.
 */
package com.dorsator.core.infrastructure.devicecommunication.message

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import kotlinx.serialization.Serializable

@Serializable
sealed class Payload {
    /**
     * Carries no fields, so its type alone conveys the message.
     */
    @Serializable
    data object HandShakePayload : Payload()

    /**
     * Every field has a default, as in the pitch, personal-text and assistance payloads, so
     * decoding accepts input that omits any of them.
     */
    @Serializable
    data class SyllablePayload(
        val countDown: Int? = null,
        val syllable: String? = null,
        val result: Int? = null,
    ) : Payload()

    @Serializable
    data class PitchPayload(
        val countDown: Int? = null,
        val syllable: String? = null,
        val result: Int? = null,
        val beatIntensity: BeatIntensity? = null,
    ) : Payload()

    @Serializable
    data class PersonalTextPayload(
        val countDown: Int? = null,
        val syllable: String? = null,
        val beatIntensity: BeatIntensity? = null,
        val shouldPlayBeat: Boolean = false,
    ) : Payload()

    /**
     * The route has no default, so decoding fails when it is absent.
     */
    @Serializable
    data class NavigationPayload(
        val route: RouteKeys,
    ) : Payload()

    @Serializable
    data class AssistancePayload(
        val isPlaying: Boolean? = null,
        val rhythmLevel: RhythmLevel? = null,
        val beatIntensity: BeatIntensity? = null,
    ) : Payload()
}
