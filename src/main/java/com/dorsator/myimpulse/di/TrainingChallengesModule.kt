/*
 * Dagger module that supplies each training challenge use case as a singleton. The four file-based
 * use cases are built on the FilesRepository that Dagger supplies, while the two syllable use
 * cases take no dependencies.
 */
package com.dorsator.myimpulse.di

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.FinishSyllableChallengeUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.StartSyllableTrainingUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TrainingChallengesModule {


    /**
     * Dagger binds by the inferred return type, so this provides StartSyllableTrainingUseCase
     * regardless of the method name.
     */
    @Provides
    @Singleton
    fun provideIntroductionInfoUseCase() = StartSyllableTrainingUseCase()

    @Provides
    @Singleton
    fun provideFinishSyllableChallengeUseCase() = FinishSyllableChallengeUseCase()

    @Provides
    @Singleton
    fun provideCreatePhraseRecordingUseCase(repository: FilesRepository) = CreatePhraseRecordingUseCase(repository)

    @Provides
    @Singleton
    fun provideLoadReferenceRecordingUseCase(repository: FilesRepository) = LoadReferenceRecordingUseCase(repository)

    @Provides
    @Singleton
    fun provideSaveChallengeRecordingsUseCase(repository: FilesRepository) = SaveChallengeRecordingsUseCase(repository)

    @Provides
    @Singleton
    fun provideClearChallengeCacheUseCase(repository: FilesRepository) = ClearChallengeCacheUseCase(repository)


}
