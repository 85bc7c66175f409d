/*
 * Builder starting from StepMode.DEFAULT_INSTANCE; its package-private constructor keeps creation
 * inside this package.
 */
package com.google.maps.proto.rendering;

public final class StepModeBuilder extends com.google.ag.bl<StepMode, StepModeBuilder> implements com.google.ag.dh {
    StepModeBuilder() {
        super(StepMode.DEFAULT_INSTANCE);
    }
}
