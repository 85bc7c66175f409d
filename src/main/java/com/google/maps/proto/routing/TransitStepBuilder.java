/*
 * Builds TransitStep values starting from the shared default instance.
 */
package com.google.maps.proto.routing;

public final class TransitStepBuilder extends com.google.ag.bl<TransitStep, TransitStepBuilder> implements com.google.ag.dh {
    TransitStepBuilder() {
        super(TransitStep.DEFAULT_INSTANCE);
    }
}
