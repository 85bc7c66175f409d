package com.google.maps.route.model;

/**
 * Only this package can create one, and creating one passes FeatureProto.DEFAULT_INSTANCE to the
 * bl superclass.
 */
public final class FeatureProtoBuilder extends com.google.ag.bl<FeatureProto, FeatureProtoBuilder> implements com.google.ag.dh {
    FeatureProtoBuilder() {
        super(FeatureProto.DEFAULT_INSTANCE);
    }
}
