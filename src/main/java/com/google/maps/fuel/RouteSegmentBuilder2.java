/*
 * Package-private builder that gives RouteSegment2.DEFAULT_INSTANCE to bl; RouteSegment2's code 5
 * creates it.
 */
package com.google.maps.fuel;

public final class RouteSegmentBuilder2 extends com.google.ag.bl<RouteSegment2, RouteSegmentBuilder2> implements com.google.ag.dh {
  RouteSegmentBuilder2() {
    super(RouteSegment2.DEFAULT_INSTANCE);
  }
}
