/*
 * Binds bl to StepDetails and seeds it with StepDetails.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.details;

public final class StepDetailsBuilder extends com.google.ag.bl<StepDetails, StepDetailsBuilder> implements com.google.ag.dh {
    StepDetailsBuilder() {
        super(StepDetails.DEFAULT_INSTANCE);
    }
}
