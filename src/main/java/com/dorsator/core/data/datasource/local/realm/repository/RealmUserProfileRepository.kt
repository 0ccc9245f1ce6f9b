/*
 * Reads and writes profile questionnaire answers and per-game difficulty stored in Realm, turning
 * stored question and option records into domain objects whose text comes from translationService.
 * The chosen answer is kept as an isSelected flag on each option rather than as a separate record,
 * so saveUserProfileResponse changes what the read methods later report. Read methods catch any
 * exception and return it as Result.failure. The two save methods run synchronous write
 * transactions and return nothing.
 */
package com.dorsator.core.data.datasource.local.realm.repository

import com.dorsator.core.data.datasource.local.realm.models.RealmGameDifficultyLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileAnswerOption
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileQuestion
import com.dorsator.core.domain.TranslationService
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.ProfileAnswerOption
import com.dorsator.core.domain.model.profile.ProfileQuestion
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.profile.UserQuestionResponse
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.repository.UserProfileRepository
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.mongodb.kbson.BsonObjectId

class RealmUserProfileRepository(
    private val realm: Realm,
    private val translationService: TranslationService
) : UserProfileRepository {
    /**
     * Builds a map keyed by question type, so if two stored questions share a type, the one that
     * comes later in the query results replaces the earlier one. A stored type string that matches
     * no ProfileQuestionType constant makes valueOf throw, and the whole call then returns a
     * failure.
     */
    override fun getQuestionsByType(): Result<Map<ProfileQuestionType, ProfileQuestion>> {
        return try {
            val questionsMap = mutableMapOf<ProfileQuestionType, ProfileQuestion>()
            realm.query<RealmProfileQuestion>()
                .find()
                .map { realmQuestion ->
                    ProfileQuestion(
                        id = realmQuestion.id.toHexString(),
                        type = ProfileQuestionType.valueOf(realmQuestion.type),
                        text = translationService.translate(realmQuestion.questionKey),
                        options = realmQuestion.answerOptions.map { realmOption ->
                            ProfileAnswerOption(
                                id = realmOption.id.toHexString(),
                                text = translationService.translate(realmOption.optionKey),
                                isSelected = realmOption.isSelected,
                                description = realmOption.descriptionKey?.let {
                                    // Description stays null when the option has no
                                    // descriptionKey; only present keys are translated.
                                    translationService.translate(
                                        it
                                    )
                                },
                            )
                        }
                    )
                }
                .forEach { domainQuestion ->
                    questionsMap[domainQuestion.type] = domainQuestion
                }
            Result.success(questionsMap)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Matches on the enum's name string and takes the first hit. A missing question is reported as
     * a failure rather than a null value.
     */
    override fun getQuestionByType(type: ProfileQuestionType): Result<ProfileQuestion> {
        return try {
            val realmQuestion = realm.query<RealmProfileQuestion>(
                "type == $0",
                type.name
            ).first().find()

            return if (realmQuestion != null) {
                val domainQuestion = ProfileQuestion(
                    id = realmQuestion.id.toHexString(),
                    type = type,
                    text = translationService.translate(realmQuestion.questionKey),
                    options = realmQuestion.answerOptions.map { realmOption ->
                        ProfileAnswerOption(
                            id = realmOption.id.toHexString(),
                            text = translationService.translate(realmOption.optionKey),
                            isSelected = realmOption.isSelected,
                            description = realmOption.descriptionKey?.let {
                                translationService.translate(
                                    it
                                )
                            },
                        )
                    }
                )
                Result.success(domainQuestion)
            } else {
                Result.failure(Exception("Question of type ${type.name} not found"))
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun saveUserProfileResponse(
        questionId: String,
        selectedOptionId: String
    ) {
        // Objects queried inside writeBlocking are live and may be modified in place. There is no
        // try here, unlike in the read methods, so an exception from parsing the ids or from the
        // query reaches the caller.
        realm.writeBlocking {
            val selectedOptionObjectId = BsonObjectId(selectedOptionId)
            val realmQuestion = query<RealmProfileQuestion>("id == $0", BsonObjectId(questionId))
                .first().find()

            if (realmQuestion != null) {
                // Makes the question single-choice: the matching option is set true and every
                // other option is cleared. For example, with options A, B and C where B is
                // selected, saving C leaves A false, B false and C true. If selectedOptionId
                // matches no option, all options end up cleared.
                realmQuestion.answerOptions.forEach { option ->
                    option.isSelected = option.id == selectedOptionObjectId
                }
                copyToRealm(realmQuestion)
            }
        }
    }

    override fun loadUserProfileResponses(): Result<List<UserQuestionResponse>> {
        try {
            val realmQuestionList = realm.query<RealmProfileQuestion>().find()
            // Questions with no selected option are dropped, so the list can be shorter than the
            // number of questions. If several options are flagged, the first one in list order is
            // used.
            val responses = realmQuestionList.mapNotNull { question ->
                question.answerOptions.firstOrNull { it.isSelected }?.let { selectedOption ->
                    UserQuestionResponse(
                        questionText = translationService.translate(question.questionKey),
                        selectedOptionText = translationService.translate(selectedOption.optionKey)
                    )
                }
            }

            return Result.success(responses)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    override fun saveCurrentGameDifficulty(
        game: GameId,
        difficultyLevel: DifficultyLevel
    ) {
        realm.writeBlocking {
            // When no record exists for the game, the transaction returns early without creating
            // one, so the level is not saved and the caller is not told.
            val realmEntity = query<RealmGameDifficultyLevel>(
                "gameId == $0",
                game.name
            ).first().find() ?: return@writeBlocking

            // Stores only the numeric level; getCurrentGameDifficulty maps it back through
            // DifficultyLevel.fromLevel.
            realmEntity.difficultyLevel = difficultyLevel.level
        }
    }

    override fun getCurrentGameDifficulty(game: GameId): Result<DifficultyLevel> {
        try {
            val realmEntity = realm.query<RealmGameDifficultyLevel>(
                "gameId == $0",
                game.name
            ).first().find()

            // A game with no stored record gives a failure carrying the game name.
            return if (realmEntity != null) {
                val difficultyLevel =
                    DifficultyLevel.fromLevel(realmEntity.difficultyLevel)
                Result.success(difficultyLevel)
            } else {
                Result.failure(Exception("GameId ${game.name} not found"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
