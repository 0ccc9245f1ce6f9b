/*
 * Each test launches MainActivity through ActivityScenario and drives the personal-text training
 * with a TrainingFlowRobot, checking both the screen and the PersonalTextViewModel's state flows.
 * The compose clock is held still, so every tap first waits for its target and lets the robot
 * settle the UI. The private extensions build the path the tests share: openEditor reaches the
 * editor and returns its view model, type fills the first text field, and startReading goes from
 * Continue through the tone screen to TEXT_READING. A nested ContentProvider answers the name
 * query for a picked document.
 */
package com.dorsator.myimpulse.presentation.personaltext

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorsator.core.domain.model.training.personaltext.PersonalTextRunState
import com.dorsator.core.domain.model.training.personaltext.SUPPORTED_TEXT_FILE_FORMATS
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.MainActivity
import com.dorsator.myimpulse.presentation.training.RecordingMediaProvider
import com.dorsator.myimpulse.presentation.training.TrainingFlowRobot
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel
import java.io.File
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The personal-text training through MainActivity, one test per job of the flow: Home card, intro
 * (Enter), editor, processing, tone, countdown, reading and results. The watch is absent, so the
 * phone vibrates the beats.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = ImpulseApp::class)
class PersonalTextTrainingFlowTest {
    /**
     * An empty compose rule launches no activity; each test starts MainActivity itself after setUp
     * has prepared the app.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Returned by prepareApp; the download test compares its inserted list with the expected
     * Downloads path.
     */
    private lateinit var downloads: RecordingMediaProvider

    @Before
    fun setUp() {
        // Runs before every test's launch, with the microphone permission asked for as granted.
        downloads = TrainingFlowRobot.prepareApp(grantMicrophone = true)
        // Lottie animations loop forever; the robot advances the clock itself.
        compose.mainClock.autoAdvance = false
    }

