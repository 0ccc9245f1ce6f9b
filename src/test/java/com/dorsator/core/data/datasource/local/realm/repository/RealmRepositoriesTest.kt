/*
 * Checks the Realm-backed level, challenge, phrase and user-profile repositories against a Realm
 * opened in memory before each test and seeded through DataLoader. The seed holds the syllable and
 * pitch levels and the profile questions. Each test builds its repositories over the shared realm
 * field, reads through them, writes through one and reads back, so what it checks is the seed plus
 * only its own writes. Most calls return a Kotlin Result: a miss is asserted with isFailure and a
 * hit unwrapped with getOrThrow. getPhrasesFor instead returns a plain list, empty for an unknown
 * id.
 */
package com.dorsator.core.data.datasource.local.realm.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorsator.core.data.datasource.local.realm.DataLoader
import com.dorsator.core.data.datasource.local.realm.models.RealmChallenge
import com.dorsator.core.data.datasource.local.realm.models.RealmGameDifficultyLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmPhrase
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileAnswerOption
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileQuestion
import com.dorsator.core.data.datasource.local.realm.models.RealmToken
import com.dorsator.core.domain.TranslationService
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.PhraseScore
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import java.nio.file.Files
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Realm repositories over a fresh in-memory Realm seeded by DataLoader from the app's level
 * assets. Texts pass through a translation that marks the resource name it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmRepositoriesTest {

    /**
     * Opened fresh for every test in openSeededRealm and closed in closeRealm. Every repository in
     * a test wraps this one instance, so a write through one repository shows in reads through
     * another.
     */
    private lateinit var realm: Realm
    /**
     * Wraps the key in angle brackets: translate("question_speech_difficulty") gives
     * "<question_speech_difficulty>", so the profile asserts name the exact resource key the
     * repository asked for.
     */
    private val translation = object : TranslationService {
        override fun translate(key: String) = "<$key>"
    }

    @Before
    fun openSeededRealm() {
        // The schema must list each model class the seeded data and the repositories store, since
        // Realm only manages classes named in it; a new temporary directory for each test keeps
        // this realm apart from every other test's.
        val configuration = RealmConfiguration.Builder(
            schema = setOf(
                RealmLevel::class, RealmChallenge::class, RealmPhrase::class, RealmToken::class,
                RealmProfileQuestion::class, RealmProfileAnswerOption::class,
                RealmGameDifficultyLevel::class
            )
        )
            .directory(Files.createTempDirectory("realm").toString())
            .inMemory()
            .build()
        realm = Realm.open(configuration)
        // Seeds levels for two games and the profile questions but not the game difficulty levels,
        // so the difficulty test can check reads and saves both before and after seedDifficulties.
        DataLoader(ApplicationProvider.getApplicationContext(), realm).apply {
            loadLevelsFromAssets(GameId.SYLLABLE)
            loadLevelsFromAssets(GameId.PITCH)
            initializeProfile()
        }
    }

    @After
    fun closeRealm() = realm.close()

    /**
     * Seeds the per-game difficulty levels into the same realm; only the difficulty test calls it,
     * after checking the unseeded state.
     */
    private fun seedDifficulties() =
        DataLoader(ApplicationProvider.getApplicationContext(), realm).initializeGameDifficultyLevel()

    @Test
    fun levelsAreListedPerGameAndFoundById() {
        // For every GameId the list must be non-empty and hold only that game's levels, and a
        // level fetched by its id must equal the listed one; an unknown id gives a failed Result,
        // not null or an exception.
        val repository = RealmLevelsRepository(realm)
        GameId.entries.forEach { game ->
            val levels = repository.getLevels(game).map { it.getOrThrow() }
            assertTrue(levels.isNotEmpty())
            assertTrue(levels.all { it.gameId == game })
            levels.forEach { level ->
                assertEquals(level, repository.getLevel(level.id).getOrThrow())
            }
        }
        assertTrue(repository.getLevel("no-such-level").isFailure)

        // The pitch reading draws SOFT low, MEDIUM in the middle and the rest at the top: the
        // shipped pitch levels use no VERY_SOFT, which would show at the top with the strongest.
        val pitchTokens = repository.getLevels(GameId.PITCH).flatMap { it.getOrThrow().challenges }
            .flatMap { it.phrases }.flatMap { it.tokens }
        // The isNotEmpty check keeps none from passing trivially on an empty token list.
        assertTrue(pitchTokens.isNotEmpty() && pitchTokens.none { it.intensity == BeatIntensity.VERY_SOFT })
    }

    @Test
    fun aChallengeIsFoundByIdWithItsPhrasesAndTokens() {
        // Uses the first pitch level's first challenge as the expected value; first() throws if
        // the assets ship no such level or challenge.
        val level = RealmLevelsRepository(realm).getLevels(GameId.PITCH).first().getOrThrow()
        val expected = level.challenges.first()
        val repository = RealmChallengesRepository(realm)

        val challenge = repository.getChallenge(expected.id).getOrThrow()

        assertEquals(expected, challenge)
        // The fetched challenge carries its owning level's identifier, linking it back to the
        // level.
        assertEquals(level.identifier, challenge.levelIdentifier)
        assertTrue(challenge.phrases.isNotEmpty())
        assertTrue(challenge.phrases.all { it.tokens.isNotEmpty() })
        assertTrue(repository.getChallenge("no-such-challenge").isFailure)
    }

    @Test
    fun aSavedCompletionListsTheChallengeAsCompletedForItsGameOnly() {
        val repository = RealmChallengesRepository(realm)
        val challenge = RealmLevelsRepository(realm).getLevels(GameId.SYLLABLE).first()
            .getOrThrow().challenges.first()
        // Nothing is completed until a save: the SYLLABLE list starts empty.
        assertEquals(emptyList<Any>(), repository.getCompletedChallenges(GameId.SYLLABLE).getOrThrow())

        // The 5 nanoseconds check that the Instant survives a save and read to the nanosecond,
        // since equality compares seconds and nanos alike.
        val completed = challenge.copy(
            completedAt = Instant.ofEpochSecond(1_700_000_000, 5),
            averageScore = PhraseScore.GOOD
        )
        assertEquals(completed, repository.saveChallenge(completed).getOrThrow())

        // After the save the completed copy is listed for SYLLABLE only; PITCH's list stays empty.
        assertEquals(listOf(completed), repository.getCompletedChallenges(GameId.SYLLABLE).getOrThrow())
        assertEquals(emptyList<Any>(), repository.getCompletedChallenges(GameId.PITCH).getOrThrow())
        // Saving under an id the realm does not hold fails instead of inserting a new challenge.
        assertTrue(repository.saveChallenge(completed.copy(id = "no-such-challenge")).isFailure)
    }

    @Test
    fun aPhraseScoreIsStoredOnThatPhraseOnly() {
        val repository = RealmPhrasesRepository(realm)
        // Needs a challenge with at least two phrases, so the second phrase can show that the
        // score landed on the first alone.
        val challenge = RealmLevelsRepository(realm).getLevels(GameId.SYLLABLE).first()
            .getOrThrow().challenges.first { it.phrases.size > 1 }
        val phrases = repository.getPhrasesFor(challenge.id)
        assertEquals(challenge.phrases, phrases)

        // updatePhraseScore returns nothing used here, so the test reads the phrases back to see
        // the change.
        repository.updatePhraseScore(phrases[0], PhraseScore.BAD)

        val updated = repository.getPhrasesFor(challenge.id)
        assertEquals(PhraseScore.BAD, updated[0].score)
        // A phrase never scored reads as null, not as some default score.
        assertNull(updated[1].score)
        // An unknown challenge id gives an empty list rather than a failure.
        assertEquals(emptyList<Any>(), repository.getPhrasesFor("no-such-challenge"))
    }

    @Test
    fun profileAnswersKeepOneSelectedOptionPerQuestion() {
        val repository = RealmUserProfileRepository(realm, translation)
        val questions = repository.getQuestionsByType().getOrThrow()
        // Every ProfileQuestionType must have a seeded question, keyed by its type.
        assertEquals(ProfileQuestionType.entries.toSet(), questions.keys)
        val difficulty = repository.getQuestionByType(ProfileQuestionType.SPEECH_DIFFICULTY).getOrThrow()
        assertEquals("<question_speech_difficulty>", difficulty.text)
        assertEquals(
            listOf("<answer_difficulty_mild>", "<answer_difficulty_moderate>", "<answer_difficulty_severe>"),
            difficulty.options.map { it.text }
        )
        // Here an option's description key is its text key with _description added.
        assertEquals("<answer_difficulty_mild_description>", difficulty.options[0].description)
        // No responses exist before the first save.
        assertEquals(emptyList<Any>(), repository.loadUserProfileResponses().getOrThrow())

        repository.saveUserProfileResponse(difficulty.id, difficulty.options[0].id)
        // The second save on the same question replaces the first: after choosing option 0 and
        // then option 2, the options read [false, false, true] and a single response comes back.
        repository.saveUserProfileResponse(difficulty.id, difficulty.options[2].id)

        val options = repository.getQuestionByType(ProfileQuestionType.SPEECH_DIFFICULTY).getOrThrow().options
        assertEquals(listOf(false, false, true), options.map { it.isSelected })
        val response = repository.loadUserProfileResponses().getOrThrow().single()
        assertEquals("<question_speech_difficulty>", response.questionText)
        assertEquals("<answer_difficulty_severe>", response.selectedOptionText)
    }

    @Test
    fun theDifficultyIsKeptPerGameOnceSeeded() {
        val repository = RealmUserProfileRepository(realm, translation)
        // Before the difficulty levels are seeded a save leaves the read failing; after seeding,
        // each game starts at EASY and a save changes only the game it names.
        repository.saveCurrentGameDifficulty(GameId.PITCH, DifficultyLevel.HARD)
        assertTrue(repository.getCurrentGameDifficulty(GameId.PITCH).isFailure)

        seedDifficulties()
        assertEquals(DifficultyLevel.EASY, repository.getCurrentGameDifficulty(GameId.PITCH).getOrThrow())
        repository.saveCurrentGameDifficulty(GameId.PITCH, DifficultyLevel.HARD)

        assertEquals(DifficultyLevel.HARD, repository.getCurrentGameDifficulty(GameId.PITCH).getOrThrow())
        assertEquals(DifficultyLevel.EASY, repository.getCurrentGameDifficulty(GameId.SYLLABLE).getOrThrow())
    }
}
