/*
 * Accepts a FeatureProto only if it is non-null, has no valid timestamp id, is not style type C,
 * and its decoded step-mode point equals the bounds point given at construction.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.a.bi;
import com.google.maps.rendering.FeatureProto;

final class BoundsFilter implements bi {
  private final WorldPoint bounds;

  BoundsFilter(WorldPoint bounds) {
    this.bounds = bounds;
  }

  @Override
  public final boolean a(@f.a.a_2 Object input) {
    FeatureProto proto = (FeatureProto) input;
    if (proto == null) {
      return false;
    }
    if (FeatureId.isValid(RouteExtensions.getTimestamp(proto))
        || RouteExtensions.isStyleTypeC(proto)) {
      return false;
    }
    // Writes into the shared static SCRATCH_POINT, so each call overwrites the point left by any
    // earlier caller.
    StyleProvider.fillTileInfo(proto, StyleProvider.SCRATCH_POINT);
    return StyleProvider.SCRATCH_POINT.equals(bounds);
  }
}
