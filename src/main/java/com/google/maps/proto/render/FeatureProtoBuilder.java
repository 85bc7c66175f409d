/*
 * Passes FeatureProto.DEFAULT_INSTANCE to bn's constructor; it is created by FeatureProto's
 * request 5.
 */
package com.google.maps.proto.render;

public final class FeatureProtoBuilder extends com.google.ag.bn<FeatureProto, FeatureProtoBuilder> implements com.google.ag.dh {
    FeatureProtoBuilder() {
        super(FeatureProto.DEFAULT_INSTANCE);
    }
}
