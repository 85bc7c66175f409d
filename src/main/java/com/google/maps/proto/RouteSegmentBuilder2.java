/*
 * Its package-private constructor passes RouteSegment3.DEFAULT_INSTANCE to the superclass, for use
 * by case 4.
 */
package com.google.maps.proto;

public final class RouteSegmentBuilder2 extends com.google.ag.bl<
    RouteSegment3, RouteSegmentBuilder2> implements
    com.google.ag.dh {
  RouteSegmentBuilder2() {
    super(RouteSegment3.DEFAULT_INSTANCE);
  }

}
