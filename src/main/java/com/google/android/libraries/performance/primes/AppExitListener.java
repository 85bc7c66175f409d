package com.google.android.libraries.performance.primes;

/** Callback fired when the app exits. */
public interface AppExitListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onAppExit();
}
