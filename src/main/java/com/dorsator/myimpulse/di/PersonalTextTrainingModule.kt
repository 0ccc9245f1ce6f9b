/*
 * Wires the personal text training feature: an intro use case, a tokenizer-backed text processor,
 * and three use cases that extract document text and create or save recordings. TextProcessor is
 * bound to SpanishTextProcessor, which receives the TokenizerModelProvider bound here to
 * TokenizeModelProviderImpl. The extraction and recording use cases are all given the
 * FilesRepository resolved from the graph. Every binding is a singleton, so each type resolves to
 * one shared instance.
 */
package com.dorsator.myimpulse.di

import android.content.Context
import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.myimpulse.domain.usecase.training.personaltext.CreateRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ExtractTextFromDocumentUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.IntroPersonalTextTrainingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.SaveRecordingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.SpanishTextProcessor
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TextProcessor
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizeModelProviderImpl
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizerModelProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object PersonalTextTrainingModule {

    @Provides
    @Singleton
    fun provideIntroPersonalTextTrainingUseCase(): IntroPersonalTextTrainingUseCase {
        return IntroPersonalTextTrainingUseCase()
    }

    @Provides
    @Singleton
    fun provideTokenizerModelProvider(@ApplicationContext context: Context): TokenizerModelProvider {
        return TokenizeModelProviderImpl(context)
    }


    @Provides
    @Singleton
    fun provideTextProcessor(tokenizerModelProvider: TokenizerModelProvider): TextProcessor {
        return SpanishTextProcessor(tokenizerModelProvider)
    }

    @Provides
    @Singleton
    fun provideExtractTextFromDocumentUseCase(repository: FilesRepository): ExtractTextFromDocumentUseCase {
        return ExtractTextFromDocumentUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideCreateRecordingUseCase(repository: FilesRepository): CreateRecordingUseCase {
        return CreateRecordingUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideSaveRecordingUseCase(repository: FilesRepository): SaveRecordingUseCase {
        return SaveRecordingUseCase(repository)
    }
}
