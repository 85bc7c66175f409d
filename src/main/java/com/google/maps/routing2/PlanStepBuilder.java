/*
 * Builder for PlanStep, seeded with PlanStep's default instance.
 */
package com.google.maps.routing2;

public final class PlanStepBuilder extends com.google.ag.bl<PlanStep, PlanStepBuilder> implements com.google.ag.dh {
    PlanStepBuilder() {
        super(PlanStep.DEFAULT_INSTANCE);
    }
}
