/*
 * Opens one Realm database and builds every Realm-backed repository and the data loader on it. The
 * configuration lists the model classes, provideRealm opens the database from that configuration,
 * and each repository provider receives that single Realm. The user-profile repository also
 * receives the translation service. Every binding is @Singleton, so the database is opened once
 * per process.
 */
package com.dorsator.core.di

import android.content.Context
import com.dorsator.core.data.datasource.local.realm.DataLoader
import com.dorsator.core.data.datasource.local.realm.models.RealmChallenge
import com.dorsator.core.data.datasource.local.realm.models.RealmGameDifficultyLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmLevel
import com.dorsator.core.data.datasource.local.realm.models.RealmPhrase
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileAnswerOption
import com.dorsator.core.data.datasource.local.realm.models.RealmProfileQuestion
import com.dorsator.core.data.datasource.local.realm.models.RealmToken
import com.dorsator.core.data.datasource.local.realm.repository.RealmChallengesRepository
import com.dorsator.core.data.datasource.local.realm.repository.RealmLevelsRepository
import com.dorsator.core.data.datasource.local.realm.repository.RealmPhrasesRepository
import com.dorsator.core.data.datasource.local.realm.repository.RealmUserProfileRepository
import com.dorsator.core.domain.TranslationService
import com.dorsator.core.domain.repository.ChallengesRepository
import com.dorsator.core.domain.repository.LevelsRepository
import com.dorsator.core.domain.repository.PhrasesRepository
import com.dorsator.core.domain.repository.UserProfileRepository
import com.dorsator.core.infrastructure.TranslationServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RealmDatabaseModule {

    /**
     * Built from the application context and passed into the user-profile repository further down.
     */
    @Provides
    @Singleton
    fun provideTranslationService(
        @ApplicationContext context: Context
    ): TranslationService = TranslationServiceImpl(context)

    @Provides
    @Singleton
    fun provideRealmConfiguration(): RealmConfiguration {
        // The schema set must list every Realm model class the repositories store; a class left
        // out is not part of this database. The file is named impulse.realm.
        // deleteRealmIfMigrationNeeded means a schema change that needs a migration deletes the
        // file and its data instead of migrating it.
        return RealmConfiguration.Builder(
            schema =
                setOf(
                    RealmLevel::class,
                    RealmChallenge::class,
                    RealmPhrase::class,
                    RealmToken::class,
                    RealmProfileQuestion::class,
                    RealmProfileAnswerOption::class,
                    RealmGameDifficultyLevel::class
                )
        )
            .name("impulse.realm")
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    /**
     * Realm.open blocks while it opens the file, on whichever thread first requests the Realm. As
     * a singleton it stays open for the process and is shared by every repository below.
     */
    @Provides
    @Singleton
    fun provideRealm(realmConfiguration: RealmConfiguration): Realm {
        return Realm.open(realmConfiguration)
    }

    /**
     * Each repository receives the same Realm instance, so data written through one is read from
     * the same database by the others.
     */
    @Provides
    @Singleton
    fun provideLevelsRepository(realm: Realm): LevelsRepository =
        RealmLevelsRepository(realm)

    @Provides
    @Singleton
    fun provideChallengesRepository(realm: Realm): ChallengesRepository =
        RealmChallengesRepository(realm)

    @Provides
    @Singleton
    fun providePhrasesRepository(realm: Realm): PhrasesRepository =
        RealmPhrasesRepository(realm)

    /**
     * Unlike the other repositories, this one also takes the translation service along with the
     * Realm.
     */
    @Provides
    @Singleton
    fun provideUserProfileRepository(
        realm: Realm,
        translationService: TranslationService
    ): UserProfileRepository =
        RealmUserProfileRepository(realm, translationService)

    /**
     * Shares the singleton Realm with the repositories and also takes the application context.
     */
    @Provides
    @Singleton
    fun provideDataLoader(
        @ApplicationContext context: Context,
        realm: Realm,
    ): DataLoader =
        DataLoader(context, realm)

}
