/*
 * Wraps Android storage for the app: it builds paths under the cache or public Downloads
 * directory, copies asset and content-URI bytes into the cache directory, lists, checks and
 * recursively deletes folders, publishes a file into Downloads through MediaStore, and pulls plain
 * text from PDF, DOCX and DOC documents. Most public operations return a Result carrying the
 * caught exception and log under one tag. Text extraction runs in a fixed order: the URI's bytes
 * are copied to a cache file named after its display name, the file extension picks the parser,
 * and the copy is deleted afterwards whether parsing worked or not.
 */
package com.dorsator.core.data.datasource.local.files

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.hwpf.extractor.WordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.xwpf.usermodel.XWPFParagraph

class FilesRepositoryImpl(private val context: Context) : FilesRepository {

    companion object {
        private const val TAG = "FILES"
    }

    /**
     * Only joins strings; nothing is touched on disk, e.g. CACHE with "rec/a.m4a" gives
     * "<cacheDir>/rec/a.m4a".
     */
    override fun createFilePath(storageType: StorageType, filePath: String): String {
        val directory = getDirectory(storageType)
        return "${directory.absolutePath}/$filePath"
    }

    override fun createFile(filePath: String): Result<File> {
        return try {
            val file = File(filePath)
            // Only the parent directories are made here; the returned File names the path but the
            // file itself is not written, and a failed mkdirs still yields success.
            file.parentFile?.mkdirs()
            Log.d(TAG, "File created: $filePath")
            Result.success(file)
        } catch (e: Exception) {
            Log.d(TAG, "Cannot create file: $filePath")
            Result.failure(e)
        }
    }

    override fun loadFileFromAssets(filePath: String): Result<File> {
        val assetManager = context.assets

        try {
            val inputStream = assetManager.open(filePath)
            // The copy keeps the asset's relative path under cacheDir and overwrites any earlier
            // copy there.
            val outputFile = File(context.cacheDir, filePath)
            outputFile.parentFile?.mkdirs()
            inputStream.use {
                FileOutputStream(outputFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return Result.success(outputFile)
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "Error loading audio file from assets: $filePath", e)
            return Result.failure(e)
        } catch (e: IOException) {
            Log.e(TAG, "IO Exception when loading file: $filePath", e)
            return Result.failure(e)
        }
    }

    override fun loadFilesFromFolder(folderPath: String): List<File> {
        val folder = File(folderPath)

        if (!folder.exists() || !folder.isDirectory) {
            return emptyList()
        }

        val files = folder.listFiles()

        // listFiles returns null on an I/O error, which is mapped to an empty list like a missing
        // folder.
        return files?.toList() ?: emptyList()
    }

    /**
     * A missing path or a plain file counts as success, so calling this twice is harmless.
     */
    override fun deleteFolder(folderPath: String): Result<Unit> {
        return try {
            val folder = File(folderPath)
            if (folder.exists() && folder.isDirectory) {
                folder.listFiles()?.forEach { file ->
                    if (file.isDirectory) {
                        // getOrThrow turns a failed child deletion into an exception, so the first
                        // failure stops the walk and surfaces through the outer catch; anything
                        // deleted before it stays deleted.
                        deleteFolder(file.absolutePath).getOrThrow()
                    } else if (!file.delete()) {
                        throw IOException("Cannot delete file: ${file.absolutePath}")
                    }
                }
                // A directory can only be removed once empty, hence this runs after its children.
                if (!folder.delete()) {
                    throw IOException("Cannot delete folder: $folderPath")
                }
            }
            Log.d(TAG, "Folder deleted: $folderPath")
            Result.success(Unit)
        } catch (e: Exception) {
            Log.d(TAG, "Error while trying to delete the folder: $folderPath")
            Result.failure(e)
        }
    }

    /**
     * Returns the new MediaStore URI as a string, not a file path.
     */
    override fun downloadFile(
        sourcePath: String,
        destinationPath: String,
        destinationFileName: String,
    ): Result<String> {
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) {
            Log.d(TAG, "File not found: $sourcePath")
            return Result.failure(IOException("File does not exist"))
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, destinationFileName)
            // The MIME type is fixed, whatever the source file holds.
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp4")
            // E.g. destinationPath "MyApp" places the file under "Download/MyApp".
            put(
                MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
                    .plus("/")
                    .plus(destinationPath)
            )
        }

