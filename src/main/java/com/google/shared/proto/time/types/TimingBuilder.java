/*
 * Creates builders for Timing, each seeded from Timing.DEFAULT_INSTANCE.
 */
package com.google.shared.proto.time.types;

public final class TimingBuilder extends com.google.ag.bl<Timing, TimingBuilder> implements com.google.ag.dh {
    TimingBuilder() {
        super(Timing.DEFAULT_INSTANCE);
    }
}
