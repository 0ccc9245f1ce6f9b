/*
 * Supplies a DataEventBus by calling provideDataEventBus on the DataEventBusModule singleton,
 * which takes no inputs. Because the factory has no fields, one shared instance serves every
 * create() call.
 */
package com.dorsator.core.di;

import com.dorsator.core.infrastructure.eventbus.DataEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataEventBusModule_ProvideDataEventBusFactory implements Factory<DataEventBus> {
  @Override
  public DataEventBus get() {
    return provideDataEventBus();
  }

  public static DataEventBusModule_ProvideDataEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataEventBus provideDataEventBus() {
    return Preconditions.checkNotNullFromProvides(DataEventBusModule.INSTANCE.provideDataEventBus());
  }

  /**
   * The holder class is initialized only on first access from create(), and the JVM runs that
   * initialization once, so the single factory is built lazily without locking.
   */
  private static final class InstanceHolder {
    private static final DataEventBusModule_ProvideDataEventBusFactory INSTANCE = new DataEventBusModule_ProvideDataEventBusFactory();
  }
}
