/*
 * The package-private constructor seeds the com.google.ag.bl base with
 * FeatureReference.DEFAULT_INSTANCE; FeatureReference's a(5) calls it.
 */
package com.google.maps.proto;

public final class FeatureReferenceBuilder extends com.google.ag.bl<FeatureReference, FeatureReferenceBuilder> implements com.google.ag.dh {
    FeatureReferenceBuilder() {
        super(FeatureReference.DEFAULT_INSTANCE);
    }
}
