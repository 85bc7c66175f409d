/*
 * Builder for Step, seeded with Step.DEFAULT_INSTANCE; package-private constructor.
 */
package com.google.maps.route2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepBuilder extends bl<Step, StepBuilder> implements dh {
    StepBuilder() {
        super(Step.DEFAULT_INSTANCE);
    }
}
