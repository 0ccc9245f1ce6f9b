/*
 * Builds randomized sample domain objects for previews and tests: levels, syllable tokens,
 * phrases, challenges, a user profile, a profile question and a pair of string resources. The
 * phrase helper splits its text with SpanishSyllabifier and hands the syllables to the token
 * helper. The profile helper fills both of its completed-challenge lists through the challenge
 * list helper. Because scores, intensities, completion times and the selected option are drawn
 * from Random, two calls with the same arguments can return different objects.
 */
package com.dorsator.myimpulse.presentation.screens.utils

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.profile.ProfileAnswerOption
import com.dorsator.core.domain.model.profile.ProfileQuestion
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.profile.UserProfileData
import com.dorsator.core.domain.model.profile.UserQuestionResponse
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.Level
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.core.domain.model.training.Token
import com.dorsator.core.domain.model.training.TokenType
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.SpanishSyllabifier
import java.time.Instant
import java.util.Date
import kotlin.random.Random

/**
 * Levels are numbered from 1, so 3 gives ids "test-id-1" to "test-id-3" with identifiers "1" to
 * "3"; zero or a negative count yields an empty list.
 */
fun createTestLevels(numberOfLevels: Int, gameId: GameId): List<Level> {
    return (1..numberOfLevels).map {
        Level(
            id = "test-id-$it",
            identifier = it.toString(),
            gameId = gameId,
            challenges = emptyList(),
            difficulty = DifficultyLevel.MEDIUM
        )
    }
}

/**
 * Each syllable gets its own random BeatIntensity, so the same syllables can produce different
 * tokens on every call.
 */
fun createTestSyllableTokens(syllables: List<String>): MutableList<Token> {
    val possibleIntensities = BeatIntensity.entries.toTypedArray()
    return syllables.map { syllable ->
        Token(type = TokenType.SYLLABLE, content = syllable, intensity = possibleIntensities[Random.nextInt(
            possibleIntensities.size)])
    }.toMutableList()
}

/**
 * There is one SYLLABLE token per syllable that SpanishSyllabifier returns. The id is always
 * "test-id", so phrases built here share one id, and the audio path embeds the raw phrase text.
 */
fun createTestPhrase(phrase: String, score: PhraseScore = PhraseScore.GOOD): Phrase {
    val syllables = SpanishSyllabifier.splitIntoSyllables(phrase)
    return Phrase(
        id = "test-id",
        challengeIdentifier = "1",
        fullText = phrase,
        tokens = createTestSyllableTokens(syllables),
        audioPath = "audio/to/${phrase}.m4a",
        score = score
    )
}

/**
 * Ids run from 1 instead of 0 because of inc, so the default count of 3 gives challenges "1", "2"
 * and "3".
 */
fun createTestChallenges(count: Int = 3): List<Challenge> {
    return List(count) {
        createTestChallenge(it.inc().toString())
    }
}

/**
 * The given id is also used as the identifier and the level identifier. averageScore picks OK, BAD
 * or GOOD with equal odds.
 */
fun createTestChallenge(id : String = "1") : Challenge{
    // The upper bound is exclusive, so the completion time falls between 5 and 14 seconds.
    return Challenge(
        id = id,
        identifier = id,
        levelIdentifier = id,
        title = "palabras fricativas /s/",
        description = "Esto es una descripción",
        completionTimeSecs = Random.nextInt(5, 15),
        phrases = emptyList(),
        completedAt = Instant.now(),
        averageScore = when(Random.nextInt(3)){
            0 -> PhraseScore.OK
            1 -> PhraseScore.BAD
            else -> PhraseScore.GOOD
        }
    )
}

/**
 * Questions and answers are paired by index, so both lists must stay the same length and order.
 */
fun createTestProfile(): UserProfileData {
    val questions = listOf(
        "¿cuál es la causa de tu dificultad en el habla?",
        "¿cómo describirías tu grado de dificultad?",
        "¿cómo influye tu comunicación en tu día a día?",
        "¿cuál es tu objetivo con la app de Impulse?",
    )
    val answers = listOf(
        "tartamudez /disfemia/ o habla rápida /taquifemia/",
        "Leve",
        "raramente encuentro obstáculos en mis conversaciones",
        "me siento seguro y confiado con mi comunicación verbal",
    )

    // installationDate is the current time in epoch milliseconds. The two challenge lists come
    // from separate calls, so their random scores and times differ.
    return UserProfileData(
        installationDate = Date().time,
        responses = mutableListOf(
            UserQuestionResponse(questions[0], answers[0]),
            UserQuestionResponse(questions[1], answers[1]),
            UserQuestionResponse(questions[2], answers[2]),
            UserQuestionResponse(questions[3], answers[3]),
        ),
        completedSyllableChallenges = createTestChallenges(),
        completedPitchChallenges = createTestChallenges(),
        1,
        emptyMap()
    )
}
/**
 * The selected index is drawn from 0 to 2, so an option is selected only when it falls below n.
 * For example, n = 2 with a draw of 2 leaves no option selected. An n above 5 runs past the
 * options list and throws.
 */
fun createTestProfileQuestion(n : Int = 4, withDescription : Boolean = false): ProfileQuestion {
    val selected = Random.nextInt(3)
    val options = listOf(
        "tartamudez /disfemia/ o habla rápida /taquifemia/",
        "Leve",
        "raramente encuentro obstáculos en mis conversaciones",
        "me siento seguro y confiado con mi comunicación verbal",
        "busco mejorar significativamente mi forma de expresarme",
    )
    return ProfileQuestion(
        id = "X",
        type = ProfileQuestionType.REASON,
        text = "¿cómo describirías tu grado de dificultad?",
        options = (0 until n).map { i ->
            ProfileAnswerOption(
                id = "$i",
                text = options[i],
                isSelected = selected == i,
                description = if (withDescription) "description $i" else null
            )
        }
    )
}

/**
 * Returns resource ids, in the order syllable then pitch.
 */
fun createTestBottomSelectorTexts() = listOf(
    R.string.profile_syllable_title,
    R.string.profile_pitch_title,
)
