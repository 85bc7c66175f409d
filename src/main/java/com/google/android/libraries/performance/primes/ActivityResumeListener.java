package com.google.android.libraries.performance.primes;

import android.app.Activity;

/** Callback fired when an activity is resumed. */
public interface ActivityResumeListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onActivityResumed(Activity activity);
}
