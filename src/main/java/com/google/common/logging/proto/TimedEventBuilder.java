/*
 * Builder for TimedEvent, seeded with TimedEvent.defaultInstance and made by TimedEvent's
 * operation 5.
 */
package com.google.common.logging.proto;

public final class TimedEventBuilder extends com.google.ag.bl<TimedEvent, TimedEventBuilder> implements com.google.ag.dh {
    TimedEventBuilder() {
        super(TimedEvent.defaultInstance);
    }
}
