package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to Step3, starting from Step3.DEFAULT_INSTANCE.
 */
public final class StepBuilder4 extends bl<Step3, StepBuilder4> implements dh {
    StepBuilder4() {
        super(Step3.DEFAULT_INSTANCE);
    }
}
