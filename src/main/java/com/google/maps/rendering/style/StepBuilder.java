/*
 * Passes Step's shared default instance to the bl parent constructor.
 */
package com.google.maps.rendering.style;

public final class StepBuilder extends com.google.ag.bl<Step, StepBuilder> implements com.google.ag.dh {
    StepBuilder() {
        super(Step.DEFAULT_INSTANCE);
    }
}
