/*
 * Supplies a TextProcessor built by PersonalTextTrainingModule from a TokenizerModelProvider. The
 * factory stores a Provider of that type and resolves it on every get() call. It then hands the
 * result to the module, whose return value is null-checked.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TextProcessor;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizerModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalTextTrainingModule_ProvideTextProcessorFactory implements Factory<TextProcessor> {
  /**
   * The field holds the Dagger Provider that wraps the TokenizerModelProvider, not the
   * TokenizerModelProvider itself; calling get() on it yields one.
   */
  private final Provider<TokenizerModelProvider> tokenizerModelProvider;

  public PersonalTextTrainingModule_ProvideTextProcessorFactory(
      Provider<TokenizerModelProvider> tokenizerModelProvider) {
    this.tokenizerModelProvider = tokenizerModelProvider;
  }

  @Override
  public TextProcessor get() {
    return provideTextProcessor(tokenizerModelProvider.get());
  }

  public static PersonalTextTrainingModule_ProvideTextProcessorFactory create(
      Provider<TokenizerModelProvider> tokenizerModelProvider) {
    return new PersonalTextTrainingModule_ProvideTextProcessorFactory(tokenizerModelProvider);
  }

  public static TextProcessor provideTextProcessor(TokenizerModelProvider tokenizerModelProvider) {
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingModule.INSTANCE.provideTextProcessor(tokenizerModelProvider));
  }
}
