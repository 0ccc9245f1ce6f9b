/*
 * Registers MainViewModel in two multibindings. BindsModule maps its class-name string to the
 * ViewModel, and KeyModule contributes the same string to a String set. The two strings must stay
 * in sync.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to be identical to the @StringKey on binds; a mismatch leaves the set naming a key
      // with no map entry.
      return "com.dorsator.myimpulse.presentation.viewModels.MainViewModel";
    }
  }
}
