/*
 * Assembles a SendPitchState for Dagger from seven use cases: intro, loading, phrase presentation,
 * countdown, syllable presentation, score result and error. One provider for each use case is
 * stored at construction. Each get() call resolves all seven, left to right in that order, before
 * calling SendPitchStateModule.provideSendSyllableState once, with no caching between calls. The
 * static provideSendSyllableState does the same without providers and throws NullPointerException
 * if the module returns null.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.CountDownUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ErrorUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.IntroUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.LoadingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.PhrasePresentationUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ScoreResultUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SyllablePresentationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The imports take the pitch.sendpitchstate versions of IntroUseCase, LoadingUseCase,
 * CountDownUseCase, SyllablePresentationUseCase, ScoreResultUseCase and ErrorUseCase. These share
 * simple names with the personal-text state classes, so the import list decides which classes are
 * wired.
 */
public final class SendPitchStateModule_ProvideSendSyllableStateFactory implements Factory<SendPitchState> {
  private final Provider<IntroUseCase> introUseCaseProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  /**
   * Phrase presentation sits between loading and countdown in every parameter list here, while the
   * personal-text state has no phrase step.
   */
  private final Provider<PhrasePresentationUseCase> phrasePresentationUseCaseProvider;

  private final Provider<CountDownUseCase> countDownUseCaseProvider;

  private final Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider;

  private final Provider<ScoreResultUseCase> scoreResultUseCaseProvider;

  private final Provider<ErrorUseCase> errorUseCaseProvider;

  public SendPitchStateModule_ProvideSendSyllableStateFactory(
      Provider<IntroUseCase> introUseCaseProvider, Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<PhrasePresentationUseCase> phrasePresentationUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider,
      Provider<ScoreResultUseCase> scoreResultUseCaseProvider,
      Provider<ErrorUseCase> errorUseCaseProvider) {
    this.introUseCaseProvider = introUseCaseProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.phrasePresentationUseCaseProvider = phrasePresentationUseCaseProvider;
    this.countDownUseCaseProvider = countDownUseCaseProvider;
    this.syllablePresentationUseCaseProvider = syllablePresentationUseCaseProvider;
    this.scoreResultUseCaseProvider = scoreResultUseCaseProvider;
    this.errorUseCaseProvider = errorUseCaseProvider;
  }

  @Override
  public SendPitchState get() {
    // The arguments follow the declared order of provideSendSyllableState: intro, loading, phrase
    // presentation, countdown, syllable presentation, score result, error. Adding a use case means
    // changing the fields, the constructor, create, this call and the module method together.
    return provideSendSyllableState(introUseCaseProvider.get(), loadingUseCaseProvider.get(), phrasePresentationUseCaseProvider.get(), countDownUseCaseProvider.get(), syllablePresentationUseCaseProvider.get(), scoreResultUseCaseProvider.get(), errorUseCaseProvider.get());
  }

  public static SendPitchStateModule_ProvideSendSyllableStateFactory create(
      Provider<IntroUseCase> introUseCaseProvider, Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<PhrasePresentationUseCase> phrasePresentationUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider,
      Provider<ScoreResultUseCase> scoreResultUseCaseProvider,
      Provider<ErrorUseCase> errorUseCaseProvider) {
    // create forwards all seven providers to the constructor in the same order, returning a new
    // factory each time.
    return new SendPitchStateModule_ProvideSendSyllableStateFactory(introUseCaseProvider, loadingUseCaseProvider, phrasePresentationUseCaseProvider, countDownUseCaseProvider, syllablePresentationUseCaseProvider, scoreResultUseCaseProvider, errorUseCaseProvider);
  }

  public static SendPitchState provideSendSyllableState(IntroUseCase iuc, LoadingUseCase luc,
      PhrasePresentationUseCase ppuc, CountDownUseCase cduc, SyllablePresentationUseCase spuc,
      ScoreResultUseCase sruc, ErrorUseCase euc) {
    return Preconditions.checkNotNullFromProvides(SendPitchStateModule.INSTANCE.provideSendSyllableState(iuc, luc, ppuc, cduc, spuc, sruc, euc));
  }
}
