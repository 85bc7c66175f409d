/*
 * Builder for DateAttribute, seeded with DateAttribute.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class DateAttributeBuilder extends com.google.ag.bl<DateAttribute, DateAttributeBuilder> implements com.google.ag.dh {
    DateAttributeBuilder() {
        super(DateAttribute.DEFAULT_INSTANCE);
    }
}
