/*
 * Made by StepDetails.a on request 5; hands StepDetails.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.proto;

public final class StepDetailsBuilder extends com.google.ag.bl<StepDetails, StepDetailsBuilder> implements com.google.ag.dh {
    StepDetailsBuilder() {
        super(StepDetails.DEFAULT_INSTANCE);
    }
}
