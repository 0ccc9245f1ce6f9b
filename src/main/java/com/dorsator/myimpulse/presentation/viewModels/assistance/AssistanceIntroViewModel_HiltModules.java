/*
 * Registers AssistanceIntroViewModel with Dagger in two halves: BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a string set.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistanceIntroViewModel_HiltModules {
  private AssistanceIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel")
    public abstract ViewModel binds(AssistanceIntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns exactly the map key used in BindsModule; the two literals must stay identical for
     * the map entry and the set entry to name the same class.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("ProvidesMethodOutsideOfModule")
    public static String provide() {
      return "com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel";
    }
  }
}
