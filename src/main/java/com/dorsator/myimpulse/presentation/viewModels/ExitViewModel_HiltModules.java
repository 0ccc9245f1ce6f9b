/*
 * Contributes ExitViewModel to two multibindings. BindsModule puts it into a map from String to
 * ViewModel, keyed by its class name. KeyModule adds the same name string to a set of strings. The
 * two strings must stay identical for the key and the map entry to line up.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExitViewModel_HiltModules {
  private ExitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.ExitViewModel")
    public abstract ViewModel binds(ExitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds above, character for character.
      return "com.dorsator.myimpulse.presentation.viewModels.ExitViewModel";
    }
  }
}
