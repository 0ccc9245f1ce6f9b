/*
 * Checks the phone-side use cases that send state to the watch. Each is built through the app's
 * own module provider functions and given a fake DeviceCommunicator that records each structured
 * message as capability, path and JSON text instead of sending it. A test calls a use case, then
 * takes the one recorded message with only() and checks its path and payload fields. Every sender
 * but navigation takes an isPaired flag: with false nothing is recorded, with true exactly one
 * message goes out. One test uses the real communicator, where Google Play services is absent, to
 * show the connection ends unpaired and a paired send fails with ApiException.
 */
package com.dorsator.myimpulse.domain.usecase

import com.dorsator.core.di.DataStoreModule
import com.dorsator.core.di.DeviceCommunicatorModule
import com.dorsator.core.di.WearableCommunicationModule
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.RouteKeys
import com.dorsator.myimpulse.di.AssistanceUseCasesModule
import com.dorsator.myimpulse.di.DeviceConnectionManagerModule
import com.dorsator.myimpulse.di.NavigationUseCaseModule
import com.dorsator.myimpulse.di.SendPersonalTextStateModule
import com.dorsator.myimpulse.di.SendPitchStateModule
import com.dorsator.myimpulse.di.SendSyllableStateModule
import com.dorsator.myimpulse.domain.usecase.assistance.BeatIntensityUseCase
import com.dorsator.myimpulse.domain.usecase.assistance.PlayStopUseCase
import com.dorsator.myimpulse.domain.usecase.assistance.RhythmLevelUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.CountDownUseCase as PersonalCountDownUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ErrorUseCase as PersonalErrorUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.IntroUseCase as PersonalIntroUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.LoadingUseCase as PersonalLoadingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ScoreResultUseCase as PersonalScoreResultUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SyllablePresentationUseCase as PersonalSyllablePresentationUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.CountDownUseCase as PitchCountDownUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ErrorUseCase as PitchErrorUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.IntroUseCase as PitchIntroUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.LoadingUseCase as PitchLoadingUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.PhrasePresentationUseCase as PitchPhrasePresentationUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ScoreResultUseCase as PitchScoreResultUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SyllablePresentationUseCase as PitchSyllablePresentationUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.CountDownUseCase as SyllableCountDownUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ErrorUseCase as SyllableErrorUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.IntroUseCase as SyllableIntroUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.LoadingUseCase as SyllableLoadingUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.PhrasePresentationUseCase as SyllablePhrasePresentationUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ScoreResultUseCase as SyllableScoreResultUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SyllablePresentationUseCase as SyllableSyllablePresentationUseCase

