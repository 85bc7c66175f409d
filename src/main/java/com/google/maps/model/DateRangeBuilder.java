/*
 * Builder for DateRange, always started from DateRange.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class DateRangeBuilder extends com.google.ag.bl<DateRange, DateRangeBuilder> implements com.google.ag.dh {
    DateRangeBuilder() {
        super(DateRange.DEFAULT_INSTANCE);
    }
}
