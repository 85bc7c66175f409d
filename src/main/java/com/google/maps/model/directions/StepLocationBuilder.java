package com.google.maps.model.directions;

/**
 * Starts from StepLocation.DEFAULT_INSTANCE, and case 4 of StepLocation.a constructs it.
 */
public final class StepLocationBuilder extends com.google.ag.bl<StepLocation, StepLocationBuilder> implements com.google.ag.dh {
    StepLocationBuilder() {
        super(StepLocation.DEFAULT_INSTANCE);
    }
}
