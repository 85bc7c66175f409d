package com.google.android.libraries.performance.primes;

/** Callback fired when the app moves from foreground to background. */
public interface AppBackgroundListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onAppBackground();
}
