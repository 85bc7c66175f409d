/*
 * Builder for Feature, seeded with Feature.DEFAULT_INSTANCE; Feature.a creates one when i is 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureBuilder extends bl<Feature, FeatureBuilder> implements dh {
    FeatureBuilder() {
        super(Feature.DEFAULT_INSTANCE);
    }
}
