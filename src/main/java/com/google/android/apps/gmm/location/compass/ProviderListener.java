/*
 * Turns LocationUpdateListener callbacks into bus events: accuracy changes become IntSetting posts
 * and location callbacks become LocationReading posts on the manager's eventBus.
 */
package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.location.model.IntSetting;
import com.google.android.apps.gmm.location.model.LocationReading;
import com.google.android.apps.gmm.location.updates.LocationUpdateListener;

/**
 * Handles updates from the location provider, and forwards them to the EventBus.
 */
final class ProviderListener implements LocationUpdateListener {

  private final LocationManager2 manager;

  ProviderListener(LocationManager2 manager) {
    this.manager = manager;
  }

  @Override
  public void onStatusChanged(int accuracy) {
    manager.eventBus.post(new IntSetting(accuracy));
  }

  @Override
  public void onLocationChanged(
      float lng, float lat, @f.a.a_2 Float altitude, @f.a.a_2 int fix, @f.a.a_2 int provider,
      float hAccuracy, float bearing) {
    // A fix or provider of 0 becomes null and any other value is shifted down by one, so 3 is
    // posted as 2.
    manager.eventBus.post(new LocationReading(
        lng,
        lat,
        altitude,
        fix != 0 ? fix - 1 : null,
        provider != 0 ? provider - 1 : null,
        hAccuracy));
  }
}
