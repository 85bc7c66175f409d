/*
 * Builder seeded with GeoRegion.DEFAULT_INSTANCE and created through request 5 of GeoRegion.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GeoRegionBuilder extends bl<GeoRegion, GeoRegionBuilder>
  implements dh {
  GeoRegionBuilder() {
    super(GeoRegion.DEFAULT_INSTANCE);
  }
}
