/*
 * Builder for StepPlan, starting from StepPlan.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepPlanBuilder extends bl<StepPlan, StepPlanBuilder> implements dh {
    StepPlanBuilder() {
        super(StepPlan.DEFAULT_INSTANCE);
    }
}
