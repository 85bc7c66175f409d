/*
 * RouteSegment.a creates this builder for ordinal 5, passing RouteSegment.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSegmentBuilder extends bl<RouteSegment, RouteSegmentBuilder> implements dh {
   RouteSegmentBuilder() {
      super(RouteSegment.DEFAULT_INSTANCE);
   }
}
