/*
 * Passes FeatureDetails.DEFAULT_INSTANCE to the com.google.ag.bl constructor; only same-package
 * code can create one.
 */
package com.google.maps.proto;

public final class FeatureDetailsBuilder extends com.google.ag.bl<FeatureDetails, FeatureDetailsBuilder> implements com.google.ag.dh {
    FeatureDetailsBuilder() {
        super(FeatureDetails.DEFAULT_INSTANCE);
    }
}
