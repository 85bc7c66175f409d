/*
 * Passes LabelFeature.DEFAULT_INSTANCE to bl; only code in this package can construct one.
 */
package com.google.maps.style.label;

public final class LabelFeatureBuilder extends com.google.ag.bl<LabelFeature, LabelFeatureBuilder> implements com.google.ag.dh {
    LabelFeatureBuilder() {
        super(LabelFeature.DEFAULT_INSTANCE);
    }
}
