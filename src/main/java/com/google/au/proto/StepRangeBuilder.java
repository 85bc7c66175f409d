/*
 * Builder for StepRange that starts from StepRange's shared default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepRangeBuilder extends bl<StepRange, StepRangeBuilder> implements dh {
    StepRangeBuilder() {
        super(StepRange.defaultInstance);
    }
}
