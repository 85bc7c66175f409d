package com.google.android.libraries.performance.primes;

/** Callback fired when the app moves from background to foreground. */
public interface AppForegroundListener extends PrimesListener {

  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onAppForeground();
}
