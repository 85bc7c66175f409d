package com.google.android.apps.gmm.map.routing.trip;

import android.content.res.Resources;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.maps.R;
import com.google.maps.routing2.EntityType;
import java.io.Serializable;
import java.util.Arrays;

/**
 * One stop of a trip: a place given by its entity type, feature id, position and names.
 */
public final class Waypoint implements Serializable {
  /** The waypoint that names no place. */
  public static final Waypoint EMPTY = new Waypoint(new PlaceMarkerBuilder());

  public final EntityType entityType;
  public final FeatureId featureId;
  public final LatLng2 latLng;
  public final String name;
  public final String label;
  /** A title the user gave this stop, shown instead of its names; null when none. */
  public final String customTitle;
  public final boolean hasPhotos;
  /** The indoor level the stop is on; null outdoors. */
  public final IndoorLevelId levelId;
  /** Whether the stop names a place rather than a bare position. */
  public final boolean isEntity;
  /** The position to use when the place can't be resolved; null when none. */
  public final LatLng2 fallbackLatLng;

  /** A builder for a new waypoint, naming no place yet. */
  public static PlaceMarkerBuilder builder() {
    return new PlaceMarkerBuilder();
  }

  public Waypoint(PlaceMarkerBuilder builder) {
    this.entityType = builder.entityType;
    this.featureId = builder.featureId;
    this.latLng = builder.latLng;
    this.name = builder.name;
    this.label = builder.label;
    this.customTitle = builder.customTitle;
    this.hasPhotos = builder.hasPhotos;
    this.levelId = builder.levelId;
    this.isEntity = builder.isEntity;
    this.fallbackLatLng = builder.fallbackLatLng;
  }

  public final String getName() {
    return name;
  }

  public final String getLabel() {
    return label;
  }

  /** The label when there is one, else the position as text if positionFallback is set, else null. */
  public final String getLabel(boolean positionFallback) {
    if (label != null && !label.isEmpty()) {
      return label;
    }
    return positionFallback && latLng != null ? latLng.toDisplayString() : null;
  }

  /** The localized name of a home or work stop, else the name when there is one, else null. */
  public final String getDisplayName(Resources res) {
    if (entityType == EntityType.ENTITY_TYPE_HOME) {
      return res.getString(R.string.HOME_LOCATION);
    } else if (entityType == EntityType.ENTITY_TYPE_WORK) {
      return res.getString(R.string.WORK_LOCATION);
    }
    return getDisplayName(false);
  }

  /** The name when there is one, else the label. */
  public final String getDisplayName() {
    return getDisplayName(true);
  }

  /** The name when there is one, else the label if labelFallback is set, else null. */
  public final String getDisplayName(boolean labelFallback) {
    return name != null && !name.isEmpty() ? name : labelFallback ? label : null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Waypoint)) {
      return false;
    }
    Waypoint that = (Waypoint) other;
    return entityType == that.entityType && equal(featureId, that.featureId)
        && equal(latLng, that.latLng) && equal(name, that.name) && equal(label, that.label)
        && equal(customTitle, that.customTitle) && hasPhotos == that.hasPhotos
        && equal(levelId, that.levelId) && isEntity == that.isEntity
        && equal(fallbackLatLng, that.fallbackLatLng);
  }

  private static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {entityType, featureId, latLng, name, label, customTitle, hasPhotos, levelId,
        isEntity, fallbackLatLng});
  }

  @Override
  public final String toString() {
    return "Waypoint[" + getDisplayName() + " " + latLng + "]";
  }
}
