/*
 * Constructed by FeatureTypes' a(5), starting from FeatureTypes.DEFAULT_INSTANCE passed to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class FeatureTypesBuilder extends com.google.ag.bl<FeatureTypes, FeatureTypesBuilder> implements com.google.ag.dh {
    FeatureTypesBuilder() {
        super(FeatureTypes.DEFAULT_INSTANCE);
    }
}
