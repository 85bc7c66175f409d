/*
 * Builder for Timestamp, seeded with Timestamp's shared default instance.
 */
package com.google.timeline.proto.model.time;

public final class TimestampBuilder extends com.google.ag.bl<Timestamp, TimestampBuilder> implements com.google.ag.dh {
    TimestampBuilder() {
        super(Timestamp.DEFAULT_INSTANCE);
    }
}
