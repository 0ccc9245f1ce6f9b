/*
 * Supplies ProcessUserTextUseCase objects for Dagger, wrapping whatever TextProcessor the stored
 * provider returns when get is called.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext;

import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TextProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessUserTextUseCase_Factory implements Factory<ProcessUserTextUseCase> {
  private final Provider<TextProcessor> textProcessorProvider;

  public ProcessUserTextUseCase_Factory(Provider<TextProcessor> textProcessorProvider) {
    this.textProcessorProvider = textProcessorProvider;
  }

  @Override
  public ProcessUserTextUseCase get() {
    // The provider is asked on every call, so whether use cases share one TextProcessor depends on
    // what that provider returns; the use case itself is always new.
    return newInstance(textProcessorProvider.get());
  }

  public static ProcessUserTextUseCase_Factory create(
      Provider<TextProcessor> textProcessorProvider) {
    return new ProcessUserTextUseCase_Factory(textProcessorProvider);
  }

  public static ProcessUserTextUseCase newInstance(TextProcessor textProcessor) {
    return new ProcessUserTextUseCase(textProcessor);
  }
}
