/*
 * Registers PitchTrainingChallengeSelectViewModel for Hilt's view model lookup. BindsModule maps
 * the view model under its fully qualified class name in a ViewModel map. KeyModule contributes
 * the identical string to a set, so the two literals must stay equal.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PitchTrainingChallengeSelectViewModel_HiltModules {
  private PitchTrainingChallengeSelectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel in the map, using the string key below as the
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel")
    public abstract ViewModel binds(PitchTrainingChallengeSelectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel";
    }
  }
}
