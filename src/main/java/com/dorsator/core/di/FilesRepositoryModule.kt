/*
 * Provides one FilesRepository built from the application context.
 */
package com.dorsator.core.di

import android.content.Context
import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.data.datasource.local.files.FilesRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object FilesRepositoryModule {
    @Provides
    @Singleton
    fun providesFilesRepository(@ApplicationContext context: Context): FilesRepository {
        return FilesRepositoryImpl(context)
    }
}
