/*
 * Builder for FeatureStep, seeded with its shared default instance.
 */
package com.google.maps.gmm.proto2;

public final class FeatureStepBuilder extends com.google.ag.bl<FeatureStep, FeatureStepBuilder> implements com.google.ag.dh {
    FeatureStepBuilder() {
        super(FeatureStep.DEFAULT_INSTANCE);
    }
}
