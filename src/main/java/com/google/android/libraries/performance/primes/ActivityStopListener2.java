package com.google.android.libraries.performance.primes;

import android.app.Activity;

/** Callback fired when an activity is stopped. */
public interface ActivityStopListener2 extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onActivityStopped(Activity activity);
}
