/*
 * Builder seeded with TimestampedEvent.DEFAULT_INSTANCE; TimestampedEvent.a creates it for request
 * 5.
 */
package com.google.ah.messages;

public final class TimestampedEventBuilder extends com.google.ag.bl<TimestampedEvent, TimestampedEventBuilder> implements com.google.ag.dh {
    TimestampedEventBuilder() {
        super(TimestampedEvent.DEFAULT_INSTANCE);
    }
}
