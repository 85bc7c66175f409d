/*
 * Builder for RouteSegment2 that starts from RouteSegment2's default instance and extends bn to
 * pair with bo.
 */
package com.google.au.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class RouteSegmentBuilder2 extends bn<RouteSegment2, RouteSegmentBuilder2> implements dh {
    RouteSegmentBuilder2() {
        super(RouteSegment2.defaultInstance);
    }
}
