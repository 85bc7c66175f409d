/*
 * Builder for FeatureKey, seeded with FeatureKey.DEFAULT_INSTANCE and created by FeatureKey.a.
 */
package com.google.maps.proto.routing;

public final class FeatureKeyBuilder extends com.google.ag.bl<FeatureKey, FeatureKeyBuilder> implements com.google.ag.dh {
    FeatureKeyBuilder() {
        super(FeatureKey.DEFAULT_INSTANCE);
    }
}
