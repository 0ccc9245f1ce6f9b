/*
 * Supplies a PermissionManager from PermissionManagerModule, which takes no inputs, so the factory
 * holds no state and one shared instance serves every caller.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionManagerModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    return providePermissionManager();
  }

  public static PermissionManagerModule_ProvidePermissionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManager providePermissionManager() {
    return Preconditions.checkNotNullFromProvides(PermissionManagerModule.INSTANCE.providePermissionManager());
  }

  /**
   * The JVM initializes this holder class on its first access from create(), so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PermissionManagerModule_ProvidePermissionManagerFactory INSTANCE = new PermissionManagerModule_ProvidePermissionManagerFactory();
  }
}
