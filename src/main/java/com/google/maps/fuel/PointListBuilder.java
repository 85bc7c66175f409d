/*
 * Builder for PointList, seeded with its default instance and created only within the package.
 */
package com.google.maps.fuel;

public final class PointListBuilder extends
    com.google.ag.bl<PointList, PointListBuilder>
    implements com.google.ag.dh {
  PointListBuilder() {
    super(PointList.DEFAULT_INSTANCE);
  }
}
