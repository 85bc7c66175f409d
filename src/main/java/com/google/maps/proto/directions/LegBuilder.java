/*
 * Builder for Leg, seeded with Leg.DEFAULT_INSTANCE in its package-private constructor.
 */
package com.google.maps.proto.directions;

public final class LegBuilder extends com.google.ag.bl<Leg, LegBuilder> implements com.google.ag.dh {
    LegBuilder() {
        super(Leg.DEFAULT_INSTANCE);
    }
}
