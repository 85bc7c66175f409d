/*
 * Seeds its superclass with FeatureFilter.DEFAULT_INSTANCE; only code in this package can
 * construct one.
 */
package com.google.maps.fuel;

public final class FeatureFilterBuilder extends com.google.ag.bl<FeatureFilter, FeatureFilterBuilder> implements com.google.ag.dh {
    FeatureFilterBuilder() {
        super(FeatureFilter.DEFAULT_INSTANCE);
    }
}
