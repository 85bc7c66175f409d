/*
 * Seeds bl with SuggestionFeature.DEFAULT_INSTANCE. The constructor is package-private, and
 * SuggestionFeature creates one for request 5.
 */
package com.google.au.proto.maps;

public final class SuggestionFeatureBuilder extends com.google.ag.bl<SuggestionFeature, SuggestionFeatureBuilder> implements com.google.ag.dh {
    SuggestionFeatureBuilder() {
        super(SuggestionFeature.DEFAULT_INSTANCE);
    }
}
