/*
 * Builder for DateAttributeValue, seeded with DateAttributeValue.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class DateAttributeValueBuilder extends com.google.ag.bl<DateAttributeValue, DateAttributeValueBuilder> implements com.google.ag.dh {
    DateAttributeValueBuilder() {
        super(DateAttributeValue.DEFAULT_INSTANCE);
    }
}
