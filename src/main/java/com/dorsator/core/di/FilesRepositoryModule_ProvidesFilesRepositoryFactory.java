/*
 * Supplies a FilesRepository by resolving a Context from its provider and passing it to
 * providesFilesRepository on the FilesRepositoryModule singleton. The factory stores only that
 * provider, so each get() fetches the Context and asks the module for a repository again.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.data.datasource.local.files.FilesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilesRepositoryModule_ProvidesFilesRepositoryFactory implements Factory<FilesRepository> {
  private final Provider<Context> contextProvider;

  public FilesRepositoryModule_ProvidesFilesRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesRepository get() {
    return providesFilesRepository(contextProvider.get());
  }

  public static FilesRepositoryModule_ProvidesFilesRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new FilesRepositoryModule_ProvidesFilesRepositoryFactory(contextProvider);
  }

  public static FilesRepository providesFilesRepository(Context context) {
    // A null repository from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(FilesRepositoryModule.INSTANCE.providesFilesRepository(context));
  }
}
