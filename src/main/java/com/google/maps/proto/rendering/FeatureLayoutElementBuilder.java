/*
 * Hands FeatureLayoutElement.DEFAULT_INSTANCE to bn's constructor; FeatureLayoutElement's request
 * 5 is what creates it.
 */
package com.google.maps.proto.rendering;

public final class FeatureLayoutElementBuilder extends com.google.ag.bn<FeatureLayoutElement, FeatureLayoutElementBuilder> implements com.google.ag.dh {
    FeatureLayoutElementBuilder() {
        super(FeatureLayoutElement.DEFAULT_INSTANCE);
    }
}
