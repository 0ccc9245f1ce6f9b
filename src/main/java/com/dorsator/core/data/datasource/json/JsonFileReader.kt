/*
 * Contract for reading a JSON file's contents as one string.
 */
package com.dorsator.core.data.datasource.json

interface JsonFileReader {
    fun getJsonFrom(fileName: String): String
}
