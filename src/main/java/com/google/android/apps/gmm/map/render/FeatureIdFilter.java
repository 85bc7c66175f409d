/*
 * Accepts a non-null FeatureProto whose presence bit 4 is set and whose origin FeatureId is not
 * ZERO and has low equal to targetId; for example, targetId 42 passes presence 5 with low 42 but
 * not presence 3.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.bi;
import com.google.maps.rendering.FeatureProto;

final class FeatureIdFilter implements bi {
  private final long targetId;

  FeatureIdFilter(long targetId) {
    this.targetId = targetId;
  }

  @Override
  public final boolean a(@f.a.a_2 Object input) {
    FeatureProto proto = (FeatureProto) input;
    if (proto == null) {
      return false;
    }
    FeatureId id = RouteExtensions.getOrigin(proto);
    return ((proto.presence & 4) == 4 &&
        !id.equals(FeatureId.ZERO) && targetId == id.low);
  }
}
