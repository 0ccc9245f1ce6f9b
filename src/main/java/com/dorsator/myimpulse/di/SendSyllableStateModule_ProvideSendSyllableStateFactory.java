/*
 * Builds a SendSyllableState for Dagger out of seven use cases, each supplied by its own Provider.
 * The constructor or create only stores the providers. Each get call resolves all seven and passes
 * them to the static provideSendSyllableState. That method delegates to the
 * SendSyllableStateModule.INSTANCE singleton and rejects a null result. The factory keeps no state
 * besides the providers and caches no SendSyllableState, so every get runs the whole chain again.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.CountDownUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ErrorUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.IntroUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.LoadingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.PhrasePresentationUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ScoreResultUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SyllablePresentationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendSyllableStateModule_ProvideSendSyllableStateFactory implements Factory<SendSyllableState> {
  /**
   * Providers are stored instead of resolved use cases, so no use case is requested while the
   * factory is built; each one is looked up only when get runs.
   */
  private final Provider<IntroUseCase> introUseCaseProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<PhrasePresentationUseCase> phrasePresentationUseCaseProvider;

  private final Provider<CountDownUseCase> countDownUseCaseProvider;

  private final Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider;

  private final Provider<ScoreResultUseCase> scoreResultUseCaseProvider;

  private final Provider<ErrorUseCase> errorUseCaseProvider;

  public SendSyllableStateModule_ProvideSendSyllableStateFactory(
      Provider<IntroUseCase> introUseCaseProvider, Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<PhrasePresentationUseCase> phrasePresentationUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider,
      Provider<ScoreResultUseCase> scoreResultUseCaseProvider,
      Provider<ErrorUseCase> errorUseCaseProvider) {
    // Assignment is plain, so a null provider is stored as is and shows up only as a
    // NullPointerException on the first get.
    this.introUseCaseProvider = introUseCaseProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.phrasePresentationUseCaseProvider = phrasePresentationUseCaseProvider;
    this.countDownUseCaseProvider = countDownUseCaseProvider;
    this.syllablePresentationUseCaseProvider = syllablePresentationUseCaseProvider;
    this.scoreResultUseCaseProvider = scoreResultUseCaseProvider;
    this.errorUseCaseProvider = errorUseCaseProvider;
  }

  @Override
  public SendSyllableState get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written.
    // If one throws, the module method is never reached. Since nothing is kept, a later get
    // repeats every lookup.
    return provideSendSyllableState(introUseCaseProvider.get(), loadingUseCaseProvider.get(), phrasePresentationUseCaseProvider.get(), countDownUseCaseProvider.get(), syllablePresentationUseCaseProvider.get(), scoreResultUseCaseProvider.get(), errorUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory on each call because each
   * factory carries its own providers.
   */
  public static SendSyllableStateModule_ProvideSendSyllableStateFactory create(
      Provider<IntroUseCase> introUseCaseProvider, Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<PhrasePresentationUseCase> phrasePresentationUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<SyllablePresentationUseCase> syllablePresentationUseCaseProvider,
      Provider<ScoreResultUseCase> scoreResultUseCaseProvider,
      Provider<ErrorUseCase> errorUseCaseProvider) {
    return new SendSyllableStateModule_ProvideSendSyllableStateFactory(introUseCaseProvider, loadingUseCaseProvider, phrasePresentationUseCaseProvider, countDownUseCaseProvider, syllablePresentationUseCaseProvider, scoreResultUseCaseProvider, errorUseCaseProvider);
  }

  /**
   * Lets code that already holds the seven use cases build the state directly, with no providers.
   * The parameter order matches the module method, and each parameter has a distinct type, so a
   * swapped argument fails to compile.
   */
  public static SendSyllableState provideSendSyllableState(IntroUseCase introUseCase,
      LoadingUseCase loadingUseCase, PhrasePresentationUseCase phrasePresentationUseCase,
      CountDownUseCase countDownUseCase, SyllablePresentationUseCase syllablePresentationUseCase,
      ScoreResultUseCase scoreResultUseCase, ErrorUseCase errorUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites never receive a null SendSyllableState.
    return Preconditions.checkNotNullFromProvides(SendSyllableStateModule.INSTANCE.provideSendSyllableState(introUseCase, loadingUseCase, phrasePresentationUseCase, countDownUseCase, syllablePresentationUseCase, scoreResultUseCase, errorUseCase));
  }
}
