package com.google.android.libraries.performance.primes;

import android.app.Activity;

/**
 * Stops all frame rate trackers of the owning feature on an activity callback.
 *
 */
final class ActivityStopListener implements ActivityStartListener {

  private final FrameRateFeature owner;

  ActivityStopListener(FrameRateFeature owner) {
    this.owner = owner;
  }

  /**
   * Any activity start stops and discards every tracker of the owner.
   */
  @Override
  public void onActivityStarted(Activity activity) {
    owner.stopAll();
  }

}
