/*
 * Builder for TimedReading, seeded with TimedReading.DEFAULT_INSTANCE; TimedReading.a case 4
 * creates it.
 */
package com.google.maps.routing2;

public final class TimedReadingBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<TimedReading, TimedReadingBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    TimedReadingBuilder() {
        super(TimedReading.DEFAULT_INSTANCE);
    }
}
