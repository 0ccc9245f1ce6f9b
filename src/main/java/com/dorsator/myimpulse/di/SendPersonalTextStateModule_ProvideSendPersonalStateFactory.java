/*
 * Assembles a SendPersonalTextState for Dagger from six use cases: intro, loading, countdown,
 * syllable presentation, score result and error. The constructor stores one provider for each use
 * case, and nothing is resolved at construction. Each get() call resolves all six, left to right
 * in that order, and passes them to SendPersonalTextStateModule.provideSendPersonalState, whose
 * result is null-checked. Nothing is cached between get() calls.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.CountDownUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ErrorUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.IntroUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.LoadingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ScoreResultUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SyllablePresentationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The use-case types here come from the personaltext.sendpersonalstate package. The pitch factory
 * uses classes with the same simple names from another package, so the imports here must stay on
 * the personal-text ones to match what the module method declares.
 */
public final class SendPersonalTextStateModule_ProvideSendPersonalStateFactory implements Factory<SendPersonalTextState> {
  private final Provider<IntroUseCase> introUseCaseProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<CountDownUseCase> countDownUseCaseProvider;

  private final Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider;

  /**
   * This provider supplies a ScoreResultUseCase although the field is named resultUseCaseProvider,
   * so match it by type when adding or reordering parameters.
   */
  private final Provider<ScoreResultUseCase> resultUseCaseProvider;

  private final Provider<ErrorUseCase> errorUseCaseProvider;

  public SendPersonalTextStateModule_ProvideSendPersonalStateFactory(
      Provider<IntroUseCase> introUseCaseProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider,
      Provider<ScoreResultUseCase> resultUseCaseProvider,
      Provider<ErrorUseCase> errorUseCaseProvider) {
    this.introUseCaseProvider = introUseCaseProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.countDownUseCaseProvider = countDownUseCaseProvider;
    this.syllablePresentationUseCaseProvider = syllablePresentationUseCaseProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
    this.errorUseCaseProvider = errorUseCaseProvider;
  }

  @Override
  public SendPersonalTextState get() {
    // The six values go in the order that provideSendPersonalState declares its parameters: intro,
    // loading, countdown, syllable presentation, score result, error.
    return provideSendPersonalState(introUseCaseProvider.get(), loadingUseCaseProvider.get(), countDownUseCaseProvider.get(), syllablePresentationUseCaseProvider.get(), resultUseCaseProvider.get(), errorUseCaseProvider.get());
  }

  public static SendPersonalTextStateModule_ProvideSendPersonalStateFactory create(
      Provider<IntroUseCase> introUseCaseProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider,
      Provider<ScoreResultUseCase> resultUseCaseProvider,
      Provider<ErrorUseCase> errorUseCaseProvider) {
    // create forwards the six providers to the constructor unchanged and in the same order,
    // returning a new factory each time.
    return new SendPersonalTextStateModule_ProvideSendPersonalStateFactory(introUseCaseProvider, loadingUseCaseProvider, countDownUseCaseProvider, syllablePresentationUseCaseProvider, resultUseCaseProvider, errorUseCaseProvider);
  }

  public static SendPersonalTextState provideSendPersonalState(IntroUseCase iuc,
      LoadingUseCase luc, CountDownUseCase cduc, SyllablePresentationUseCase spuc,
      ScoreResultUseCase sruc, ErrorUseCase euc) {
    // Static form for callers that already hold all six use cases; a null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SendPersonalTextStateModule.INSTANCE.provideSendPersonalState(iuc, luc, cduc, spuc, sruc, euc));
  }
}
