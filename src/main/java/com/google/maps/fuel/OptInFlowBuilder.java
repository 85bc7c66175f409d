/*
 * Builder for OptInFlow, seeded with OptInFlow.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class OptInFlowBuilder extends com.google.ag.bl<OptInFlow, OptInFlowBuilder> implements com.google.ag.dh {
    OptInFlowBuilder() {
        super(OptInFlow.DEFAULT_INSTANCE);
    }
}
