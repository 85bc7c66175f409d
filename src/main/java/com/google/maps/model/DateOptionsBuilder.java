/*
 * Package-private builder for DateOptions, seeded with DateOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class DateOptionsBuilder extends com.google.ag.bl<DateOptions, DateOptionsBuilder> implements com.google.ag.dh {
    DateOptionsBuilder() {
        super(DateOptions.DEFAULT_INSTANCE);
    }
}
