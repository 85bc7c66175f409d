/*
 * Builder seeded with RectProto.DEFAULT_INSTANCE, made by RectProto for request 5.
 */
package com.google.geo.protos;

public final class RectProtoBuilder extends com.google.ag.bl<RectProto, RectProtoBuilder> implements com.google.ag.dh {
    RectProtoBuilder() {
        super(RectProto.DEFAULT_INSTANCE);
    }
}
