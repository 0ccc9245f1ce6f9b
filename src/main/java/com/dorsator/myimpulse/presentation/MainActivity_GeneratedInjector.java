package com.dorsator.myimpulse.presentation;

/**
 * Declares the single hook through which a component fills a MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
