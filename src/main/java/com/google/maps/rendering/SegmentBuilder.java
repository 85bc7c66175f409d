package com.google.maps.rendering;

/**
 * A builder for {@code RouteSegmentType} messages.
 */
public final class SegmentBuilder
    extends com.google.ag.bl<RouteSegmentType, SegmentBuilder>
    implements com.google.ag.dh {

    SegmentBuilder() {
        super(RouteSegmentType.DEFAULT_INSTANCE);
    }
}
