/*
 * Package-private constructor passes Step.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.proto.routing;

public final class StepBuilder extends com.google.ag.bl<Step, StepBuilder> implements com.google.ag.dh {
    StepBuilder() {
        super(Step.DEFAULT_INSTANCE);
    }
}
