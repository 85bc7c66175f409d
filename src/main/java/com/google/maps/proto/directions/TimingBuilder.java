/*
 * Its public constructor passes com.google.maps.routing2.Timing.DEFAULT_INSTANCE, not this
 * package's Timing, to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TimingBuilder extends com.google.ag.bl<com.google.maps.routing2.Timing, TimingBuilder> implements com.google.ag.dh {
    public TimingBuilder() {
        super(com.google.maps.routing2.Timing.DEFAULT_INSTANCE);
    }
}