        val contentResolver = context.contentResolver
        val uri = try {
            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } catch (e: Exception) {
            Log.d(TAG, "Error downloading file: $sourcePath")
            return Result.failure(e)
        }

        // A null URI from insert falls through to the generic failure at the end.
        uri?.let {
            try {
                contentResolver.openOutputStream(it).use { outputStream ->
                    FileInputStream(sourceFile).use { inputStream ->
                        val buffer = ByteArray(1024)
                        // Copies in 1 KB chunks; read returns -1 at end of stream, which ends the
                        // loop.
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read <= 0) {
                                break
                            }
                            outputStream?.write(buffer, 0, read)
                        }
                    }
                }
            } catch (e: Exception) {
                // Removes the half-written MediaStore entry so a failed copy leaves no broken
                // download; a failure of this cleanup is ignored.
                runCatching { contentResolver.delete(it, null, null) }
                Log.d(TAG, "Error downloading file: $sourcePath")
                return Result.failure(e)
            }
            Log.d(TAG, "File downloaded: $uri")

            return Result.success(uri.toString())
        }

        Log.d(TAG, "Error downloading file: $sourcePath")
        return Result.failure(IOException("Error downloading file"))
    }

    /**
     * A missing path or non-directory reports true, while a listing error (null) reports false.
     */
    override fun isFolderEmpty(folderPath: String): Boolean {
        val folder = File(folderPath)
        return if (folder.exists() && folder.isDirectory) {
            folder.listFiles()?.isEmpty() ?: false
        } else {
            true
        }
    }

    /**
     * Failures from copying the URI are passed through unchanged before any parsing is tried.
     */
    override fun extractText(uri: Uri): Result<String> {

        val result = loadFileFromUri(uri)

        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        val fileConverted = result.getOrNull()
        val resultText: Result<String> = if (fileConverted != null) {
            val extension = fileConverted.extension
            // The match is case-sensitive, so a name ending in ".PDF" is reported as unsupported.
            when (extension) {
                "pdf" -> extractTextFromFilePDF(fileConverted)
                "docx" -> extractTextFromFileDocx(fileConverted)
                "doc" -> extractTextFromFileDoc(fileConverted)
                else -> {
                    Log.d(TAG, "Extension not supported in file ${fileConverted.name}")
                    Result.failure(Exception("Extension not supported"))
                }
            }
        } else {
            Result.failure(Exception())
        }
        // Runs after every branch so the cache copy made by loadFileFromUri never outlives the
        // call.
        fileConverted?.delete()

        return resultText
    }

    private fun extractTextFromFilePDF(pdfFile: File): Result<String> {
        val text = try {
            // PDFBox on Android needs its resources initialised with a context before a document
            // is loaded.
            PDFBoxResourceLoader.init(context)
            val output = StringBuilder()
            PDDocument.load(pdfFile).use { myPdfDoc ->
                if (!myPdfDoc.isEncrypted) {
                    val stripper = PDFTextStripper()
                    stripper.sortByPosition = true
                    val textResult = stripper.getText(myPdfDoc)

                    // Deletes empty lines at the end of the string
                    textResult.split("\\r?\\n".toRegex())
                        .subList(0, textResult.split("\\r?\\n".toRegex())
                            .indexOfLast { it.isNotEmpty() } + 1)
                        .forEach {
                            output.append(it).append("\n")
                        }
                }
            }
            output.toString()
        } catch (e: Exception) {
            Log.d(TAG, "Could not extract text from ${pdfFile.absolutePath}")
            return Result.failure(e)
        }
        Log.d(TAG, "Text extracted from ${pdfFile.absolutePath}")
        return Result.success(text)
    }

    private fun extractTextFromFileDoc(docFile: File): Result<String> {
        return try {
            val paragraphs = FileInputStream(docFile).use { fis ->
                HWPFDocument(fis).use { doc ->
                    val extractor = WordExtractor(doc)
                    // The extractor's per-paragraph strings are returned after the stream and
                    // document are closed by use.
                    extractor.paragraphText
                }
            }
            val output = StringBuilder()

            // Each paragraph is followed by one newline.
            for (paragraph in paragraphs) {
                output.append(paragraph).append("\n")
            }
            Log.d(TAG, "Text extracted from ${docFile.absolutePath}")

            Result.success(output.toString())
        } catch (e: Exception) {
            Log.d(TAG, "Could not extract text from ${docFile.absolutePath}")
            Result.failure(e)
        }
    }

    private fun extractTextFromFileDocx(docxFile: File): Result<String> {
        return try {
            val output = StringBuilder()
            FileInputStream(docxFile).use { fis ->
                XWPFDocument(fis).use { xwpfDocument ->
                    val paragraphs: MutableList<XWPFParagraph> = xwpfDocument.paragraphs

                    // Each paragraph's text is written on its own line, empty paragraphs giving
                    // blank lines.
                    for (paragraph in paragraphs) {
                        output.append(paragraph.text).append("\n")
                    }
                }
            }
            Log.d(TAG, "Text extracted from ${docxFile.absolutePath}")

            Result.success(output.toString())
        } catch (e: Exception) {
            Log.d(TAG, "Could not extract text from ${docxFile.absolutePath}")
            Result.failure(e)
        }
    }

    /**
     * Copies the content behind a URI into cacheDir under the name the provider reports, so
     * callers get a real File whose extension can be checked.
     */
    private fun loadFileFromUri(uri: Uri): Result<File> {
        // A null cursor means the provider could not be queried.
        val cursor =
            context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null,
            ) ?: return Result.failure(Exception())

        // The returns inside use leave the function at once; use still closes the cursor first.
        val fileName = cursor.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing display-name column or an empty cursor both fail.
            if (nameIndex < 0 || !it.moveToFirst()) {
                return Result.failure(Exception("No display name for uri: $uri"))
            }
            it.getString(nameIndex) ?: return Result.failure(Exception("No display name for uri: $uri"))
        }

        return try {
            val cacheDir = context.cacheDir
            // File(fileName).name keeps only the last path segment, e.g. "dir/../x.pdf" becomes
            // "x.pdf".
            val outputFile = File(cacheDir, File(fileName).name)
            // The canonical parent must be cacheDir itself, which rejects names such as ".." that
            // would resolve outside it.
            if (outputFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                throw IOException("Invalid file name: $fileName")
            }
            // openInputStream can return null, handled before copying; an existing cache file of
            // the same name is overwritten.
            context.contentResolver.openInputStream(uri).use { inputStream ->
                if (inputStream == null) {
                    return Result.failure(Exception("Could not open input stream for uri: $uri"))
                } else {
                    FileOutputStream(outputFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
            Result.success(outputFile)
        } catch (e: Exception) {
            Log.d(TAG, "Could not create a file for uri: $uri")

            Result.failure(e)
        }
    }

    /**
     * CACHE maps to the app-private cache directory and EXTERNAL_STORAGE to the shared public
     * Downloads directory.
     */
    private fun getDirectory(storageType: StorageType): File {
        val directory = when (storageType) {
            StorageType.CACHE -> {
                context.cacheDir
            }

            StorageType.EXTERNAL_STORAGE -> {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            }
        }

        return directory
    }
}
