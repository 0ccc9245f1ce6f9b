/*
 * Reads a JSON file bundled in the app's assets and returns its full text as one string.
 */
package com.dorsator.core.data.datasource.json

import android.content.Context

class JsonFileReaderImpl(val context: Context) : JsonFileReader {
    override fun getJsonFrom(fileName: String): String {
        // The reader is closed by use even when reading throws; a missing asset makes open throw.
        return context.assets.open(fileName).bufferedReader()
            .use { it.readText() }
    }
}
