/*
 * Defines the string constants used as message paths, capability names and launch URIs, grouped
 * into nested objects by topic. Most groups build their values from a private base segment with a
 * leading slash, so the constants are full paths such as "/command/pitch/count-down". Each nested
 * group also exposes a public *_PREFIX holding only its last segment, without the slash.
 */
package com.dorsator.core.infrastructure.devicecommunication

object CommunicationPathsKeys {
    const val URI_MARKET_IMPULSE = "market://details?id=com.dorsator.impulse"
    const val URI_REMOTE_LAUNCH_APP = "myimpulse://*/remote-launch-app"

    const val MOBILE_CAPABILITY = "mobile-capability"
    const val WEAR_CAPABILITY = "wear-capability"

    const val PAIRED = "paired"
    const val STANDALONE = "standalone"

    object Handshake {
        /**
         * Private, so only the composed paths and the slash-less HANDSHAKE_PREFIX are visible
         * outside this object; for example, RECEIVE_CONNECTION_FROM_MOBILE resolves to
         * "/handshake/receive-connection-from-mobile".
         */
        private const val HANDSHAKE = "/handshake"
        const val HANDSHAKE_PREFIX = "handshake"
        const val RECEIVE_CONNECTION_FROM_SMART_WATCH = "$HANDSHAKE/receive-connection-from-smart-watch"
        const val RECEIVE_CONNECTION_FROM_MOBILE = "$HANDSHAKE/receive-connection-from-mobile"
        const val CONFIRMATION_CONNECTION_FROM_SMART_WATCH = "$HANDSHAKE/confirmation-connection-from-smart-watch"
        const val CONFIRMATION_CONNECTION_FROM_MOBILE = "$HANDSHAKE/confirmation-connection-from-mobile"
    }

    object Command {
        private const val COMMAND = "/command"
        const val COMMAND_PREFIX = "command"

        object Assistance {
            /**
             * Reads the enclosing object's private COMMAND, so this is "/command/assistance";
             * ASSISTANCE_PREFIX is only "assistance", not a two-segment prefix.
             */
            private const val ASSISTANCE = "$COMMAND/assistance"
            const val ASSISTANCE_PREFIX = "assistance"
            const val RHYTHM_LEVEL = "$ASSISTANCE/rhythm-level"
            const val BEAT_INTENSITY = "$ASSISTANCE/beat-intensity"
            const val TIME_SIGNATURE = "$ASSISTANCE/time-signature"
            const val PLAY_STOP = "$ASSISTANCE/play-stop"
        }

        object Syllable {
            private const val SYLLABLE = "$COMMAND/syllable"
            const val SYLLABLE_PREFIX = "syllable"
            const val PHRASE_PRESENTATION = "$SYLLABLE/phrase-presentation"
            const val SYLLABLE_PRESENTATION = "$SYLLABLE/syllable-presentation"
            /**
             * Syllable, Pitch and PersonalText reuse the same leaf names, so their constants
             * differ only in the group segment: "/command/syllable/intro" versus
             * "/command/pitch/intro".
             */
            const val INTRO = "$SYLLABLE/intro"
            const val LOADING = "$SYLLABLE/loading"
            const val COUNT_DOWN = "$SYLLABLE/count-down"
            /**
             * The value ends in "result", not "score-result", here and in the sibling groups.
             */
            const val SCORE_RESULT = "$SYLLABLE/result"
            const val ERROR = "$SYLLABLE/error"
        }

        object Pitch {
            private const val PITCH = "$COMMAND/pitch"
            const val PITCH_PREFIX = "pitch"
            const val PHRASE_PRESENTATION = "$PITCH/phrase-presentation"
            const val SYLLABLE_PRESENTATION = "$PITCH/syllable-presentation"
            const val INTRO = "$PITCH/intro"
            const val LOADING = "$PITCH/loading"
            const val COUNT_DOWN = "$PITCH/count-down"
            const val SCORE_RESULT = "$PITCH/result"
            const val ERROR = "$PITCH/error"
        }

        object PersonalText {
            private const val PERSONAL_TEXT = "$COMMAND/personal-text"
            const val PERSONAL_TEXT_PREFIX = "personal-text"
            const val SYLLABLE_PRESENTATION = "$PERSONAL_TEXT/syllable-presentation"
            const val INTRO = "$PERSONAL_TEXT/intro"
            const val LOADING = "$PERSONAL_TEXT/loading"
            const val COUNT_DOWN = "$PERSONAL_TEXT/count-down"
            const val SCORE_RESULT = "$PERSONAL_TEXT/result"
            const val ERROR = "$PERSONAL_TEXT/error"
        }
    }

    object Navigation {
        /**
         * Unlike the other base segments, this one is public and has no sub-paths composed from
         * it.
         */
        const val NAVIGATION = "/navigation"
        const val NAVIGATION_PREFIX = "navigation"
    }
}
