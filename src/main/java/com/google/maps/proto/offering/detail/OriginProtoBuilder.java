/*
 * Hands OriginProto.DEFAULT_INSTANCE to its superclass, which loads OriginProto first if that has
 * not happened yet.
 */
package com.google.maps.proto.offering.detail;

public final class OriginProtoBuilder extends com.google.ag.bl<OriginProto, OriginProtoBuilder> implements com.google.ag.dh {
    OriginProtoBuilder() {
        super(OriginProto.DEFAULT_INSTANCE);
    }
}
