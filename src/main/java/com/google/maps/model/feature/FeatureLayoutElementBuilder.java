/*
 * Passes FeatureLayoutElement's default instance to the bn superclass constructor, and
 * FeatureLayoutElement's request 5 is where it is created.
 */
package com.google.maps.model.feature;

public final class FeatureLayoutElementBuilder extends com.google.ag.bn<FeatureLayoutElement, FeatureLayoutElementBuilder> implements com.google.ag.dh {
    FeatureLayoutElementBuilder() {
        super(FeatureLayoutElement.DEFAULT_INSTANCE);
    }
}
