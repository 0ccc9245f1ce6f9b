/*
 * Picks the base directory that createFilePath builds paths under.
 */
package com.dorsator.core.data.datasource.local.files

enum class StorageType {
    CACHE,
    EXTERNAL_STORAGE,
}
