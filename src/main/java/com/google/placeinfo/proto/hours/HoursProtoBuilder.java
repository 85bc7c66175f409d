/*
 * Package-private type over HoursProto whose constructor passes HoursProto.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.placeinfo.proto.hours;

public final class HoursProtoBuilder extends com.google.ag.bl<HoursProto, HoursProtoBuilder> implements com.google.ag.dh {
    HoursProtoBuilder() {
        super(HoursProto.DEFAULT_INSTANCE);
    }
}
