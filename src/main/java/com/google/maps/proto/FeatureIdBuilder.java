/*
 * Starts from FeatureId.DEFAULT_INSTANCE; FeatureId's a(5), case 4, creates these.
 */
package com.google.maps.proto;

public final class FeatureIdBuilder extends com.google.ag.bl<FeatureId, FeatureIdBuilder> implements com.google.ag.dh {
    FeatureIdBuilder() {
        super(FeatureId.DEFAULT_INSTANCE);
    }
}
