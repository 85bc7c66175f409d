/*
 * Extends bl for FeatureProto, passing FeatureProto.DEFAULT_INSTANCE to the superclass; only code
 * in the same package can construct one.
 */
package com.google.maps.routing.rendering;

public final class FeatureProtoBuilder extends com.google.ag.bl<FeatureProto, FeatureProtoBuilder> implements com.google.ag.dh {
    FeatureProtoBuilder() {
        super(FeatureProto.DEFAULT_INSTANCE);
    }
}
