/*
 * Starts from FeatureRequest.DEFAULT_INSTANCE; FeatureRequest.a creates one when asked with
 * request 5.
 */
package com.google.maps.fuel;

public final class FeatureRequestBuilder extends com.google.ag.bl<FeatureRequest, FeatureRequestBuilder> implements com.google.ag.dh {
    FeatureRequestBuilder() {
        super(FeatureRequest.DEFAULT_INSTANCE);
    }
}
