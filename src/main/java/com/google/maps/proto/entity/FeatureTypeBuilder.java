/*
 * FeatureType.a creates this builder for request 5, and its bl base starts from
 * FeatureType.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class FeatureTypeBuilder extends com.google.ag.bl<FeatureType, FeatureTypeBuilder> implements com.google.ag.dh {
    FeatureTypeBuilder() {
        super(FeatureType.DEFAULT_INSTANCE);
    }
}
