/*
 * Contract for file work the app needs: building paths, copying assets, listing and deleting
 * folders, publishing a file to Downloads, and pulling text from a document behind a content URI.
 */
package com.dorsator.core.data.datasource.local.files

import android.net.Uri

import java.io.File

interface FilesRepository {
    fun createFile(filePath: String): Result<File>
    fun createFilePath(storageType: StorageType, filePath: String): String
    fun loadFileFromAssets(filePath: String): Result<File>
    fun loadFilesFromFolder(folderPath: String): List<File>
    fun deleteFolder(folderPath: String): Result<Unit>
    fun downloadFile(
        sourcePath: String,
        destinationPath: String,
        destinationFileName: String,
    ): Result<String>

    fun isFolderEmpty(folderPath: String): Boolean
    fun extractText(uri: Uri): Result<String>
}
