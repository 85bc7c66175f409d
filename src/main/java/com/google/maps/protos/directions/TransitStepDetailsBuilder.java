/*
 * Hands TransitStepDetails.DEFAULT_INSTANCE to the com.google.ag.bl constructor; the constructor
 * is visible only within this package.
 */
package com.google.maps.protos.directions;

public final class TransitStepDetailsBuilder extends com.google.ag.bl<TransitStepDetails, TransitStepDetailsBuilder> implements com.google.ag.dh {
    TransitStepDetailsBuilder() {
        super(TransitStepDetails.DEFAULT_INSTANCE);
    }
}
