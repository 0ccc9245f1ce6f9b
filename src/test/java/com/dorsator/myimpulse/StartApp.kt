package com.dorsator.myimpulse

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.lifecycle.ViewModelProvider
import com.dorsator.myimpulse.presentation.MainActivity
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): Robolectric, the app's host here, creates ImpulseApp and MainActivity as
 * Android does; once they settle, this prints the current route and the texts of each root on the
 * screen (the activity's and any dialog's), and writes a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val mainViewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        compose.waitUntil(60_000) { mainViewModel.currentRoute.value.isNotEmpty() }
        compose.waitForIdle()
        println("Route: ${mainViewModel.currentRoute.value}")
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEachIndexed { i, root ->
            println("Texts on the screen, root ${i + 1}:")
            texts(root).forEach { println("  $it") }
        }
        val file = File(System.getProperty("screenshot.dir", "../screenshots"), "start.png")
        file.parentFile.mkdirs()
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.canonicalPath}")
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
