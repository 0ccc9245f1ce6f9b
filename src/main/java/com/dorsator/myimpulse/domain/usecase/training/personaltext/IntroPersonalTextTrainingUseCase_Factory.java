/*
 * Supplies IntroPersonalTextTrainingUseCase objects, which need no dependencies, so one shared
 * factory is enough.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext;

import dagger.internal.Factory;

public final class IntroPersonalTextTrainingUseCase_Factory implements Factory<IntroPersonalTextTrainingUseCase> {
  @Override
  public IntroPersonalTextTrainingUseCase get() {
    return newInstance();
  }

  public static IntroPersonalTextTrainingUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroPersonalTextTrainingUseCase newInstance() {
    return new IntroPersonalTextTrainingUseCase();
  }

  /**
   * The JVM initialises this holder class only when create first reads INSTANCE, so that single
   * factory is made lazily and once.
   */
  private static final class InstanceHolder {
    private static final IntroPersonalTextTrainingUseCase_Factory INSTANCE = new IntroPersonalTextTrainingUseCase_Factory();
  }
}
