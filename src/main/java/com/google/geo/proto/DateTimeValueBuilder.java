/*
 * Builder seeded with DateTimeValue.DEFAULT_INSTANCE; DateTimeValue.a creates one for request 5.
 */
package com.google.geo.proto;

public final class DateTimeValueBuilder extends com.google.ag.bl<DateTimeValue, DateTimeValueBuilder> implements com.google.ag.dh {
    DateTimeValueBuilder() {
        super(DateTimeValue.DEFAULT_INSTANCE);
    }
}
