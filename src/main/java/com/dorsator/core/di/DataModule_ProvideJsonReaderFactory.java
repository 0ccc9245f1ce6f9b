/*
 * Supplies a JsonFileReader by resolving a Context from its provider and passing it to
 * provideJsonReader on the DataModule singleton. No reader is cached here, so each get() resolves
 * the Context and calls the module again.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.data.datasource.json.JsonFileReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideJsonReaderFactory implements Factory<JsonFileReader> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideJsonReaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonFileReader get() {
    return provideJsonReader(contextProvider.get());
  }

  public static DataModule_ProvideJsonReaderFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideJsonReaderFactory(contextProvider);
  }

  public static JsonFileReader provideJsonReader(Context context) {
    // A null reader from the module causes checkNotNullFromProvides to throw a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideJsonReader(context));
  }
}
