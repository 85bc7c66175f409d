/*
 * Hands Feature.DEFAULT_INSTANCE to bn; it is created by Feature's request 5.
 */
package com.google.maps.proto.rendering;

public final class FeatureBuilder extends com.google.ag.bn<Feature, FeatureBuilder> implements com.google.ag.dh {
    FeatureBuilder() {
        super(Feature.DEFAULT_INSTANCE);
    }
}
