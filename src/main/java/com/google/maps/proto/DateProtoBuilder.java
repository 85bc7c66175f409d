/*
 * Builder for DateProto, seeded with DateProto.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class DateProtoBuilder extends com.google.ag.bl<DateProto, DateProtoBuilder> implements com.google.ag.dh {
    DateProtoBuilder() {
        super(DateProto.DEFAULT_INSTANCE);
    }
}
