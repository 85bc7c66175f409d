/*
 * Builder whose package-private constructor hands RouteSegmentList.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSegmentListBuilder extends bl<RouteSegmentList, RouteSegmentListBuilder> implements dh {
    RouteSegmentListBuilder() {
        super(RouteSegmentList.DEFAULT_INSTANCE);
    }
}
