/*
 * Turns the level assets and the fixed profile and difficulty lists into Realm objects, each batch
 * in a single blocking write transaction on the injected Realm. A game's JSON is decoded into
 * Level, Challenge and Phrase values and copied as a tree: each RealmLevel holds its challenges,
 * each challenge its phrases and each phrase its tokens, and every child also records its parent's
 * identifier. Nothing here checks for rows already stored, so cleanDb is the way to start from
 * empty before loading again.
 */
package com.dorsator.core.data.datasource.local.realm

import android.content.Context
import com.dorsator.core.data.datasource.local.realm.models.RealmChallenge
import com.dorsator.core.data.datasource.local.realm.models.RealmGameDifficultyLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmPhrase
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileAnswerOption
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileQuestion
import com.dorsator.core.data.datasource.local.realm.models.RealmToken
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.TokenType
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.toRealmList
import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.mongodb.kbson.BsonObjectId

/**
 * Seeds the Realm on the first start: the levels of each game from the assets
 * levels/<game>.json, the profile questions and each game's difficulty. Every stored level,
 * challenge and phrase gets a new unique id, since the screens look them up by id.
 */
class DataLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val realm: Realm
) {

    /**
     * deleteAll removes the objects of every class in the schema, not just the seeded ones, and
     * writeBlocking holds the calling thread until the transaction commits.
     */
    fun cleanDb() {
        realm.writeBlocking { deleteAll() }
    }

    /**
     * Reads the JSON array of levels of the game and stores it; gameId holds GameId.name, which is
     * what the repositories query.
     */
    fun loadLevelsFromAssets(gameId: GameId) {
        // The asset name is the lowercased enum name, so a game FOO reads levels/foo.json; a
        // missing asset makes open throw before anything is written, and use closes the reader.
        val json = context.assets.open("levels/${gameId.name.lowercase()}.json").bufferedReader()
            .use { it.readText() }
        // The default Json instance is strict, so a key that the decoded classes do not declare
        // fails decoding here.
        val levels = Json.decodeFromString<List<Level>>(json)

        // If any copy throws, writeBlocking cancels the transaction, so a game's levels are stored
        // all or none.
        realm.writeBlocking {
            levels.forEach { level ->
                copyToRealm(RealmLevel().apply {
                    id = newId()
                    identifier = level.identifier
                    this.gameId = gameId.name
                    difficulty = level.difficulty
                    // Challenges get the level's identifier, not its new id, as their link back.
                    challenges = level.challenges.map { it.toRealm(level.identifier) }.toRealmList()
                })
            }
        }
    }

    /**
     * One question per ProfileQuestionType, keys being string-resource names. The difficulty
     * options go from mild to severe: onboarding maps the selected index to the game difficulty.
     */
    fun initializeProfile() {
        val questions = listOf(
            question(
                ProfileQuestionType.REASON, "question_reason",
                "answer_reason_parkinson", "answer_reason_brain_accident",
                "answer_reason_disfluency", "answer_reason_other"
            ),
            question(
                ProfileQuestionType.SPEECH_DIFFICULTY, "question_speech_difficulty",
                "answer_difficulty_mild", "answer_difficulty_moderate", "answer_difficulty_severe",
                withDescriptions = true
            ),
            question(
                ProfileQuestionType.COMMUNICATION_IMPACT, "question_daily_communication_impact",
                "answer_impact_often_facilitate_speech", "answer_impact_sometimes_challenges",
                "answer_impact_rarely_obstacles"
            ),
            question(
                ProfileQuestionType.GOAL, "question_goal",
                "answer_goal_improve_expression", "answer_goal_refine_speech",
                "answer_goal_confident_communication"
            )
        )

        realm.writeBlocking {
            questions.forEach { copyToRealm(it) }
        }
    }

    /**
     * Every game starts at EASY.
     */
    fun initializeGameDifficultyLevel() {
        realm.writeBlocking {
            // One row per GameId constant, in declaration order.
            GameId.entries.forEach { game ->
                copyToRealm(RealmGameDifficultyLevel().apply {
                    gameId = game.name
                    difficultyLevel = DifficultyLevel.EASY.level
                })
            }
        }
    }

    /**
     * A fresh ObjectId per call, as 24 hexadecimal characters, so two loads of the same JSON entry
     * get different ids.
     */
    private fun newId(): String = BsonObjectId().toHexString()

    private fun Challenge.toRealm(levelIdentifier: String): RealmChallenge {
        // Kept because inside apply below this is the RealmChallenge: challenge.x reads the
        // decoded value, a bare name sets the Realm field.
        val challenge = this
        return RealmChallenge().apply {
            id = newId()
            identifier = challenge.identifier
            this.levelIdentifier = levelIdentifier
            title = challenge.title
            description = challenge.description
            completionTimeSecs = challenge.completionTimeSecs
            contentType = challenge.contentType
            phrases = challenge.phrases.map { it.toRealm(challenge.identifier) }.toRealmList()
        }
    }

    private fun Phrase.toRealm(challengeIdentifier: String): RealmPhrase {
        val phrase = this
        return RealmPhrase().apply {
            id = newId()
            this.challengeIdentifier = challengeIdentifier
            fullText = phrase.fullText
            audioPath = phrase.audioPath
            // The token type is not read from the input: every stored token is a SYLLABLE.
            tokens = phrase.tokens.map { token ->
                RealmToken().apply {
                    text = token.text
                    intensity = token.intensity
                    type = TokenType.SYLLABLE.type
                }
            }.toRealmList()
        }
    }

    /**
     * withDescriptions comes after the vararg, so callers must name it. With it, the option
     * answer_difficulty_mild gets the description key answer_difficulty_mild_description; without
     * it each descriptionKey stays null.
     */
    private fun question(
        type: ProfileQuestionType,
        questionKey: String,
        vararg optionKeys: String,
        withDescriptions: Boolean = false
    ): RealmProfileQuestion = RealmProfileQuestion().apply {
        this.type = type.asString()
        this.questionKey = questionKey
        answerOptions = optionKeys.map { key ->
            RealmProfileAnswerOption().apply {
                optionKey = key
                descriptionKey = if (withDescriptions) "${key}_description" else null
            }
        }.toRealmList()
    }
}
