/*
 * Supplies an AssistanceUseCases object to Dagger by resolving three use-case providers and
 * handing the results to AssistanceUseCasesModule.provideAssistanceUseCases. The constructor only
 * stores the providers, so nothing is resolved until get() runs. Each get() call resolves all
 * three providers again and calls the module once, and this class keeps no result between calls.
 * The static provideAssistanceUseCases lets callers that already hold the three use cases skip the
 * providers. checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.assistance.AssistanceUseCases;
import com.dorsator.myimpulse.domain.usecase.assistance.BeatIntensityUseCase;
import com.dorsator.myimpulse.domain.usecase.assistance.PlayStopUseCase;
import com.dorsator.myimpulse.domain.usecase.assistance.RhythmLevelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistanceUseCasesModule_ProvideAssistanceUseCasesFactory implements Factory<AssistanceUseCases> {
  private final Provider<BeatIntensityUseCase> beatIntensityUseCaseProvider;

  private final Provider<PlayStopUseCase> playStopUseCaseProvider;

  private final Provider<RhythmLevelUseCase> rhythmLevelUseCaseProvider;

  public AssistanceUseCasesModule_ProvideAssistanceUseCasesFactory(
      Provider<BeatIntensityUseCase> beatIntensityUseCaseProvider,
      Provider<PlayStopUseCase> playStopUseCaseProvider,
      Provider<RhythmLevelUseCase> rhythmLevelUseCaseProvider) {
    this.beatIntensityUseCaseProvider = beatIntensityUseCaseProvider;
    this.playStopUseCaseProvider = playStopUseCaseProvider;
    this.rhythmLevelUseCaseProvider = rhythmLevelUseCaseProvider;
  }

  @Override
  public AssistanceUseCases get() {
    // Java evaluates the arguments left to right, so the beat-intensity, play/stop and
    // rhythm-level providers are resolved in that order before the module runs.
    return provideAssistanceUseCases(beatIntensityUseCaseProvider.get(), playStopUseCaseProvider.get(), rhythmLevelUseCaseProvider.get());
  }

  public static AssistanceUseCasesModule_ProvideAssistanceUseCasesFactory create(
      Provider<BeatIntensityUseCase> beatIntensityUseCaseProvider,
      Provider<PlayStopUseCase> playStopUseCaseProvider,
      Provider<RhythmLevelUseCase> rhythmLevelUseCaseProvider) {
    return new AssistanceUseCasesModule_ProvideAssistanceUseCasesFactory(beatIntensityUseCaseProvider, playStopUseCaseProvider, rhythmLevelUseCaseProvider);
  }

  public static AssistanceUseCases provideAssistanceUseCases(BeatIntensityUseCase biuc,
      PlayStopUseCase psuc, RhythmLevelUseCase rluc) {
    return Preconditions.checkNotNullFromProvides(AssistanceUseCasesModule.INSTANCE.provideAssistanceUseCases(biuc, psuc, rluc));
  }
}
