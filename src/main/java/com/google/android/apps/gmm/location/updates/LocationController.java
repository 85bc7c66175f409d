/*
 * Contract for driving location updates: start and stop them, add or remove listeners, pick an
 * UpdateFrequency and a MotionSample source, and ask whether updates have started.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.location.model.MotionSample;

public interface LocationController {
  public void start();

  public void addListener(LocationUpdateListener locationUpdateListener);

  public void setUpdateFrequency(UpdateFrequency updateFrequency);

  public void setProvider(MotionSample motionSample);

  public void stop();

  public void removeListener(LocationUpdateListener locationUpdateListener);

  public boolean isStarted();
}
