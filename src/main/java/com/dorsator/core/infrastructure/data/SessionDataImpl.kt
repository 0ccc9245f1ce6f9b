/*
 * Persists session values in a Preferences DataStore under each SessionDataKey's name, for String,
 * Int, Long and Boolean only. The runtime type of the written value, or of the default when
 * reading, picks the typed preference key. read takes one snapshot, while readFlow emits on every
 * store change.
 */
package com.dorsator.core.infrastructure.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SessionDataImpl(private val dataStore: DataStore<Preferences>) : SessionData {

    /**
     * Each call runs its own edit transaction; a null value or any other type reaches the else
     * branch and throws.
     */
    override suspend fun <T> write(key: SessionDataKey, value: T) {
        when (value) {
            is String -> dataStore.edit { it[stringKey(key.name)] = value }
            is Int -> dataStore.edit { it[intKey(key.name)] = value }
            is Long -> dataStore.edit { it[longKey(key.name)] = value }
            is Boolean -> dataStore.edit { it[booleanKey(key.name)] = value }
            else -> throw IllegalArgumentException("Type error")
        }
    }

    // The preference key type is chosen from the type of the default value.
    override suspend fun <T> read(key: SessionDataKey, defaultValue: T): T {
        val preferencesKey = when (defaultValue) {
            is String -> stringKey(key.name)
            is Int -> intKey(key.name)
            is Long -> longKey(key.name)
            is Boolean -> booleanKey(key.name)
            else -> throw IllegalArgumentException("Type error")
        }
        // An absent key yields null, so read(key, 0) on an empty store returns 0.
        return dataStore.data.first()[preferencesKey] as T ?: defaultValue
    }

    override fun <T> readFlow(key: SessionDataKey, defaultValue: T): Flow<T> {
        // The key is built eagerly, so an unsupported default throws when readFlow is called, not
        // when the flow is collected.
        val data = when (defaultValue) {
            is String -> stringKey(key.name)
            is Int -> intKey(key.name)
            is Long -> longKey(key.name)
            is Boolean -> booleanKey(key.name)
            else -> throw IllegalArgumentException("Type error")
        }.run { dataStore.data.map { it[this] as T ?: defaultValue } }
        return data
    }
}
