package com.dorsator.myimpulse.presentation.viewModels;

import dagger.internal.Factory;

/**
 * Makes ExitViewModel objects, which need no dependencies. Because of that, one shared factory
 * instance is enough and create() always returns it.
 */
public final class ExitViewModel_Factory implements Factory<ExitViewModel> {
  @Override
  public ExitViewModel get() {
    // Still constructs a new ExitViewModel on every call; only the factory is shared.
    return newInstance();
  }

  public static ExitViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExitViewModel newInstance() {
    return new ExitViewModel();
  }

  /**
   * The JVM initialises this holder class once, on first access from create(), which makes
   * INSTANCE lazy and created only once.
   */
  private static final class InstanceHolder {
    private static final ExitViewModel_Factory INSTANCE = new ExitViewModel_Factory();
  }
}
