/*
 * Builder for Distance; the package-private constructor hands Distance.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto.directions;

public final class DistanceBuilder extends com.google.ag.bl<Distance, DistanceBuilder> implements com.google.ag.dh {
    DistanceBuilder() {
        super(Distance.DEFAULT_INSTANCE);
    }
}
