/*
 * Registers HomeViewModel in two multibindings. BindsModule adds it to a String-to-ViewModel map
 * under its class name, and KeyModule adds that same name to a String set. Both strings must be
 * kept identical.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly, or the set entry points at no map entry.
      return "com.dorsator.myimpulse.presentation.viewModels.HomeViewModel";
    }
  }
}
