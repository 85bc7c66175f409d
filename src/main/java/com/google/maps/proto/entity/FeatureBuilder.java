/*
 * Hands Feature.DEFAULT_INSTANCE to the bl base, and only code in this package can construct it.
 */
package com.google.maps.proto.entity;

public final class FeatureBuilder extends com.google.ag.bl<Feature, FeatureBuilder> implements com.google.ag.dh {
    FeatureBuilder() {
        super(Feature.DEFAULT_INSTANCE);
    }
}
