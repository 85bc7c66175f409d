/*
 * Builder for TimestampEntry, started from TimestampEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TimestampEntryBuilder extends com.google.ag.bl<TimestampEntry, TimestampEntryBuilder> implements com.google.ag.dh {
    TimestampEntryBuilder() {
        super(TimestampEntry.DEFAULT_INSTANCE);
    }
}
