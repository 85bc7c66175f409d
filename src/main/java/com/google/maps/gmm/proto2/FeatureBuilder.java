/*
 * FeatureBuilder starts bl from Feature.DEFAULT_INSTANCE; Feature.a builds it for code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureBuilder extends bl<Feature, FeatureBuilder> implements dh {
    FeatureBuilder() {
        super(Feature.DEFAULT_INSTANCE);
    }
}
