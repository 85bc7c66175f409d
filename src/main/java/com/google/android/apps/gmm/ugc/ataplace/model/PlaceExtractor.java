/*
 * Implements ao<PlaceFeatureset, Place> with a method that returns the featureset's own place.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.a.ao;

final class PlaceExtractor implements ao<PlaceFeatureset, Place> {
  @Override
  public final Place a(PlaceFeatureset placeFeatureset) {
    return placeFeatureset.getPlace();
  }
}
