package com.google.android.libraries.performance.primes;

import android.app.Activity;

/** Callback fired when an activity is destroyed. */
public interface ActivityDestroyListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onActivityDestroyed(Activity activity);
}
