/*
 * Package-private constructor hands FeatureDetails.DEFAULT_INSTANCE to the superclass, which is
 * typed on FeatureDetails and this builder.
 */
package com.google.protos.gmm.client;

public final class FeatureDetailsBuilder extends com.google.ag.bl<FeatureDetails, FeatureDetailsBuilder> implements com.google.ag.dh {
    FeatureDetailsBuilder() {
        super(FeatureDetails.DEFAULT_INSTANCE);
    }
}
