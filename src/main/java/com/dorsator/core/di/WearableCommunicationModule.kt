/*
 * Creates the one WearableCommunicationClient used across the app. It bundles the Wearable API's
 * capability, data and message clients, all obtained from the application context.
 */
package com.dorsator.core.di

import android.content.Context
import com.dorsator.core.infrastructure.devicecommunication.WearableCommunicationClient
import com.google.android.gms.wearable.Wearable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object WearableCommunicationModule {

    @Provides
    @Singleton
    fun provideWearableCommunication(@ApplicationContext context: Context): WearableCommunicationClient {
        // Because this provider is @Singleton, these three clients are created once, and every
        // later injection reuses them.
        return WearableCommunicationClient(
            Wearable.getCapabilityClient(context),
            Wearable.getDataClient(context),
            Wearable.getMessageClient(context)
        )
    }
}
