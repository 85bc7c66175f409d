/*
 * Builder for SuggestionFeature, made by its a() on request 5, starting from
 * SuggestionFeature.DEFAULT_INSTANCE.
 */
package com.google.geo.proto.api;

public final class SuggestionFeatureBuilder extends com.google.ag.bl<SuggestionFeature, SuggestionFeatureBuilder> implements com.google.ag.dh {
    SuggestionFeatureBuilder() {
        super(SuggestionFeature.DEFAULT_INSTANCE);
    }
}
