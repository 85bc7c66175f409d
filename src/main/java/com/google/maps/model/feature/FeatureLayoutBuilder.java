/*
 * Passes FeatureLayout's default instance to the bn superclass, which this builder extends in
 * place of bl.
 */
package com.google.maps.model.feature;

public final class FeatureLayoutBuilder extends com.google.ag.bn<FeatureLayout, FeatureLayoutBuilder> implements com.google.ag.dh {
    FeatureLayoutBuilder() {
        super(FeatureLayout.DEFAULT_INSTANCE);
    }
}
