/*
 * Starts from StepAction.DEFAULT_INSTANCE and is created by case 4 of StepAction.a.
 */
package com.google.maps.model.directions;

public final class StepActionBuilder extends com.google.ag.bl<StepAction, StepActionBuilder> implements com.google.ag.dh {
    StepActionBuilder() {
        super(StepAction.DEFAULT_INSTANCE);
    }
}
