/*
 * Builder type for StepList; its constructor passes StepList.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepListBuilder extends bl<StepList, StepListBuilder> implements dh {
    StepListBuilder() {
        super(StepList.DEFAULT_INSTANCE);
    }
}
