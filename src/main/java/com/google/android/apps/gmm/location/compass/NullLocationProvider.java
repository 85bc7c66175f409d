/*
 * Implements LocationController with every method a no-op. It never reports readings, and
 * isStarted stays false even after start, so LocationManager2.isListening reports false while it
 * is active.
 */
package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.location.updates.LocationController;
import com.google.android.apps.gmm.location.updates.LocationUpdateListener;
import com.google.android.apps.gmm.location.updates.UpdateFrequency;

/**
 * Null location provider that produces no output values.
 */
public final class NullLocationProvider implements LocationController {

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public boolean isStarted() {
    return false;
  }

  @Override
  public void addListener(LocationUpdateListener listener) {}

  @Override
  public void removeListener(LocationUpdateListener listener) {}

  /**
   * MotionSamples forwarded here are dropped.
   */
  @Override
  public void setProvider(MotionSample event) {}

  @Override
  public void setUpdateFrequency(UpdateFrequency updateFrequency) {}
}
