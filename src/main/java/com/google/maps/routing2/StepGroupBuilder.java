/*
 * Starts the com.google.ag.bl superclass from StepGroup.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.routing2;

public final class StepGroupBuilder extends com.google.ag.bl<StepGroup, StepGroupBuilder> implements com.google.ag.dh {
    StepGroupBuilder() {
        super(StepGroup.DEFAULT_INSTANCE);
    }
}
