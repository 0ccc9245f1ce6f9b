/*
 * Holds every route as a compile-time string constant, grouped into nested objects per subgraph.
 * Each child route is its subgraph's BASE plus a suffix, so equal suffixes never collide across
 * subgraphs.
 */
package com.dorsator.myimpulse.presentation.navigation

//음성 과 관련한 라우트 경로를 상수로 관리
object Route {
    // 경로 상수들
    const val HOME = "home"
    const val ONBOARDING = "onboarding"
    const val WELCOME = "welcome"
    const val AGREEMENTS = "agreements"
    const val FAQ = "faq"
    const val PROFILE = "profile"
    const val ABOUT_APP = "about_app"

    // 연습 하위 그래프 상수
    object PitchTraining {
        const val BASE = "pitch_training"
        const val INTRO = "$BASE/intro"
        /**
         * Brace names are Navigation argument placeholders filled by callers, e.g.
         * pitch_training/levels?levelIdentifier=2&challengeIdentifier=5.
         */
        const val LEVELS =
            "$BASE/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}"
        const val CHALLENGE_RUN = "$BASE/levels/{levelId}/challenge/{challengeId}/run"
    }

    // 연습 하위 그래프 상수
    object SyllableTraining {
        const val BASE = "syllable_training"
        const val INTRO = "$BASE/intro"
        /**
         * Same shapes as PitchTraining; only the BASE prefix differs.
         */
        const val LEVELS =
            "$BASE/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}"
        const val CHALLENGE_RUN = "$BASE/levels/{levelId}/challenge/{challengeId}/run"
    }

    //튜토리얼에 관한 경로
    object Tutorial{
        const val BASE = "tutorial"
        const val ACTIVITY = "$BASE/activity/{activity}"
        const val VIDEO = "$BASE/video"
    }

    //핵심어 연습에 관한 경로
    object PersonalTextTraining {
        const val BASE = "personal_text_training"
        const val INTRO = "$BASE/intro"
        const val PERSONAL_TEXT_RUN = "$BASE/personal_text_run"
    }

    object Assistance{
        const val BASE = "assistance"
        const val INTRO = "$BASE/intro"
        const val METRONOME = "$BASE/metronome"
    }
}
