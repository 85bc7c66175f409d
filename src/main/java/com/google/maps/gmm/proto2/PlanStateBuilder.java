/*
 * Hands PlanState.DEFAULT_INSTANCE to the base constructor; only same-package code can construct
 * it.
 */
package com.google.maps.gmm.proto2;

public final class PlanStateBuilder extends com.google.ag.bl<PlanState, PlanStateBuilder> implements com.google.ag.dh {
    PlanStateBuilder() {
        super(PlanState.DEFAULT_INSTANCE);
    }
}
