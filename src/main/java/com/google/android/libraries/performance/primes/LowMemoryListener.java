package com.google.android.libraries.performance.primes;

/** Callback fired when memory is low. */
public interface LowMemoryListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onLowMemory();
}
