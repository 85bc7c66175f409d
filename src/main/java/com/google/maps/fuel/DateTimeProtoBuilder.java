/*
 * Builds DateTimeProto values, starting each builder from DateTimeProto.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class DateTimeProtoBuilder extends com.google.ag.bl<DateTimeProto, DateTimeProtoBuilder> implements com.google.ag.dh {
    DateTimeProtoBuilder() {
        super(DateTimeProto.DEFAULT_INSTANCE);
    }
}
