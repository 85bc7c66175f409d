/*
 * Builder for RoadLink, seeded with RoadLink.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RoadLinkBuilder extends com.google.ag.bl<RoadLink, RoadLinkBuilder> implements com.google.ag.dh {
    RoadLinkBuilder() {
        super(RoadLink.DEFAULT_INSTANCE);
    }
}
