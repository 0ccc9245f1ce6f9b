/*
 * Declares the hook through which Dagger fills an existing MobileSyncService.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication;

public interface MobileSyncService_GeneratedInjector {
  void injectMobileSyncService(MobileSyncService mobileSyncService);
}
