/*
 * Builder seeded with PointProto.DEFAULT_INSTANCE, created by PointProto for request 5.
 */
package com.google.geo.schema.proto.types;

public final class PointProtoBuilder extends com.google.ag.bl<PointProto, PointProtoBuilder> implements com.google.ag.dh {
    PointProtoBuilder() {
        super(PointProto.DEFAULT_INSTANCE);
    }
}