/**
 * Phone to watch: each sender, joined by its module, with a communicator that keeps what it is
 * asked to send, encoded as DeviceCommunicatorImpl encodes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchSendersTest {

    /**
     * One recorded message; payload parses the JSON again on each access and fails if the
     * top-level object has no payload field.
     */
    private class Sent(val capability: String, val path: String, val json: String) {
        val payload get() = Json.parseToJsonElement(json).jsonObject["payload"]!!.jsonObject
    }

    /**
     * Filled by the fake communicator and drained by only(), so each check starts from what the
     * last call sent.
     */
    private val sent = mutableListOf<Sent>()

    private val communicator = object : DeviceCommunicator {
        // Encoding on every call means a message that cannot be serialized fails the test at the
        // send.
        override suspend fun sendStructuredMessage(capabilityPath: String, messagePath: String, message: NodeMessage) {
            sent += Sent(capabilityPath, messagePath, Json.encodeToString(NodeMessage.serializer(), message))
        }

        // handShake does nothing here, so only the real-communicator test exercises pairing.
        override suspend fun handShake(capabilityPath: String, messagePath: String) = Unit
    }

    /**
     * Reads Robolectric's application on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Built on first use from the app's own DataStore module, so the assistance use cases save
     * into the same store the test reads back.
     */
    private val sessionData by lazy { DataStoreModule.provideDefaultSessionData(DataStoreModule.provideDataStore(app)) }

    private val assistance by lazy {
        // The beat-intensity and rhythm-level use cases also get sessionData, where they keep the
        // chosen value; play-stop only sends.
        AssistanceUseCasesModule.provideAssistanceUseCases(
            BeatIntensityUseCase(communicator, sessionData),
            PlayStopUseCase(communicator),
            RhythmLevelUseCase(communicator, sessionData)
        )
    }

    /**
     * Each send-state bundle wraps use cases that all share the fake communicator: seven each for
     * syllable and pitch.
     */
    private val syllableState: SendSyllableState = SendSyllableStateModule.provideSendSyllableState(
        SyllableIntroUseCase(communicator), SyllableLoadingUseCase(communicator),
        SyllablePhrasePresentationUseCase(communicator), SyllableCountDownUseCase(communicator),
        SyllableSyllablePresentationUseCase(communicator), SyllableScoreResultUseCase(communicator),
        SyllableErrorUseCase(communicator)
    )

    private val pitchState: SendPitchState = SendPitchStateModule.provideSendSyllableState(
        PitchIntroUseCase(communicator), PitchLoadingUseCase(communicator),
        PitchPhrasePresentationUseCase(communicator), PitchCountDownUseCase(communicator),
        PitchSyllablePresentationUseCase(communicator), PitchScoreResultUseCase(communicator),
        PitchErrorUseCase(communicator)
    )

    /**
     * Personal text has no phrase-presentation use case, so it takes six.
     */
    private val personalTextState: SendPersonalTextState = SendPersonalTextStateModule.provideSendPersonalState(
        PersonalIntroUseCase(communicator), PersonalLoadingUseCase(communicator),
        PersonalCountDownUseCase(communicator), PersonalSyllablePresentationUseCase(communicator),
        PersonalScoreResultUseCase(communicator), PersonalErrorUseCase(communicator)
    )

    /**
     * Asserts exactly one message has been recorded since the last drain, removes it so the next
     * check starts empty, and checks it went to the wear-capability capability.
     */
    private fun only(): Sent {
        assertEquals(1, sent.size)
        return sent.removeAt(0).also { assertEquals("wear-capability", it.capability) }
    }

    @Test
    fun `with no watch reachable the senders skip while unpaired and report the failed send when told paired`() {
        // The communicator as the app's modules build it: Google Play services is absent here.
        val real = DeviceCommunicatorModule.provideDeviceCommunicator(WearableCommunicationModule.provideWearableCommunication(app))
        // The connection manager gets the real communicator and the same sessionData the other
        // tests use.
        val connection = DeviceConnectionManagerModule.provideDeviceConnectionManager(real, sessionData)
        runBlocking {
            connection.handShake()
            // The move to unpaired may land after handShake returns, so this polls every 20 ms for
            // up to ten seconds before asserting.
            withTimeout(10_000) { while (connection.isPaired()) delay(20) }
            assertFalse(connection.isPaired())
            // Once unpaired, the node id is an empty string.
            assertEquals("", connection.getNodeId())

            // Each sender told isPaired = false returns without calling the communicator, so none
            // of these four calls reaches Play services or throws.
            val isPaired = connection.isPaired()
            PlayStopUseCase(real)(isPlaying = false, isPaired = isPaired)
            SyllableIntroUseCase(real)(isPaired)
            PitchCountDownUseCase(real)(3, null, isPaired)
            PersonalSyllablePresentationUseCase(real)("ho", BeatIntensity.SOFT, true, isPaired)
        }
        assertThrows(ApiException::class.java) {
            // Navigation takes no paired flag, so it always tries to send, and the absent Play
            // services surfaces as ApiException.
            runBlocking { NavigationUseCaseModule.provideNavigationUseCase(real)(RouteKeys.HOME) }
        }
        // A syllable sender told it is paired fails the same way, so a failed send is not
        // swallowed.
        assertThrows(ApiException::class.java) { runBlocking { SyllableIntroUseCase(real)(true) } }
    }

    @Test
    fun `navigation carries the route`() = runBlocking {
        // The route goes out by its enum name under payload.route on /navigation.
        NavigationUseCaseModule.provideNavigationUseCase(communicator)(RouteKeys.SYLLABLE)
        val message = only()
        assertEquals("/navigation", message.path)
        assertEquals("SYLLABLE", message.payload["route"]!!.jsonPrimitive.content)
    }

    @Test
    fun `assistance sends the opposite of the playing state, and only when paired`() = runBlocking {
        // With isPaired false none of the three sends anything, yet rhythm level and beat
        // intensity are still written by name into sessionData.
        assistance.playStopUseCase(isPlaying = false, isPaired = false)
        assistance.rhythmLevelUseCase(RhythmLevel.FAST, isPaired = false)
        assistance.beatIntensityUseCase(BeatIntensity.STRONG, isPaired = false)
        assertEquals(0, sent.size)
        // Saved even when nothing is sent.
        assertEquals("FAST", sessionData.read(SessionDataKey.RHYTHM_LEVEL, ""))
        assertEquals("STRONG", sessionData.read(SessionDataKey.BEAT_INTENSITY, ""))

        // Play-stop sends the opposite of isPlaying: false gives "true" in the payload, and true
        // gives "false".
        assistance.playStopUseCase(isPlaying = false, isPaired = true)
        only().let {
            assertEquals("/command/assistance/play-stop", it.path)
            assertEquals("true", it.payload["isPlaying"]!!.jsonPrimitive.content)
        }
        assistance.playStopUseCase(isPlaying = true, isPaired = true)
        assertEquals("false", only().payload["isPlaying"]!!.jsonPrimitive.content)
        // Rhythm level and beat intensity each go out by enum name on a path of their own.
        assistance.rhythmLevelUseCase(RhythmLevel.SLOW, isPaired = true)
        only().let {
            assertEquals("/command/assistance/rhythm-level", it.path)
            assertEquals("SLOW", it.payload["rhythmLevel"]!!.jsonPrimitive.content)
        }
        assistance.beatIntensityUseCase(BeatIntensity.SOFT, isPaired = true)
        only().let {
            assertEquals("/command/assistance/beat-intensity", it.path)
            assertEquals("SOFT", it.payload["beatIntensity"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun `the syllable state goes out on its paths, and nothing while unpaired`() = runBlocking {
        with(syllableState) {
            // All seven syllable senders called with false must record nothing.
            introUseCase(false); loadingUseCase(false); phrasePresentationUseCase(false)
            countDownUseCase(3, false); syllablePresentationUseCase("ca", false)
            scoreResultUseCase(80, false); errorUseCase(false)
            assertEquals(0, sent.size)

            introUseCase(true); assertEquals("/command/syllable/intro", only().path)
            loadingUseCase(true); assertEquals("/command/syllable/loading", only().path)
            phrasePresentationUseCase(true); assertEquals("/command/syllable/phrase-presentation", only().path)
            // The count-down number is read back as primitive content, so 3 shows as "3".
            countDownUseCase(3, true)
            only().let { assertEquals("/command/syllable/count-down", it.path); assertEquals("3", it.payload["countDown"]!!.jsonPrimitive.content) }
            syllablePresentationUseCase("ca", true)
            only().let { assertEquals("/command/syllable/syllable-presentation", it.path); assertEquals("ca", it.payload["syllable"]!!.jsonPrimitive.content) }
            // The score goes to a path ending in /result, under the payload key result, so 80
            // reads "80".
            scoreResultUseCase(80, true)
            only().let { assertEquals("/command/syllable/result", it.path); assertEquals("80", it.payload["result"]!!.jsonPrimitive.content) }
            errorUseCase(true); assertEquals("/command/syllable/error", only().path)
        }
    }

    @Test
    fun `the pitch state goes out on its paths, and nothing while unpaired`() = runBlocking {
        // Unlike the syllable bundle, pitch's count-down and syllable senders also carry a
        // beatIntensity, sent by enum name.
        with(pitchState) {
            introUseCase(false); loadingUseCase(false); phrasePresentationUseCase(false)
            // All seven pitch senders given false as their last argument must record nothing.
            countDownUseCase(2, BeatIntensity.SOFT, false); syllablePresentationUseCase("to", BeatIntensity.STRONG, false)
            scoreResultUseCase(60, false); errorUseCase(false)
            assertEquals(0, sent.size)

            introUseCase(true); assertEquals("/command/pitch/intro", only().path)
            loadingUseCase(true); assertEquals("/command/pitch/loading", only().path)
            phrasePresentationUseCase(true); assertEquals("/command/pitch/phrase-presentation", only().path)
            // Count 2 with SOFT sends countDown "2" and beatIntensity "SOFT" together in one
            // payload.
            countDownUseCase(2, BeatIntensity.SOFT, true)
            only().let {
                assertEquals("/command/pitch/count-down", it.path)
                assertEquals("2", it.payload["countDown"]!!.jsonPrimitive.content)
                assertEquals("SOFT", it.payload["beatIntensity"]!!.jsonPrimitive.content)
            }
            syllablePresentationUseCase("to", BeatIntensity.STRONG, true)
            only().let {
                assertEquals("/command/pitch/syllable-presentation", it.path)
                assertEquals("to", it.payload["syllable"]!!.jsonPrimitive.content)
                assertEquals("STRONG", it.payload["beatIntensity"]!!.jsonPrimitive.content)
            }
            scoreResultUseCase(60, true)
            only().let { assertEquals("/command/pitch/result", it.path); assertEquals("60", it.payload["result"]!!.jsonPrimitive.content) }
            errorUseCase(true); assertEquals("/command/pitch/error", only().path)
        }
    }

    @Test
    fun `the personal-text state goes out on its paths, and nothing while unpaired`() = runBlocking {
        // Personal text's syllable sender takes the syllable, the intensity, then shouldPlayBeat,
        // with isPaired last.
        with(personalTextState) {
            introUseCase(false); loadingUseCase(false); countDownUseCase(1, BeatIntensity.SOFT, false)
            syllablePresentationUseCase("ho", BeatIntensity.STRONG, true, false); scoreResultUseCase(false); errorUseCase(false)
            assertEquals(0, sent.size)

            introUseCase(true); assertEquals("/command/personal-text/intro", only().path)
            loadingUseCase(true); assertEquals("/command/personal-text/loading", only().path)
            countDownUseCase(1, BeatIntensity.SOFT, true)
            only().let { assertEquals("/command/personal-text/count-down", it.path); assertEquals("1", it.payload["countDown"]!!.jsonPrimitive.content) }
            // With shouldPlayBeat true and paired, all three fields go out: syllable "ho",
            // beatIntensity "STRONG", shouldPlayBeat "true".
            syllablePresentationUseCase("ho", BeatIntensity.STRONG, true, true)
            only().let {
                assertEquals("/command/personal-text/syllable-presentation", it.path)
                assertEquals("ho", it.payload["syllable"]!!.jsonPrimitive.content)
                assertEquals("STRONG", it.payload["beatIntensity"]!!.jsonPrimitive.content)
                assertEquals("true", it.payload["shouldPlayBeat"]!!.jsonPrimitive.content)
            }
            // This scoreResultUseCase takes only isPaired, unlike the syllable and pitch ones,
            // which also take a score.
            scoreResultUseCase(true); assertEquals("/command/personal-text/result", only().path)
            errorUseCase(true); assertEquals("/command/personal-text/error", only().path)
        }
    }
}
