package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;

import java.util.Set;

/**
 * Interface for registering and unregistering geofences.
 */
public interface GeofenceRegistry {

  boolean isRegistered();

  int countGeofences(PlaceSample sample);

  /**
   * Updates the registered set of geofences from the two given sets of places.
   */
  void updateGeofences(Set<Place> toAdd, Set<Place> toRemove);

  void setGeofenceExpiry(@f.a.a_2 PlaceSample sample,
      long time);
}
