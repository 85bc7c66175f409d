package com.google.search.proto.api;

/**
 * Builder for FeatureRequest, starting from FeatureRequest.DEFAULT_INSTANCE.
 */
public final class FeatureRequestBuilder extends com.google.ag.bl<FeatureRequest, FeatureRequestBuilder> implements com.google.ag.dh {
    FeatureRequestBuilder() {
        super(FeatureRequest.DEFAULT_INSTANCE);
    }
}
