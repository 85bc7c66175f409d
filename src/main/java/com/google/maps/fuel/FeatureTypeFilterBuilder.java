/*
 * Hands FeatureTypeFilter.DEFAULT_INSTANCE to the superclass; FeatureTypeFilter.a builds one for
 * request 5.
 */
package com.google.maps.fuel;

public final class FeatureTypeFilterBuilder extends com.google.ag.bl<FeatureTypeFilter, FeatureTypeFilterBuilder> implements com.google.ag.dh {
    FeatureTypeFilterBuilder() {
        super(FeatureTypeFilter.DEFAULT_INSTANCE);
    }
}
