/*
 * Hilt base of the wearable listener service: lazily creates one ServiceComponentManager and
 * injects MobileSyncService's fields from it in onCreate.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication;

import androidx.annotation.CallSuper;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MobileSyncService. The ServiceC component is built from the application's
 * component on first use, and it fills the handler fields in onCreate, before the service handles
 * any message.
 */
public abstract class Hilt_MobileSyncService extends WearableListenerService implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that skips the lock still sees a fully built manager once it is non-null.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // Checked again inside the lock so two threads racing past the first check create only one
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, and called at most once thanks to the locking in componentManager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated onCreate calls inject only once.
      injected = true;
      ((MobileSyncService_GeneratedInjector) this.generatedComponent()).injectMobileSyncService(UnsafeCasts.<MobileSyncService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
