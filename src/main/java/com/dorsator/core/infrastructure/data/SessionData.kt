package com.dorsator.core.infrastructure.data

import kotlinx.coroutines.flow.Flow

/**
 * Key/value settings stored under SessionDataKey names. The type of value or defaultValue picks
 * the stored type (String, Int, Long or Boolean).
 */
interface SessionData {
    suspend fun <T> write(key: SessionDataKey, value: T)

    suspend fun <T> read(key: SessionDataKey, defaultValue: T): T

    fun <T> readFlow(key: SessionDataKey, defaultValue: T): Flow<T>
}
