/*
 * Package-private; passes this package's Timing.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TimingBuilder2 extends com.google.ag.bl<Timing, TimingBuilder2> implements com.google.ag.dh {
    TimingBuilder2() {
        super(Timing.DEFAULT_INSTANCE);
    }
}
