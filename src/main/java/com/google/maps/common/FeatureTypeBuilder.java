/*
 * Seeds its superclass with FeatureType.DEFAULT_INSTANCE; only same-package code can construct it.
 */
package com.google.maps.common;

public final class FeatureTypeBuilder extends com.google.ag.bl<FeatureType, FeatureTypeBuilder> implements com.google.ag.dh {
    FeatureTypeBuilder() {
        super(FeatureType.DEFAULT_INSTANCE);
    }
}
