/*
 * Supplies an IntroPersonalTextTrainingUseCase from PersonalTextTrainingModule, which needs no
 * inputs, so get() calls the module directly each time and the factory keeps no fields.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.personaltext.IntroPersonalTextTrainingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalTextTrainingModule_ProvideIntroPersonalTextTrainingUseCaseFactory implements Factory<IntroPersonalTextTrainingUseCase> {
  @Override
  public IntroPersonalTextTrainingUseCase get() {
    return provideIntroPersonalTextTrainingUseCase();
  }

  public static PersonalTextTrainingModule_ProvideIntroPersonalTextTrainingUseCaseFactory create(
      ) {
    // Every create() call returns the same factory from the holder, which the JVM builds once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static IntroPersonalTextTrainingUseCase provideIntroPersonalTextTrainingUseCase() {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingModule.INSTANCE.provideIntroPersonalTextTrainingUseCase());
  }

  private static final class InstanceHolder {
    private static final PersonalTextTrainingModule_ProvideIntroPersonalTextTrainingUseCaseFactory INSTANCE = new PersonalTextTrainingModule_ProvideIntroPersonalTextTrainingUseCaseFactory();
  }
}
