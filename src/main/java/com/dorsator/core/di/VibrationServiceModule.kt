/*
 * Looks up the system Vibrator and wraps it in one app-wide VibrationService.
 */
package com.dorsator.core.di

import android.content.Context
import android.os.Vibrator
import com.dorsator.core.infrastructure.vibration.VibrationService
import com.dorsator.core.infrastructure.vibration.VibrationServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VibrationServiceModule {

    @Provides
    @Singleton
    fun provideVibrationManager(
        @ApplicationContext applicationContext: Context
    ): VibrationService {
        // getSystemService returns a plain Object, so the cast gives VibrationServiceImpl the
        // typed Vibrator it needs. The lookup runs once because the provider is @Singleton.
        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        return VibrationServiceImpl(vibrator)
    }
}
