package com.google.android.apps.gmm.map.routing.trip;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.maps.routing2.EntityType;

/**
 * Collects the values of a {@link Waypoint}.
 */
public final class PlaceMarkerBuilder {
  public EntityType entityType = EntityType.ENTITY_TYPE_DEFAULT;
  public FeatureId featureId;
  public LatLng2 latLng;
  public String name;
  public String label;
  public String customTitle;
  public boolean hasPhotos;
  public IndoorLevelId levelId;
  /** Whether the stop names a place rather than a bare position. */
  public boolean isEntity;
  /** The position to use when the place can't be resolved; null when none. */
  public LatLng2 fallbackLatLng;

  public PlaceMarkerBuilder() {}

  /** Starts from the values of the given waypoint. */
  public PlaceMarkerBuilder(Waypoint waypoint) {
    this.entityType = waypoint.entityType;
    this.featureId = waypoint.featureId;
    this.latLng = waypoint.latLng;
    this.name = waypoint.name;
    this.label = waypoint.label;
    this.customTitle = waypoint.customTitle;
    this.hasPhotos = waypoint.hasPhotos;
    this.levelId = waypoint.levelId;
    this.isEntity = waypoint.isEntity;
    this.fallbackLatLng = waypoint.fallbackLatLng;
  }
}
