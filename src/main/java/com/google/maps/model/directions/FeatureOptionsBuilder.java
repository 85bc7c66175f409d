/*
 * Package-private constructor passes FeatureOptions.DEFAULT_INSTANCE, the same reference as
 * defaultInstance, to the com.google.ag.bl base.
 */
package com.google.maps.model.directions;

public final class FeatureOptionsBuilder extends com.google.ag.bl<FeatureOptions, FeatureOptionsBuilder> implements com.google.ag.dh {
    FeatureOptionsBuilder() {
        super(FeatureOptions.DEFAULT_INSTANCE);
    }
}
