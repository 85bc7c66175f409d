/*
 * Despite its package, passes com.google.maps.rendering.FeatureExtension's default instance to bl.
 * Its constructor is public.
 */
package com.google.maps.model.feature;

public final class FeatureExtensionBuilder extends com.google.ag.bl<com.google.maps.rendering.FeatureExtension, FeatureExtensionBuilder> implements com.google.ag.dh {
    public FeatureExtensionBuilder() {
        super(com.google.maps.rendering.FeatureExtension.DEFAULT_INSTANCE);
    }
}
