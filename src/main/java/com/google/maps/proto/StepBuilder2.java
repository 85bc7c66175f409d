/*
 * Builder for Step, seeded with Step's shared default instance.
 */
package com.google.maps.proto;

public final class StepBuilder2 extends com.google.ag.bl<Step, StepBuilder2> implements com.google.ag.dh {
    StepBuilder2() {
        super(Step.DEFAULT_INSTANCE);
    }
}
