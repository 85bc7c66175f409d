/*
 * Builder for TimeRange, started from TimeRange.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TimeRangeBuilder extends com.google.ag.bl<TimeRange, TimeRangeBuilder> implements com.google.ag.dh {
    TimeRangeBuilder() {
        super(TimeRange.DEFAULT_INSTANCE);
    }
}
