/*
 * Passes FeatureResponse.DEFAULT_INSTANCE to the bl constructor; created by request 5.
 */
package com.google.protos.client;

public final class FeatureResponseBuilder extends com.google.ag.bl<FeatureResponse, FeatureResponseBuilder> implements com.google.ag.dh {
    FeatureResponseBuilder() {
        super(FeatureResponse.DEFAULT_INSTANCE);
    }
}
