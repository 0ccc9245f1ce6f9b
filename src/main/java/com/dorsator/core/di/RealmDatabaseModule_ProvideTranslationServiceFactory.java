/*
 * Supplies a TranslationService for injection. get() pulls a Context from the held provider,
 * passes it to the module's provideTranslationService and rejects a null result. The static
 * methods let a caller build the factory, or call the module directly, without an instance.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.domain.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDatabaseModule_ProvideTranslationServiceFactory implements Factory<TranslationService> {
  private final Provider<Context> contextProvider;

  public RealmDatabaseModule_ProvideTranslationServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationService get() {
    // No caching happens here: each call asks the Context provider again and calls the module
    // again.
    return provideTranslationService(contextProvider.get());
  }

  public static RealmDatabaseModule_ProvideTranslationServiceFactory create(
      Provider<Context> contextProvider) {
    return new RealmDatabaseModule_ProvideTranslationServiceFactory(contextProvider);
  }

  public static TranslationService provideTranslationService(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get null.
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideTranslationService(context));
  }
}
