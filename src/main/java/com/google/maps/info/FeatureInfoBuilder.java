/*
 * Builder type for FeatureInfo, starting from FeatureInfo.DEFAULT_INSTANCE; package-private
 * constructor.
 */
package com.google.maps.info;

public final class FeatureInfoBuilder extends com.google.ag.bl<FeatureInfo, FeatureInfoBuilder> implements com.google.ag.dh {
    FeatureInfoBuilder() {
        super(FeatureInfo.DEFAULT_INSTANCE);
    }
}
