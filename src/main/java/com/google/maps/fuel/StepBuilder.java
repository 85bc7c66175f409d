/*
 * Package-private builder, created by Step2.a selector 5, that starts from the shared default
 * Step2.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Step messages.
 */
public final class StepBuilder extends bl<Step2, StepBuilder> implements dh {
    StepBuilder() {
        super(Step2.DEFAULT_INSTANCE);
    }

}
