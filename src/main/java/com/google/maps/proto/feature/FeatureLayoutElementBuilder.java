/*
 * Constructor passes FeatureLayoutElement.DEFAULT_INSTANCE to bl, and request 5 of
 * FeatureLayoutElement makes each one.
 */
package com.google.maps.proto.feature;

public final class FeatureLayoutElementBuilder extends com.google.ag.bl<FeatureLayoutElement, FeatureLayoutElementBuilder> implements com.google.ag.dh {
    FeatureLayoutElementBuilder() {
        super(FeatureLayoutElement.DEFAULT_INSTANCE);
    }
}
