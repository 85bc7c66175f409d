/*
 * Builder for LegLocation seeded with LegLocation.DEFAULT_INSTANCE; it is created by request 5.
 */
package com.google.maps.proto.routing;

public final class LegLocationBuilder extends com.google.ag.bl<LegLocation, LegLocationBuilder> implements com.google.ag.dh {
    LegLocationBuilder() {
        super(LegLocation.DEFAULT_INSTANCE);
    }
}
