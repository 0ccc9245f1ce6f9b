package com.dorsator.myimpulse.presentation.training

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Vibrator
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.ImpulseApp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.MainActivity
import com.dorsator.myimpulse.presentation.reseedDatabase
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Drives MainActivity through the training screens the way a user does. The app runs with the
 * levels its start seeds; the watch is absent, so the no-watch paths (phone vibration) run.
 */
class TrainingFlowRobot(
    val compose: ComposeTestRule,
    val scenario: ActivityScenario<MainActivity>,
) {
    val app: ImpulseApp = ApplicationProvider.getApplicationContext()

    fun text(id: Int, vararg args: Any): String = app.getString(id, *args)

    /** Advances the Compose clock and the main looper until [condition] holds (real-time timeout). */
    fun waitFor(timeoutMs: Long = 120_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMs ms; screen:\n" + screen() }
            compose.mainClock.advanceTimeBy(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Lets a screen change finish: a tap while NavHost still animates is lost, and a new screen
     * registers its exit action in an effect that runs on a later frame.
     */
    fun settle(ms: Long = 1_500) = repeat((ms / 50).toInt()) {
        compose.mainClock.advanceTimeBy(50)
        ShadowLooper.idleMainLooper()
    }

    /** The semantics trees of all windows, for failure messages. */
    fun screen(): String =
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") {
            compose.onAllNodes(isRoot())[it].printToString()
        }

    /** Indexes of the nodes [matcher] finds on screen (the closed drawer's nodes sit left of it). */
    private fun onScreen(matcher: SemanticsMatcher): List<Int> =
        compose.onAllNodes(matcher).fetchSemanticsNodes().withIndex()
            .filter { it.value.positionInRoot.x >= 0f }.map { it.index }

    fun isShown(matcher: SemanticsMatcher): Boolean = onScreen(matcher).isNotEmpty()

    fun isShown(text: String): Boolean = isShown(hasText(text))

    fun waitForText(text: String, timeoutMs: Long = 120_000) = waitFor(timeoutMs) { isShown(text) }

    fun click(text: String) {
        waitForText(text)
        compose.onAllNodesWithText(text)[onScreen(hasText(text)).first()].performClick()
    }

    fun click(id: Int) = click(text(id))

    /** Clicks [label] until [done]: a click during a screen transition can be lost. */
    fun clickUntil(label: String, done: () -> Boolean) = clickUntil(hasText(label), done)

    fun clickUntil(matcher: SemanticsMatcher, done: () -> Boolean) {
        waitFor { isShown(matcher) }
        val end = System.currentTimeMillis() + 120_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Clicking ${matcher.description} does not lead on:\n" + screen() }
            onScreen(matcher).firstOrNull()?.let { compose.onAllNodes(matcher)[it].performClick() }
            for (i in 1..40) {
                compose.mainClock.advanceTimeBy(50)
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                if (done()) return
            }
        }
    }

    fun clickAway(id: Int) = text(id).let { label -> clickUntil(label) { !isShown(label) } }

    /**
     * A challenge's card in the list: its title is split over lines, and its icon is labelled with
     * the whole title.
     */
    fun challengeCard(title: String): SemanticsMatcher = hasContentDescription(title)

    /** Opens a challenge from the list up to its intro's Continue. */
    fun openChallenge(title: String) = clickUntil(challengeCard(title)) { isShown(text(R.string.actions_continue)) }

    fun pressBack() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** Home card (by its subtitle), then the intro's Enter button (intros are not skipped here). */
    fun openTrainingFromHome(homeSubtitle: Int) {
        clickAway(homeSubtitle)
        clickAway(R.string.actions_enter)
    }

    /** Picks a score face on the score screen by the click label of its Lottie icon. */
    fun selectScore(faceEntryName: String) {
        val label = text(R.string.press_animated_icon, faceEntryName)
        val face = SemanticsMatcher("click label $label") {
            it.config.getOrNull(SemanticsActions.OnClick)?.label == label
        }
        waitFor { compose.onAllNodes(face).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(face).onFirst().performClick()
    }

    /**
     * The view model of type [T] kept for a navigation entry (or the activity). Hilt scopes each
     * screen's view model to its back stack entry, whose store the NavController keeps.
     */
    inline fun <reified T : ViewModel> viewModel(): T? {
        var found: T? = null
        scenario.onActivity { activity ->
            val activityStore = activity.viewModelStore
            val stores = mutableListOf(activityStore)
            activityStore.keys().mapNotNull { activityStore[it] }
                .filter { it.javaClass.name == "androidx.navigation.NavControllerViewModel" }
                .forEach { navViewModel ->
                    val field = navViewModel.javaClass.getDeclaredField("viewModelStores")
                    field.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    stores += (field.get(navViewModel) as Map<String, ViewModelStore>).values
                }
            found = stores.flatMap { store -> store.keys().mapNotNull { store[it] } }
                .filterIsInstance<T>().lastOrNull()
        }
        return found
    }

    inline fun <reified T : ViewModel> awaitViewModel(): T {
        var found: T? = null
        waitFor { viewModel<T>().also { found = it } != null }
        return found!!
    }

    /** Reads a private field (e.g. a view model's recorder) for checks the UI cannot show. */
    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Runs every phrase of the open challenge: presentation (Start), countdown, reading (during
     * which [whileReading] runs), score (happy face, then [onScore]), then Next, or "see reports" on
     * the last one.
     */
    fun <T> runAllPhrases(
        phraseCount: Int,
        onScore: (phraseIndex: Int) -> Unit = {},
        whileReading: (phraseIndex: Int) -> T,
    ): List<T> =
        (0 until phraseCount).map { index ->
            click(R.string.actions_start)
            waitForText(text(R.string.training_syllable_challenge_countdown))
            val result = whileReading(index)
            selectScore("face_happy")
            onScore(index)
            val goOn = text(
                if (index == phraseCount - 1) R.string.training_syllable_challenge_see_reports
                else R.string.actions_next
            )
            // A face tapped while the score screen still settles can be missed, and the button
            // then asks to score first: the face is picked again before the next tap.
            clickUntil(goOn) {
                val onScore = isShown(text(R.string.training_syllable_challenge_are_you_happy))
                if (onScore && isShown(text(R.string.training_syllable_challenge_score_first))) selectScore("face_happy")
                !onScore
            }
            result
        }

    /** The MediaRecorder a run view model is recording with, or null when it is not recording. */
    fun recorderOf(runViewModel: Any): MediaRecorder? =
        field(field(runViewModel, "audioRecorder")!!, "recorder") as MediaRecorder?

    /** The MediaPlayer a run view model is playing with, or null when nothing is loaded. */
    fun playerOf(runViewModel: Any): MediaPlayer? =
        field(field(runViewModel, "audioPlayer")!!, "player") as MediaPlayer?

    /**
     * Waits until the reading records, checks the take goes to the game's cache folder and writes a
     * byte into it (Robolectric's MediaRecorder encodes nothing). Returns the take.
     */
    fun awaitTakeInCache(runViewModel: Any, cacheFolder: String): File {
        var recorder: MediaRecorder? = null
        waitFor { recorderOf(runViewModel).also { recorder = it } != null }
        val take = File(shadowOf(recorder!!).outputPath)
        check(take.parentFile == File(app.cacheDir, cacheFolder)) { "Take $take is not in cache/$cacheFolder" }
        take.writeBytes(byteArrayOf(0))
        return take
    }

    /** Whether a node showing [text] has its horizontal centre within 5% of the screen's centre. */
    fun isCentred(text: String): Boolean {
        val width = compose.onAllNodes(isRoot()).fetchSemanticsNodes().first().size.width
        return compose.onAllNodes(hasText(text)).fetchSemanticsNodes()
            .any { abs(it.boundsInRoot.center.x - width / 2f) < width * 0.05f }
    }

    fun vibrated(): Boolean {
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        return vibrator.milliseconds > 0 || (vibrator.pattern?.isNotEmpty() == true)
    }

    companion object {
        /** Length of every audio file MediaPlayer opens (reference recordings and takes). */
        @Volatile
        var mediaDurationMs = 200

        /**
         * Run before launching MainActivity: seeds the database afresh, marks
         * agreements and onboarding as done (so the app opens on Home), lets MediaPlayer accept any
         * file and records what is written to MediaStore's Downloads.
         */
        fun prepareApp(grantMicrophone: Boolean): RecordingMediaProvider {
            val app: ImpulseApp = ApplicationProvider.getApplicationContext()
            if (grantMicrophone) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            else shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
            mediaDurationMs = 200
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(mediaDurationMs, 0) }
            val media = Robolectric.setupContentProvider(RecordingMediaProvider::class.java, MediaStore.AUTHORITY)
            // Each inserted download is written to memory (a real file descriptor needs java.io opened).
            for (n in 1..100) {
                shadowOf(app.contentResolver).registerOutputStreamSupplier(
                    Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, n.toString())
                ) { ByteArrayOutputStream() }
            }
            reseedDatabase()
            runBlocking {
                app.sessionData.write(SessionDataKey.AGREEMENTS_ACCEPTED, true)
                app.sessionData.write(SessionDataKey.ONBOARDING_FINISHED, true)
                // The session store outlives a test in the test JVM: show the intros again.
                app.sessionData.write(SessionDataKey.SKIP_SYLLABLE_INTRO, false)
                app.sessionData.write(SessionDataKey.SKIP_PITCH_INTRO, false)
            }
            return media
        }
    }
}

/** Stands in for MediaStore: keeps the relative path and name of every inserted download. */
class RecordingMediaProvider : ContentProvider() {
    val inserted = mutableListOf<String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserted += "${values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)}/" +
            "${values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)}"
        return Uri.withAppendedPath(uri, inserted.size.toString())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String = "audio/mp4"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
