/*
 * Implements the geofence registry interface without registering any geofences; instead, each
 * update of tracked places can become a broadcast to the nearby-tasks receiver. An empty present
 * set sends the no-nearby-places action, and a present place missing from the added set sends the
 * places-changed action. Because the two conditions exclude each other, at most one broadcast goes
 * out per call. The other overrides return fixed values or do nothing.
 */
package com.google.android.apps.gmm.ugc.clientnotification.nearbytasks;

import android.app.Application;

import com.google.android.apps.gmm.ugc.ataplace.config.ConfigTypes;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Geofence registry that sends nearby task broadcasts when the tracked places change.
 */
public final class NearbyTaskBroadcaster implements GeofenceRegistry {
  private final Application application;

  @Inject
  public NearbyTaskBroadcaster(Application application) {
    this.application = application;
  }

  @Override
  public boolean isRegistered() {
    // Always false; this class keeps no geofence state to report.
    return false;
  }

  @Override
  public void updateGeofences(Set<Place> placesAdded, Set<Place> placesPresent) {
    if (placesPresent.isEmpty()) {
      application.sendBroadcast(
          UgcTasksNearbyBroadcastReceiver.createIntent(
              UgcTasksNearbyBroadcastReceiver.NO_NEARBY_PLACES_ACTION,
          application));
    }
    // containsAll on an empty set is true, so the empty case above never also sends this one. For
    // example, added {A} and present {A, B} sends it because B is missing.
    if (!placesAdded.containsAll(placesPresent)) {
      application.sendBroadcast(
          UgcTasksNearbyBroadcastReceiver.createIntent(
              UgcTasksNearbyBroadcastReceiver.NEARBY_PLACES_CHANGED_ACTION,
          application));
    }
  }

  @Override
  public int countGeofences(PlaceSample placeSample) {
    // Fixed constant, whatever the sample holds.
    return ConfigTypes.TYPE_TWO;
  }

  /**
   * Expiry is ignored because no geofence is kept.
   */
  @Override
  public void setGeofenceExpiry(@Nullable PlaceSample placeSample, long expiry) {}
}
