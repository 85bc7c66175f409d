/*
 * Hands SuggestFeature.DEFAULT_INSTANCE to its parent constructor; SuggestFeature.a makes one for
 * request 5.
 */
package com.google.au.proto.suggest;

public final class SuggestFeatureBuilder extends com.google.ag.bl<SuggestFeature, SuggestFeatureBuilder> implements com.google.ag.dh {
    SuggestFeatureBuilder() {
        super(SuggestFeature.DEFAULT_INSTANCE);
    }
}
