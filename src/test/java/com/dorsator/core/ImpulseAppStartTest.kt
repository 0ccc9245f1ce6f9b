package com.dorsator.core

import androidx.test.core.app.ApplicationProvider
import com.dorsator.core.data.datasource.local.realm.repository.RealmLevelsRepository
import com.dorsator.core.data.datasource.local.realm.repository.RealmUserProfileRepository
import com.dorsator.core.di.RealmDatabaseModule
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.infrastructure.TranslationServiceImpl
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.presentation.awaitStart
import io.realm.kotlin.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * ImpulseApp as Android creates it (the manifest's application), with its Hilt component, its
 * DataStore and the impulse.realm database. Its data is read back through a Realm of its own.
 */
@RunWith(RobolectricTestRunner::class)
class ImpulseAppStartTest {

    private val app = ApplicationProvider.getApplicationContext<ImpulseApp>()
    // Opened once the seeding start is over: a Realm opened before sees the other instance's
    // writes only as its version advances in the background.
    private lateinit var realm: Realm

    @After
    fun closeRealm() = realm.close()

    /** Another start of the app in this process, on the same context, as after a restart. */
    private fun restart(): ImpulseApp {
        val started = ImpulseApp()
        ReflectionHelpers.callInstanceMethod<Unit>(
            started, "attachBaseContext",
            ReflectionHelpers.ClassParameter.from(android.content.Context::class.java, app.baseContext)
        )
        started.onCreate()
        started.awaitStart(60_000)
        return started
    }

    @Test
    fun theFirstStartSeedsTheDatabaseAndASecondStartKeepsIt() {
        app.awaitStart(60_000)
        // The session store lives as long as the test JVM: other tests may have started the app before,
        // so this test's first start is a start on a store that says nothing was loaded yet.
        runBlocking { app.sessionData.write(SessionDataKey.DATABASE_LOADED, false) }
        restart()
        assertTrue(runBlocking { app.sessionData.read(SessionDataKey.DATABASE_LOADED, false) })
        realm = Realm.open(RealmDatabaseModule.provideRealmConfiguration())

        val levels = RealmLevelsRepository(realm)
        GameId.entries.forEach { game ->
            val gameLevels = levels.getLevels(game).map { it.getOrThrow() }
            assertTrue(gameLevels.isNotEmpty())
            val challenges = gameLevels.flatMap { it.challenges }
            assertTrue(challenges.isNotEmpty())
            assertTrue(challenges.all { challenge ->
                challenge.phrases.isNotEmpty() && challenge.phrases.all { it.tokens.isNotEmpty() }
            })
        }
        val profile = RealmUserProfileRepository(realm, TranslationServiceImpl(app))
        val questions = profile.getQuestionsByType().getOrThrow()
        assertEquals(ProfileQuestionType.entries.toSet(), questions.keys)
        assertTrue(questions.values.all { it.options.isNotEmpty() && it.options.none { option -> option.isSelected } })
        GameId.entries.forEach { game ->
            assertEquals(DifficultyLevel.EASY, profile.getCurrentGameDifficulty(game).getOrThrow())
        }
        val installTime = app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
        assertEquals(installTime, runBlocking { app.sessionData.read(SessionDataKey.INSTALLATION_DATE, -1L) })

        val levelIds = GameId.entries.flatMap { game -> levels.getLevels(game).map { it.getOrThrow().id } }
        val question = questions.getValue(ProfileQuestionType.GOAL)
        profile.saveUserProfileResponse(question.id, question.options[1].id)
        profile.saveCurrentGameDifficulty(GameId.PITCH, DifficultyLevel.HARD)

        restart()

        assertEquals(levelIds, GameId.entries.flatMap { game -> levels.getLevels(game).map { it.getOrThrow().id } })
        assertEquals(
            listOf(false, true, false),
            profile.getQuestionByType(ProfileQuestionType.GOAL).getOrThrow().options.map { it.isSelected }
        )
        assertEquals(DifficultyLevel.HARD, profile.getCurrentGameDifficulty(GameId.PITCH).getOrThrow())
    }
}
