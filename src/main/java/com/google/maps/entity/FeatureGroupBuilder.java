/*
 * Builder for FeatureGroup, created only inside this package from FeatureGroup.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class FeatureGroupBuilder extends com.google.ag.bl<FeatureGroup, FeatureGroupBuilder> implements com.google.ag.dh {
    FeatureGroupBuilder() {
        super(FeatureGroup.DEFAULT_INSTANCE);
    }
}
