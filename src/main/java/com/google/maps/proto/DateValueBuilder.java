/*
 * Builder for DateValue, seeded with DateValue.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class DateValueBuilder extends com.google.ag.bl<DateValue, DateValueBuilder> implements com.google.ag.dh {
    DateValueBuilder() {
        super(DateValue.DEFAULT_INSTANCE);
    }
}