    /**
     * Runs the OnClick semantics action directly instead of a touch gesture, and only on the first
     * node with this exact text in tree order, so an earlier node with the same text would take
     * the tap.
     */
    private fun TrainingFlowRobot.tap(text: String) {
        waitForText(text)
        settle()
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Resolves the string resource through the robot, so taps follow the active locale's strings.
     */
    private fun TrainingFlowRobot.tap(id: Int) = tap(text(id))

    /** Home card, then the intro's Enter button. */
    private fun TrainingFlowRobot.openEditor(): PersonalTextViewModel {
        // Opens the card from Home, then waits for an editable node, which marks the editor as
        // shown before the view model is fetched.
        openTrainingFromHome(R.string.home_personal_text_subtitle)
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return awaitViewModel()
    }

    /**
     * Waits for an editable node first, so it can be called right after a screen change.
     */
    private fun TrainingFlowRobot.type(text: String) {
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(text)
        settle() // the editor registers its exit action with the new text
    }

    /** Continue, then the tone screen's Start: the countdown and the reading follow on the beat. */
    private fun TrainingFlowRobot.startReading(model: PersonalTextViewModel, tone: Int? = null) {
        tap(R.string.actions_continue)
        // Headers are split over lines (ThreeLineHeader), so the step is read from the model.
        waitFor { model.personalTextState.value == PersonalTextRunState.TONE_SELECT }
        // A null tone leaves the tone screen's current choice untouched.
        tone?.let { tap(it) }
        tap(R.string.actions_start)
        // The countdown is awaited before the reading state, so this returns only once both have
        // been reached in that order.
        waitForText(text(R.string.training_personal_text_challenge_countdown))
        waitFor { model.personalTextState.value == PersonalTextRunState.TEXT_READING }
    }

    /**
     * The Home logo is found by its content description, the back_home string; like tap, it waits,
     * settles and runs OnClick on the first match.
     */
    private fun TrainingFlowRobot.clickHomeLogo() {
        val logo = text(R.string.back_home)
        waitFor { compose.onAllNodesWithContentDescription(logo).fetchSemanticsNodes().isNotEmpty() }
        settle()
        compose.onAllNodesWithContentDescription(logo).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun typedSpanishText_isProcessedReadToTheBeatAndRecorded_andSavedToDownloads() {
        // use closes the scenario when the block ends, which tears MainActivity down before the
        // next test.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            val model = robot.openEditor()
            // The text mixes commas, an opening ¡ and accented letters, and after processing the
            // word list must be non-empty.
            robot.type("Hola, Ana. ¡Qué bien!")

            robot.startReading(model, R.string.training_personal_text_tone_persuasive)
            assertTrue(model.wordList.value.isNotEmpty())
            // awaitTakeInCache returns the recorded take, whose name must reappear in the
            // Downloads path checked at the end.
            val take = robot.awaitTakeInCache(model, "impulse/personal-text")

            // The words are marked one after another, on the beat, while the microphone records.
            robot.waitFor { model.isTextIlluminationEnabled.value && model.currentTextIndex.value >= 2 }
            // A recorder present while reading and none at RESULTS shows that recording ran with
            // the reading and stopped when it ended.
            assertNotNull(robot.recorderOf(model))
            assertTrue(robot.vibrated())

            // The reading finishes on its own at the beat's pace, hence the 60,000 ms wait for
            // RESULTS.
            robot.waitFor(60_000) { model.personalTextState.value == PersonalTextRunState.RESULTS }
            assertNull("recorder stopped", robot.recorderOf(model))

            robot.tap(R.string.training_personal_text_results_download_your_audio)
            robot.waitForText(robot.text(R.string.training_personal_text_results_download_success))
            // Exactly one entry must be inserted, at Download/impulse/personal-text plus the
            // take's file name, so a second insert or another folder fails.
            assertEquals(listOf("Download/impulse/personal-text/${take.name}"), downloads.inserted)
        }
    }

    @Test
    fun rewindingToTheFirstLine_scrollsTheTextBackToTheTop() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            val model = robot.openEditor()
            // Twelve copies of one sentence give a text far taller than the visible area, so it
            // can scroll and runs past the first line.
            robot.type("Es un verdadero placer estar hoy frente a ustedes para hablar sobre un tema. ".repeat(12))
            robot.startReading(model)

            // Past the first line, paused, and the text scrolled down by hand.
            robot.waitFor { model.currentTextIndex.value >= 15 }
            // Pause and rewind are icons, so they are tapped through their content descriptions.
            val tapIcon = { id: Int -> compose.onAllNodesWithContentDescription(robot.text(id)).onFirst().performSemanticsAction(SemanticsActions.OnClick) }
            tapIcon(R.string.pause)
            robot.waitFor { model.isTextReadingPaused.value }
            // The scrollable text is moved down by 300 in y while paused, as a hand scroll would.
            val text = compose.onAllNodes(hasScrollAction()).onFirst()
            text.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 300f) }
            // Reads the current vertical offset from VerticalScrollAxisRange; 0 means the top.
            val scroll = { text.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value() }
            // The offset must first be above zero, otherwise the final wait for zero would pass
            // without any scroll back.
            robot.waitFor { scroll() > 0f }

            // Rewound to the first word: its line is shown again.
            while (model.currentTextIndex.value > 0) {
                // The loop checks the model's index rather than counting taps, so it stops however
                // far each rewind moves; settle(200) lets the index update between taps.
                tapIcon(R.string.rewind)
                robot.settle(200)
            }
            // Once word 0 is current, the offset must return to 0 within 10,000 ms.
            robot.waitFor(10_000) { scroll() == 0f }
        }
    }

    @Test
    fun emptyTextIsNotProcessed_andTextOverTheLimitIsRefused() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            val model = robot.openEditor()

            // Nothing has been typed yet, so this covers the empty case before the over-limit
            // case.
            robot.tap(R.string.actions_continue)
            robot.waitForText(robot.text(R.string.warning_empty_text))
            assertEquals(PersonalTextRunState.EDITOR, model.personalTextState.value)

            // 3,001 characters is one past the limit: the dialog must show with 3000 as its format
            // argument, and the model's text must be 3,000 long.
            robot.type("a".repeat(3001))
            robot.waitForText(robot.text(R.string.training_personal_text_editor_dialog_exceeded_limit_title))
            assertTrue(robot.isShown(robot.text(R.string.training_personal_text_editor_dialog_exceeded_limit_subtitle, 3000)))
            assertEquals(3000, model.text.value.length)
            assertEquals(PersonalTextRunState.EDITOR, model.personalTextState.value)
        }
    }

    /** Serves a picked document by the last segment of its content:// Uri, as the Files app does. */
    class DocumentsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(
            uri: Uri, projection: Array<out String>?, selection: String?,
            selectionArgs: Array<out String>?, sortOrder: String?
        ): Cursor = MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

        /**
         * Type, insert, delete and update return null or 0; the picker path here reads only the
         * name and the stream.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun documentPickedInFilesApp_fillsTheEditorWithItsText() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            val model = robot.openEditor()

            // A real .docx with two paragraphs is written with Apache POI under filesDir/picked,
            // so the editor's import reads a genuine Word file.
            val docx = File(robot.app.filesDir, "picked/carta.docx").apply { parentFile!!.mkdirs() }
            XWPFDocument().use { document ->
                document.createParagraph().createRun().setText("Primera línea")
                document.createParagraph().createRun().setText("Segunda")
                docx.outputStream().use { document.write(it) }
            }
            // Registers the provider under the picked.documents authority so that the content Uri
            // below resolves to it for the name query.
            Robolectric.setupContentProvider(DocumentsProvider::class.java, "picked.documents")
            val uri = Uri.parse("content://picked.documents/${docx.name}")
            // The file's bytes are served by the shadow content resolver for this exact Uri, apart
            // from the provider's query.
            shadowOf(robot.app.contentResolver).registerInputStreamSupplier(uri) { docx.inputStream() }

            robot.tap(R.string.actions_upload_document)
            lateinit var request: Intent
            // The upload button starts an activity for result; the shadow records it, so its
            // intent can be checked and answered without any Files app.
            scenario.onActivity { request = shadowOf(it).nextStartedActivityForResult.intent }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
            // The picker must ask for ACTION_OPEN_DOCUMENT with exactly
            // SUPPORTED_TEXT_FILE_FORMATS as its MIME types, in the same order.
            assertArrayEquals(SUPPORTED_TEXT_FILE_FORMATS, request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
            // RESULT_OK with the Uri as its data is delivered back as if a file had been picked.
            scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri)) }

            // Each paragraph is followed by a newline, so the two paragraphs give "Primera
            // línea\nSegunda\n", trailing newline included.
            robot.waitFor { model.text.value == "Primera línea\nSegunda\n" }
            // A substring match, since the field shows the whole text rather than one paragraph.
            robot.waitFor { compose.onAllNodes(hasText("Segunda", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun leavingTheEditorOrTheReading_asksForConfirmation_andStopsTheRecorder() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val robot = TrainingFlowRobot(compose, scenario)
            val editing = robot.openEditor()
            robot.type("Hola, Ana.")

            // Editor: Cancel stays with the text, Exit leaves it.
            robot.pressBack()
            robot.waitForText(robot.text(R.string.training_personal_text_editor_exit_dialog_title))
            robot.tap(R.string.actions_cancel)
            // Cancel must close the dialog and leave the typed text as it was.
            robot.waitFor { !robot.isShown(robot.text(R.string.training_personal_text_editor_exit_dialog_title)) }
            assertEquals("Hola, Ana.", editing.text.value)
            robot.pressBack()
            robot.tap(R.string.actions_exit)
            // Exit leaves the editor for the intro, whose Enter button is awaited.
            robot.waitForText(robot.text(R.string.actions_enter))

            // Reading: the exit dialog pauses it, Cancel resumes it.
            robot.tap(R.string.actions_enter)
            // Entering again must give a new PersonalTextViewModel; comparing by identity keeps
            // the test from reusing the model of the editor just left.
            robot.waitFor { robot.viewModel<PersonalTextViewModel>().let { it != null && it !== editing } }
            val reading = robot.awaitViewModel<PersonalTextViewModel>()
            robot.type("Es un verdadero placer estar hoy frente a ustedes para hablar sobre un tema. ".repeat(4))
            robot.startReading(reading)
            robot.awaitTakeInCache(reading, "impulse/personal-text")
            // The take is awaited first, so the recorder is running when the exit dialog opens.
            robot.clickHomeLogo()
            robot.waitForText(robot.text(R.string.training_exit_dialog_title))
            // The dialog pauses the reading as soon as it shows, and Cancel must unpause it.
            assertTrue(reading.isTextReadingPaused.value)
            robot.tap(R.string.actions_cancel)
            robot.waitFor { !reading.isTextReadingPaused.value }

            // Back during the reading goes back to the tone and stops the recorder.
            robot.pressBack()
            // Back from TEXT_READING returns to TONE_SELECT rather than leaving the flow, and the
            // recorder must be gone by then.
            robot.waitFor { reading.personalTextState.value == PersonalTextRunState.TONE_SELECT }
            assertNull("recorder stopped", robot.recorderOf(reading))

            // Leaving through Home: Exit stops the recorder and shows Home.
            robot.tap(R.string.actions_start)
            // Start on the tone screen restarts the reading with the same model, and a fresh take
            // is awaited before leaving.
            robot.waitFor { reading.personalTextState.value == PersonalTextRunState.TEXT_READING }
            robot.awaitTakeInCache(reading, "impulse/personal-text")
            robot.clickHomeLogo()
            robot.tap(R.string.actions_exit)
            robot.waitForText(robot.text(R.string.home_personal_text_subtitle))
            assertFalse(robot.isShown(robot.text(R.string.training_exit_dialog_title)))
            // The reading is disposed, and its recorder stopped, once the navigation transition ends.
            robot.waitFor { robot.recorderOf(reading) == null }
        }
    }
}
