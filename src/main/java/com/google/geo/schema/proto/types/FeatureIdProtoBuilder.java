/*
 * Builder seeded with FeatureIdProto.DEFAULT_INSTANCE; FeatureIdProto constructs one when handed
 * request 5.
 */
package com.google.geo.schema.proto.types;

public final class FeatureIdProtoBuilder extends com.google.ag.bl<FeatureIdProto, FeatureIdProtoBuilder> implements com.google.ag.dh {
    FeatureIdProtoBuilder() {
        super(FeatureIdProto.DEFAULT_INSTANCE);
    }
}
