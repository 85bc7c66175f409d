package com.google.android.libraries.performance.primes;

import android.app.Activity;

/** Callback fired when an activity is created. */
public interface ActivityCreateListener extends PrimesListener {
  /**
   * Registered through LifecycleRegistry.registerListener, which accepts any PrimesListener.
   */
  void onActivityCreated(Activity activity);
}
