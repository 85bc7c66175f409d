package com.google.maps.rendering;

/**
 * A builder for {@code RouteSegment} messages.
 */
public final class RouteSegmentBuilder
    extends com.google.ag.bn<RouteSegment, RouteSegmentBuilder>
    implements com.google.ag.dh {

    RouteSegmentBuilder() {
        super(RouteSegment.DEFAULT_INSTANCE);
    }
}
