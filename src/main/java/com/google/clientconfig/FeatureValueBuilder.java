/*
 * Starts builders from FeatureValue.DEFAULT_INSTANCE. Only code in this package can call the
 * constructor.
 */
package com.google.clientconfig;

public final class FeatureValueBuilder extends com.google.ag.bl<FeatureValue, FeatureValueBuilder> implements com.google.ag.dh {
    FeatureValueBuilder() {
        super(FeatureValue.DEFAULT_INSTANCE);
    }
}
