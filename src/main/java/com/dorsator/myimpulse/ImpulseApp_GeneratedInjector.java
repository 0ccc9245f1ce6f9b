package com.dorsator.myimpulse;

/**
 * SingletonC in ImpulseApp_HiltComponents extends this interface and so supplies injectImpulseApp.
 */
public interface ImpulseApp_GeneratedInjector {
  void injectImpulseApp(ImpulseApp impulseApp);
}
