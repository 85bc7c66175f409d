/*
 * The package-private constructor hands this package's FeatureExtension default instance to bl,
 * and FeatureExtension's request 5 creates it.
 */
package com.google.maps.model.feature;

public final class FeatureExtensionBuilder2 extends com.google.ag.bl<FeatureExtension, FeatureExtensionBuilder2> implements com.google.ag.dh {
    FeatureExtensionBuilder2() {
        super(FeatureExtension.DEFAULT_INSTANCE);
    }
}
