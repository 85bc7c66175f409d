/*
 * Builder for FeatureId whose constructor passes FeatureId.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.geo.feature.proto;

public final class FeatureIdBuilder extends com.google.ag.bl<FeatureId, FeatureIdBuilder> implements com.google.ag.dh {
    FeatureIdBuilder() {
        super(FeatureId.DEFAULT_INSTANCE);
    }
}
