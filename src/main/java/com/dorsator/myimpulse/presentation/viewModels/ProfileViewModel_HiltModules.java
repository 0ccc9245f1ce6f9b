/*
 * Registers ProfileViewModel in two multibindings. BindsModule puts it into the
 * String-to-ViewModel map under its class name, and KeyModule contributes that same name to a
 * String set. The two strings must remain identical.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds, character for character.
      return "com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel";
    }
  }
}
