/*
 * Supplies the RealmConfiguration by calling provideRealmConfiguration on the RealmDatabaseModule
 * singleton with no inputs. This configuration is what the Realm factory consumes, and the factory
 * itself is stateless, so create() returns one shared instance.
 */
package com.dorsator.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.RealmConfiguration;

public final class RealmDatabaseModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration();
  }

  public static RealmDatabaseModule_ProvideRealmConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmConfiguration provideRealmConfiguration() {
    return Preconditions.checkNotNullFromProvides(RealmDatabaseModule.INSTANCE.provideRealmConfiguration());
  }

  /**
   * The holder class is loaded only when create() first reads it, and the JVM initializes it once,
   * giving a lazy single factory without locking.
   */
  private static final class InstanceHolder {
    private static final RealmDatabaseModule_ProvideRealmConfigurationFactory INSTANCE = new RealmDatabaseModule_ProvideRealmConfigurationFactory();
  }
}
