/*
 * Builds MajorEventProto values, seeded with MajorEventProto.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class MajorEventProtoBuilder extends com.google.ag.bl<MajorEventProto, MajorEventProtoBuilder> implements com.google.ag.dh {
    MajorEventProtoBuilder() {
        super(MajorEventProto.DEFAULT_INSTANCE);
    }
}
