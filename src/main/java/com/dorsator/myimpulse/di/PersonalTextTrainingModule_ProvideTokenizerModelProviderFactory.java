/*
 * Supplies a TokenizerModelProvider built by PersonalTextTrainingModule from an Android Context.
 * The constructor stores the Context provider, and get() reads it on each call. Which Context
 * reaches the module therefore depends on what that provider returns at call time.
 */
package com.dorsator.myimpulse.di;

import android.content.Context;

import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizerModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalTextTrainingModule_ProvideTokenizerModelProviderFactory implements Factory<TokenizerModelProvider> {
  private final Provider<Context> contextProvider;

  public PersonalTextTrainingModule_ProvideTokenizerModelProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenizerModelProvider get() {
    return provideTokenizerModelProvider(contextProvider.get());
  }

  public static PersonalTextTrainingModule_ProvideTokenizerModelProviderFactory create(
      Provider<Context> contextProvider) {
    return new PersonalTextTrainingModule_ProvideTokenizerModelProviderFactory(contextProvider);
  }

  public static TokenizerModelProvider provideTokenizerModelProvider(Context context) {
    // A null value from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingModule.INSTANCE.provideTokenizerModelProvider(context));
  }
}
