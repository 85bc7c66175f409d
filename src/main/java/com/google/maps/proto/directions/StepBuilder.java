/*
 * Builder for Step; its constructor starts from Step.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class StepBuilder extends com.google.ag.bl<Step, StepBuilder> implements com.google.ag.dh {
    StepBuilder() {
        super(Step.DEFAULT_INSTANCE);
    }
}
