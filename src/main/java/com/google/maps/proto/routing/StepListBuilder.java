/*
 * Constructed only within this package, starting from StepList.DEFAULT_INSTANCE passed to the
 * superclass.
 */
package com.google.maps.proto.routing;

public final class StepListBuilder extends com.google.ag.bl<StepList, StepListBuilder> implements com.google.ag.dh {
    StepListBuilder() {
        super(StepList.DEFAULT_INSTANCE);
    }
}
