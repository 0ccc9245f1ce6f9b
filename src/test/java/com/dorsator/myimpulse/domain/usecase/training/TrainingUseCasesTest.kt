/*
 * Runs the training use cases against the Realm database and files repository that the app's own
 * DI modules build, under Robolectric. Tests that read completion state call reseedDatabase first,
 * because that state outlives each test in the JVM. Realm is opened lazily from the module's
 * configuration and closed after each test. The recording tests check names and folders in the app
 * cache, and the export into Downloads through Robolectric's shadow content resolver, including a
 * save where one copy fails.
 */
package com.dorsator.myimpulse.domain.usecase.training

import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.di.FilesRepositoryModule
import com.dorsator.core.di.RealmDatabaseModule
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.di.PersonalTextTrainingModule
import com.dorsator.myimpulse.di.TrainingChallengesModule
import com.dorsator.myimpulse.presentation.reseedDatabase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdatePhraseScoreUseCase
import io.realm.kotlin.Realm
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dorsator.myimpulse.domain.usecase.training.pitch.LevelListUserCase as PitchLevelListUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.LevelListUserCase as SyllableLevelListUseCase

/**
 * The training use cases over the app's own data: the database seeded by ImpulseApp's start and
 * the files repository, joined as the app's modules join them.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingUseCasesTest {

    /**
     * Typed as ImpulseApp because the recording tests resolve expected paths against its cacheDir.
     */
    private val app = ApplicationProvider.getApplicationContext<ImpulseApp>()
    /**
     * JUnit builds a new test instance for each method, so each test gets its own Realm, opened on
     * first use.
     */
    private val realm by lazy { Realm.open(RealmDatabaseModule.provideRealmConfiguration()) }
    /**
     * Built from the same module function the app uses, so folder layout and Downloads export are
     * the production ones.
     */
    private val files: FilesRepository by lazy { FilesRepositoryModule.providesFilesRepository(app) }

    /**
     * Closing after each test stops an open Realm instance from carrying over into the next test's
     * instance.
     */
    @After
    fun closeRealm() = realm.close()

    @Test
    fun `each game lists its own levels`() {
        // The database as a first start seeds it: other tests may have completed challenges.
        reseedDatabase()
        // getOrThrow on each Result makes a failed level fail the test instead of being silently
        // skipped.
        val syllable = SyllableLevelListUseCase(RealmDatabaseModule.provideLevelsRepository(realm))().map { it.getOrThrow() }
        val pitch = PitchLevelListUseCase(RealmDatabaseModule.provideLevelsRepository(realm))().map { it.getOrThrow() }
        // The non-empty check matters because all {} on an empty list is true and would let the
        // next two asserts pass vacuously.
        assertTrue(syllable.isNotEmpty() && pitch.isNotEmpty())
        assertTrue(syllable.all { it.gameId == GameId.SYLLABLE })
        assertTrue(pitch.all { it.gameId == GameId.PITCH })
    }

    @Test
    fun `a finished challenge gets the average of its phrase scores and its completion time`() {
        // The database as a first start seeds it: other tests may have completed challenges.
        reseedDatabase()
        // The first challenge with at least two phrases is picked because two phrases are scored
        // below; if none exists, first throws NoSuchElementException.
        val challengeId = RealmDatabaseModule.provideLevelsRepository(realm).getLevels(GameId.SYLLABLE)
            .first().getOrThrow().challenges.first { it.phrases.size >= 2 }.id
        val loadChallenge = LoadChallengeUseCase(RealmDatabaseModule.provideChallengesRepository(realm))
        val phrases = loadChallenge(challengeId).getOrThrow().phrases
        // Precondition from the reseed: the challenge has not been finished yet, so the
        // completedAt checked later was set by this test.
        assertEquals(null, loadChallenge(challengeId).getOrThrow().completedAt)

        // GOOD (2) and OK (1) on the first two phrases, none (0) on the rest: integer average.
        val updateScore = UpdatePhraseScoreUseCase(RealmDatabaseModule.providePhrasesRepository(realm))
        updateScore(phrases[0], PhraseScore.GOOD)
        updateScore(phrases[1], PhraseScore.OK)
        // Sum 2 + 1 = 3, divided by the phrase count with integer division: 2 or 3 phrases give
        // fromValue(1), 4 phrases give fromValue(0).
        val expected = PhraseScore.fromValue(3 / phrases.size)

        // Taken before the update call, so the completion time has to fall within a minute of when
        // it ran.
        val before = Instant.now()
        // Unlike LoadChallengeUseCase, this use case returns the challenge with its average and
        // completion time filled in.
        val finished = LoadChallengeUpdatedUseCase(RealmDatabaseModule.provideChallengesRepository(realm))(challengeId).getOrThrow()
        assertEquals(expected, finished.averageScore)
        assertNotNull(finished.completedAt)
        // abs() lets the check pass whichever of the two instants is earlier.
        assertTrue(Duration.between(before, finished.completedAt).abs() < Duration.ofMinutes(1))

        // Reloading with the plain load use case shows the average and completion were stored, not
        // just returned.
        val stored = loadChallenge(challengeId).getOrThrow()
        assertEquals(expected, stored.averageScore)
        assertTrue(stored.isCompleted)
    }

    @Test
    fun `recordings are named after phrase, level and date in the game's cache folder`() {
        // Four digits, then two-digit groups joined by dashes, with one underscore, as the file
        // names carry them.
        val date = "\\d{4}-\\d{2}-\\d{2}_\\d{2}-\\d{2}"
        // Arguments are level "3", phrase "hola" and the game; the pitch game writes into
        // impulse/pitch under the cache dir.
        val phrase = TrainingChallengesModule.provideCreatePhraseRecordingUseCase(files)("3", "hola", GameId.PITCH).getOrThrow()
        assertEquals(File(app.cacheDir, "impulse/pitch").absolutePath, phrase.parent)
        // The actual name is the failure message, so a mismatch shows what was produced.
        assertTrue(phrase.name, phrase.name.matches(Regex("hola_level3_$date\\.m4a")))

        // Personal-text recordings take only a prefix: no level, and a dash rather than an
        // underscore before the date.
        val personal = PersonalTextTrainingModule.provideCreateRecordingUseCase(files)("take").getOrThrow()
        assertEquals(File(app.cacheDir, "impulse/personal-text").absolutePath, personal.parent)
        assertTrue(personal.name, personal.name.matches(Regex("take-$date\\.m4a")))
    }

    @Test
    fun `a game's recordings are copied to its Downloads folder, also after a failed copy`() {
        // mkdirs so the folder exists even when no earlier test created it; each file's text is
        // its own name.
        val cache = File(app.cacheDir, "impulse/syllable").apply { mkdirs() }
        listOf("a.m4a", "b.m4a", "c.m4a").forEach { File(cache, it).writeText(it) }
        val save = TrainingChallengesModule.provideSaveChallengeRecordingsUseCase(files)
        // The shadow resolver records every insert and serves registered output streams in place
        // of real MediaStore files.
        val resolver = shadowOf(app.contentResolver)
        // Sinks for Downloads ids 1 to 5 let the written bytes be read back; only the first three
        // are compared after the first save.
        val exported = (1..5).map { id ->
            ByteArrayOutputStream().also { resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$id"), it) }
        }

        // On success the use case returns the relative folder it exported to.
        assertEquals("impulse/syllable", save(GameId.SYLLABLE))
        // One insert per exported file; its content values carry the display name and relative
        // path.
        val copied = resolver.insertStatements.map { it.contentValues }
        assertEquals(setOf("a.m4a", "b.m4a", "c.m4a"), copied.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }.toSet())
        assertTrue(copied.all { it.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) == "Download/impulse/syllable" })
        // Compared as sets, so the order in which files are listed and copied does not matter.
        assertEquals(setOf("a.m4a", "b.m4a", "c.m4a"), exported.take(3).map { it.toString() }.toSet())

        // The first copy fails: the others still go to the game's folder, and the failure is told.
        var failed = false
        // Delegates everything to the real repository and overrides only downloadFile, which fails
        // on its first call only.
        val failingOnce = object : FilesRepository by files {
            override fun downloadFile(sourcePath: String, destinationPath: String, destinationFileName: String) =
                if (!failed) Result.failure<String>(IOException("no space")).also { failed = true }
                else files.downloadFile(sourcePath, destinationPath, destinationFileName)
        }
        // Counting inserts first limits the checks below to the second save.
        val earlier = resolver.insertStatements.size
        // A save with any failed copy returns an empty string instead of the folder.
        assertEquals("", TrainingChallengesModule.provideSaveChallengeRecordingsUseCase(failingOnce)(GameId.SYLLABLE))
        val afterFailure = resolver.insertStatements.drop(earlier).map { it.contentValues }
        // Two inserts, not three: the failed copy never reached the resolver, and the remaining
        // two still ran.
        assertEquals(2, afterFailure.size)
        assertTrue(afterFailure.all { it.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) == "Download/impulse/syllable" })
    }
}
