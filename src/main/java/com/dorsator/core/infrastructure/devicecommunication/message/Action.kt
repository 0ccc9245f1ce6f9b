/*
 * Groups the message actions by feature under one sealed interface, so a `when` over Action can be
 * exhaustive across all six enum types. The syllable, personal-text and pitch enums list the same
 * seven names, yet their constants belong to distinct types and never compare equal.
 */
package com.dorsator.core.infrastructure.devicecommunication.message

sealed interface Action {

    enum class HandShakeAction: Action{
        HANDSHAKE
    }

    enum class NavigationAction: Action{
        NAVIGATION
    }

    enum class AssistanceAction: Action{
        PLAY_STOP,
        RHYTHM_LEVEL,
        BEAT_INTENSITY,
        TIME_SIGNATURE
    }

    enum class SyllableAction: Action{
        INTRO,
        LOADING,
        PHRASE_PRESENTATION,
        COUNTDOWN,
        SYLLABLE_PRESENTATION,
        SCORE_RESULT,
        ERROR
    }
    enum class PersonalTextAction: Action{
        INTRO,
        LOADING,
        PHRASE_PRESENTATION,
        COUNTDOWN,
        SYLLABLE_PRESENTATION,
        SCORE_RESULT,
        ERROR
    }

    enum class PitchAction: Action{
        INTRO,
        LOADING,
        PHRASE_PRESENTATION,
        COUNTDOWN,
        SYLLABLE_PRESENTATION,
        SCORE_RESULT,
        ERROR
    }
}
