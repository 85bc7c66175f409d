/*
 * Binds bl to StepPayload, giving StepPayload.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.proto.details;

public final class StepPayloadBuilder extends com.google.ag.bl<StepPayload, StepPayloadBuilder> implements com.google.ag.dh {
    StepPayloadBuilder() {
        super(StepPayload.DEFAULT_INSTANCE);
    }
}
