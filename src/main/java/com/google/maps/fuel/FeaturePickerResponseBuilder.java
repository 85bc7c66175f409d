/*
 * Wraps FeaturePickerResponse.DEFAULT_INSTANCE via the superclass constructor;
 * FeaturePickerResponse.a makes one for request 5.
 */
package com.google.maps.fuel;

public final class FeaturePickerResponseBuilder extends com.google.ag.bl<FeaturePickerResponse, FeaturePickerResponseBuilder> implements com.google.ag.dh {
    FeaturePickerResponseBuilder() {
        super(FeaturePickerResponse.DEFAULT_INSTANCE);
    }
}
