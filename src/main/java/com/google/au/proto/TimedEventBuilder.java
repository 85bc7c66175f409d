/*
 * Builds TimedEvent messages, seeded with TimedEvent.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimedEventBuilder extends bl<TimedEvent, TimedEventBuilder> implements dh {
    TimedEventBuilder() {
        super(TimedEvent.DEFAULT_INSTANCE);
    }
}
