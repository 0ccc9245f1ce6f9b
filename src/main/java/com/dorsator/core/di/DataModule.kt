/*
 * Provides one JsonFileReader for the whole app.
 */
package com.dorsator.core.di

import android.content.Context
import com.dorsator.core.data.datasource.json.JsonFileReader
import com.dorsator.core.data.datasource.json.JsonFileReaderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DataModule {

    @Provides
    @Singleton
    fun provideJsonReader(@ApplicationContext context: Context): JsonFileReader {
        return JsonFileReaderImpl(context)
    }
}
