/*
 * Exercises SessionDataImpl over a Preferences DataStore kept in a new temporary file for each
 * test instance, so tests never share values. read and write are suspend calls run under
 * runBlocking. readFlow returns a Flow that emits the stored value, or the given default, and
 * emits again after writes. Boolean, Long, Int and String values round-trip, and the other value
 * types tried here are refused with IllegalArgumentException.
 */
package com.dorsator.core.infrastructure.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.nio.file.Files
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * SessionDataImpl over a Preferences DataStore in a file of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionDataImplTest {

    private val sessionData = SessionDataImpl(
        PreferenceDataStoreFactory.create {
            // The file name must end in .preferences_pb, which PreferenceDataStoreFactory requires
            // of its file.
            Files.createTempDirectory("session").resolve("session.preferences_pb").toFile()
        }
    )

    @Test
    fun eachSupportedTypeRoundTripsAndAMissingKeyGivesTheDefault() = runBlocking {
        // Before any write, each read returns the default passed in.
        assertEquals(false, sessionData.read(SessionDataKey.DATABASE_LOADED, false))
        assertEquals(-1L, sessionData.read(SessionDataKey.INSTALLATION_DATE, -1L))

        sessionData.write(SessionDataKey.DATABASE_LOADED, true)
        sessionData.write(SessionDataKey.INSTALLATION_DATE, 1_700_000_000_000L)
        sessionData.write(SessionDataKey.CURRENT_ONBOARDING_STEP, 3)
        sessionData.write(SessionDataKey.RHYTHM_LEVEL, "FAST")

        assertEquals(true, sessionData.read(SessionDataKey.DATABASE_LOADED, false))
        assertEquals(1_700_000_000_000L, sessionData.read(SessionDataKey.INSTALLATION_DATE, 0L))
        assertEquals(3, sessionData.read(SessionDataKey.CURRENT_ONBOARDING_STEP, 0))
        assertEquals("FAST", sessionData.read(SessionDataKey.RHYTHM_LEVEL, "MEDIUM"))
        // A key never written still gives its default after other keys are written.
        assertEquals("MEDIUM", sessionData.read(SessionDataKey.BEAT_INTENSITY, "MEDIUM"))
    }

    @Test
    fun theFlowFollowsWrites() = runBlocking {
        assertEquals("standalone", sessionData.readFlow(SessionDataKey.CONNECTIVITY_STATUS, "standalone").first())

        // The write waits for the collector's first read: in DataStore a read that overlaps a write can
        // leave a new collection on the old contents.
        val seen = Channel<String>(Channel.UNLIMITED)
        // UNDISPATCHED runs the collector on this thread straight away, up to its first
        // suspension, so it has subscribed before the test waits for its first value.
        val paired = async(start = CoroutineStart.UNDISPATCHED) {
            sessionData.readFlow(SessionDataKey.CONNECTIVITY_STATUS, "standalone")
                .onEach { seen.send(it) }.first { it == "paired" }
        }
        assertEquals("standalone", withTimeout(5_000) { seen.receive() })
        sessionData.write(SessionDataKey.CONNECTIVITY_STATUS, "paired")

        // first with a predicate finishes once "paired" arrives and cancels the collection, so
        // await returns that value.
        assertEquals("paired", withTimeout(5_000) { paired.await() })
    }

    @Test
    fun otherTypesAreRefused() {
        // Double, Float and List each fail, one on write, one on read and one on readFlow;
        // readFlow needs no runBlocking because it throws on the call itself, before any
        // collection.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { sessionData.write(SessionDataKey.NODE_ID, 1.5) }
        }
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { sessionData.read(SessionDataKey.NODE_ID, 1.5f) }
        }
        assertThrows(IllegalArgumentException::class.java) {
            sessionData.readFlow(SessionDataKey.NODE_ID, listOf("a"))
        }
    }
}
