/*
 * Subclasses com.google.ag.bl for FeatureLayout, seeded with FeatureLayout.DEFAULT_INSTANCE
 * through its package-private constructor.
 */
package com.google.maps.render.feature;

public final class FeatureLayoutBuilder extends com.google.ag.bl<FeatureLayout, FeatureLayoutBuilder> implements com.google.ag.dh {
    FeatureLayoutBuilder() {
        super(FeatureLayout.DEFAULT_INSTANCE);
    }
}
