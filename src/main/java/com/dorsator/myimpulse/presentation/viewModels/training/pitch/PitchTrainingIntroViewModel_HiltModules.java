/*
 * Registers PitchTrainingIntroViewModel for Hilt's view model lookup. Its fully qualified class
 * name is both the ViewModel map key in BindsModule and the string KeyModule adds to a set, so the
 * two literals must match.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PitchTrainingIntroViewModel_HiltModules {
  private PitchTrainingIntroViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class name string is the map key under which this view model binding is found.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel")
    public abstract ViewModel binds(PitchTrainingIntroViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel";
    }
  }
}
