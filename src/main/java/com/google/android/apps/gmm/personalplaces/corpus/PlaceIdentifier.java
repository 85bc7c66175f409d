/*
 * A value pairing a required FeatureId with an optional LatLng2, exposed through the LatLngKey
 * accessors getPoint and getArea. The constructor rejects a null feature id but accepts a null
 * location, so getArea may return null. toString prints both fields.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import annotation.meta.Nullable;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/** A feature id together with an optional location. */
public final class PlaceIdentifier extends LatLngKey {
  private final FeatureId featureId;
  private final LatLng2 latLng;

  public PlaceIdentifier(FeatureId featureId, @Nullable LatLng2 latLng) {
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    this.latLng = latLng;
  }

  @Override
  public final FeatureId getPoint() {
    return featureId;
  }

  @Override
  @Nullable
  public final LatLng2 getArea() {
    return latLng;
  }

  @Override
  public final String toString() {
    return "PlaceIdentifier{featureId=" + featureId + ", latLng=" + latLng + "}";
  }
}
