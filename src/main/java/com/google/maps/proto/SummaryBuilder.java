/*
 * Builder whose package-private constructor starts it from RouteSegment2.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class SummaryBuilder extends com.google.ag.bl<RouteSegment2, SummaryBuilder> implements com.google.ag.dh {
    SummaryBuilder() {
        super(RouteSegment2.DEFAULT_INSTANCE);
    }
}
