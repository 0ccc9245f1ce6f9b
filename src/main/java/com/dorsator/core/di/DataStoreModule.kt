/*
 * Declares a Preferences DataStore file named session_data and hands it to the SessionData
 * implementation. Both are app-wide singletons, so all session reads and writes share one backing
 * file.
 */
package com.dorsator.core.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The top-level delegate caches one DataStore per process for this file name. DataStore fails if
 * two active instances open the same file, so all access goes through this property.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session_data")

@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {

    @Provides
    @Singleton
    fun provideDataStore(app: Application): DataStore<Preferences> {
        return app.dataStore
    }

    @Provides
    @Singleton
    fun provideDefaultSessionData(
        dataStore: DataStore<Preferences>
        ): SessionData {
        return SessionDataImpl(
            dataStore
        )
    }
}
