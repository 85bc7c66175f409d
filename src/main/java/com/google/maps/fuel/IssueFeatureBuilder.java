/*
 * Builder for IssueFeature, seeded with its default instance; its constructor is package-private.
 */
package com.google.maps.fuel;

public final class IssueFeatureBuilder extends com.google.ag.bl<IssueFeature, IssueFeatureBuilder> implements com.google.ag.dh {
    IssueFeatureBuilder() {
        super(IssueFeature.DEFAULT_INSTANCE);
    }
}
