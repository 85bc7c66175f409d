/*
 * Subclass of bl over StepList, constructed from StepList.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class StepListBuilder extends bl<StepList, StepListBuilder> implements com.google.ag.dh {
    StepListBuilder() {
        super(StepList.DEFAULT_INSTANCE);
    }
}
