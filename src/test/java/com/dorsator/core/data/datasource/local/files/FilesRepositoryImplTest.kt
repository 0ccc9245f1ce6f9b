/*
 * Drives FilesRepositoryImpl through four areas: path and folder handling, copying assets into the
 * cache, exporting a recording to MediaStore Downloads, and text extraction from PDF, DOCX and DOC
 * files. A document is picked by mapping a content Uri to its display name through
 * DocumentsProvider. Its bytes come from a shadow input-stream supplier, so extractText reads the
 * Uri as it would a picker's. Every test writes its own files under filesDir/made, and the checks
 * cover both results and failure Results.
 */
package com.dorsator.core.data.datasource.local.files

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.ByteArrayOutputStream
import java.io.File
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * FilesRepositoryImpl over Robolectric's file system and content resolver. Picked documents are
 * files the tests make, named by a small content provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesRepositoryImplTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val repository = FilesRepositoryImpl(context)

    /** Names each picked document by the last segment of its content://<AUTHORITY>/ Uri. */
    class DocumentsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(
            uri: Uri, projection: Array<out String>?, selection: String?,
            selectionArgs: Array<out String>?, sortOrder: String?
        ): Cursor = MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply {
            // Returns one row with the last path segment as DISPLAY_NAME. A Uri with no path
            // yields an empty cursor, which is the case the last extractText check relies on.
            uri.lastPathSegment?.let { addRow(arrayOf(it)) }
        }

        // Only query is used by the tests, so the remaining operations return null or 0.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(
            uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
        ) = 0
    }

    /** The Uri a document picker gives for the file; its content is served by the resolver. */
    private fun pick(file: File): Uri {
        // Registers the provider under AUTHORITY, so the resolver's name query for the Uri below
        // reaches DocumentsProvider.
        Robolectric.setupContentProvider(DocumentsProvider::class.java, AUTHORITY)
        val uri = Uri.parse("content://$AUTHORITY/${file.name}")
        // The supplier opens the file anew on each call, so the repository can open the same Uri
        // more than once.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    /**
     * Creates only the folder filesDir/made, not the file. A file that is never written therefore
     * does not exist, which the failing export check relies on.
     */
    private fun newFile(name: String) = File(context.filesDir, "made/$name").apply { parentFile!!.mkdirs() }

    @Test
    fun pathsFoldersAndAssets() {
        val path = repository.createFilePath(StorageType.CACHE, "impulse/syllable/1.m4a")
        // CACHE paths are cacheDir plus the relative path, joined with one slash.
        assertEquals("${context.cacheDir.absolutePath}/impulse/syllable/1.m4a", path)
        assertEquals(
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/impulse",
            repository.createFilePath(StorageType.EXTERNAL_STORAGE, "impulse")
        )

        // createFile makes the parent folders but leaves the file itself absent until writeText.
        val file = repository.createFile(path).getOrThrow()
        assertTrue(file.parentFile!!.isDirectory)
        assertFalse(file.exists())
        val folder = file.parentFile!!.absolutePath
        // An existing folder with no files counts as empty.
        assertTrue(repository.isFolderEmpty(folder))
        file.writeText("take")
        assertEquals(listOf(file), repository.loadFilesFromFolder(folder))
        assertFalse(repository.isFolderEmpty(folder))

        // Deleting the top folder also removes nested ones. Afterwards the missing folder counts
        // as empty and lists as an empty list rather than failing.
        repository.deleteFolder("${context.cacheDir.absolutePath}/impulse").getOrThrow()
        assertFalse(File(folder).exists())
        assertTrue(repository.isFolderEmpty(folder))
        assertEquals(emptyList<File>(), repository.loadFilesFromFolder(folder))

        // An asset is copied to cacheDir under the same relative path with identical bytes. A
        // missing asset gives a failure Result.
        val copy = repository.loadFileFromAssets("levels/pitch.json").getOrThrow()
        assertEquals(File(context.cacheDir, "levels/pitch.json"), copy)
        assertArrayEquals(context.assets.open("levels/pitch.json").readBytes(), copy.readBytes())
        assertTrue(repository.loadFileFromAssets("levels/no-such.json").isFailure)
    }

    @Test
    fun aRecordingIsExportedToDownloadsAsAudio() {
        // 3000 bytes repeating 0..255, where it.toByte() wraps 128 to -128, so a truncated or
        // reordered copy fails the array comparison.
        val recording = newFile("take.m4a").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        val resolver = shadowOf(context.contentResolver)
        val exported = ByteArrayOutputStream()
        // The test expects the first insert to come back as …/1, so the stream registered for that
        // Uri captures what the repository writes.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), exported)

        val uri = repository.downloadFile(recording.absolutePath, "impulse/syllable", "take-1.m4a").getOrThrow()

        assertEquals("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1", uri)
        assertArrayEquals(recording.readBytes(), exported.toByteArray())
        // The single insert carries the given name, audio/mp4 for the .m4a file, and a
        // RELATIVE_PATH of Download/ followed by the subfolder.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("take-1.m4a", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("audio/mp4", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Download/impulse/syllable", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Exporting a source file that does not exist gives a failure Result.
        assertTrue(repository.downloadFile(newFile("none.m4a").absolutePath, "impulse", "x.m4a").isFailure)
    }

    @Test
    fun textIsExtractedFromPdfDocxAndDoc() {
        // PDFBox on Android needs its resources loaded before a standard font such as HELVETICA
        // can be used.
        PDFBoxResourceLoader.init(context)
        val pdf = newFile("letter.pdf")
        PDDocument().use { document ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use { content ->
                content.beginText()
                content.setFont(PDType1Font.HELVETICA, 12f)
                // The text starts 72 pt from the left and 700 pt up, inside the default page box.
                content.newLineAtOffset(72f, 700f)
                content.showText("Hola mundo")
                content.endText()
            }
            document.save(pdf)
        }
        // PDF text comes back with a trailing newline, and no file named after the document is
        // left in cacheDir.
        assertEquals("Hola mundo\n", repository.extractText(pick(pdf)).getOrThrow())
        assertFalse(File(context.cacheDir, "letter.pdf").exists())

        val docx = newFile("letter.docx")
        XWPFDocument().use { document ->
            document.createParagraph().createRun().setText("Primera línea")
            document.createParagraph().createRun().setText("Segunda")
            docx.outputStream().use { document.write(it) }
        }
        // Each DOCX paragraph ends in a newline, the last one included.
        assertEquals("Primera línea\nSegunda\n", repository.extractText(pick(docx)).getOrThrow())

        val doc = newFile("letter.doc").apply { writeBytes(WordDocument.of("Hola desde Word")) }
        // WordDocument.of supplies the file's bytes. trimEnd drops any trailing whitespace the
        // extractor adds.
        assertEquals("Hola desde Word", repository.extractText(pick(doc)).getOrThrow().trimEnd())

        val text = newFile("notes.txt").apply { writeText("plain") }
        // A .txt file is none of the three handled types, so extraction fails.
        assertTrue(repository.extractText(pick(text)).isFailure)
        // A document that the provider lists no row for is a failure, not a crash.
        assertTrue(repository.extractText(Uri.parse("content://$AUTHORITY")).isFailure)
    }

    companion object {
        /**
         * The same authority must appear in setupContentProvider and in every picked Uri, or the
         * name query never reaches DocumentsProvider.
         */
        private const val AUTHORITY = "com.dorsator.core.test.documents"
    }
}
