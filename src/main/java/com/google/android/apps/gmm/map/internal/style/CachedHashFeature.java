package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.place2.Place2Record;
import com.google.maps.proto.PlaceInfo;
import com.google.au.a.a.messages.Leg;

/**
 * A {@link StyleKey} that computes its hash code once and caches it.
 *
 */
final class CachedHashFeature extends StyleKey {

  /**
   * A cached hash. Access to this and {@code hashCached} should be synchronized by
   * {@code this}.
   */
  private volatile int hashCache;

  /**
   * Whether the cached hash exists. Access to this and {@code hashCache} should be synchronized by
   * {@code this}.
   */
  private volatile boolean hashCached;

  CachedHashFeature(FeatureId id, Leg routeEntity, PlaceInfo placeInfo, Place2Record record,
      String relationKey, String relationValue) {
    super(id, routeEntity, placeInfo, record, relationKey, relationValue);
  }

  @Override
  public int hashCode() {
    // This is a double-checked test: once the volatile flag is true, calls skip the lock entirely.
    if (!hashCached) {
      synchronized (this) {
        if (!hashCached) {
          // The hash is computed only once, so any state that super.hashCode reads must not change
          // after the first call.
          hashCache = super.hashCode();
          // hashCache must be written before hashCached. A reader that sees the volatile flag as
          // true is then guaranteed to see the stored hash.
          hashCached = true;
        }
      }
    }
    return hashCache;
  }
}
