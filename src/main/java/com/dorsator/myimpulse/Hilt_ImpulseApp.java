/*
 * Hilt base of the application: owns the component manager and, through hiltInternalInject,
 * injects ImpulseApp's fields. generatedComponent asks componentManager for the singleton
 * component, whose supplier builds it with an ApplicationContextModule around this application, so
 * the component can hand out the application context.
 */
package com.dorsator.myimpulse;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ImpulseApp. The singleton component is built on first use from the application
 * itself, and the app's fields are injected once, before ImpulseApp's own onCreate code runs.
 */
public abstract class Hilt_ImpulseApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerImpulseApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ImpulseApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager, which keeps the component it built the first time.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a second call, including one from an override of
      // onCreate, does nothing.
      injected = true;
      ((ImpulseApp_GeneratedInjector) generatedComponent()).injectImpulseApp(UnsafeCasts.<ImpulseApp>unsafeCast(this));
    }
  }
}
