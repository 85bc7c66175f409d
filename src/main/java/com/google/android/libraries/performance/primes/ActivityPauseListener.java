package com.google.android.libraries.performance.primes;

import android.app.Activity;

/** Callback fired when an activity is paused. */
public interface ActivityPauseListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onActivityPaused(Activity activity);
}
