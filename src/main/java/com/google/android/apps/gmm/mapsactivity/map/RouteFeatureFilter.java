/*
 * Returns true for a FeatureProto when getRegionName or isStyleTypeA returns true, or when
 * getVisibilityInfo returns a non-null value; it returns false only when all three fail. Passing
 * any other type throws ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.common.a.bi;
import com.google.maps.rendering.FeatureProto;

final class RouteFeatureFilter implements
    bi {

  @Override
  public final boolean a(Object o) {
    FeatureProto feature = (FeatureProto) o;
    if ((!RouteExtensions.getRegionName(feature))
        && (!RouteExtensions.isStyleTypeA(feature))
        && (RouteExtensions.getVisibilityInfo(feature) == null)) {
      return false;
    }
    return true;
  }
}
