package com.google.android.libraries.performance.primes;

import android.app.Activity;

/** Callback fired when an activity is started. */
public interface ActivityStartListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onActivityStarted(Activity activity);
}
