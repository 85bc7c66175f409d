/*
 * Builder for StepInfo; its constructor passes StepInfo.DEFAULT_INSTANCE up to bl.
 */
package com.google.maps.place2;

public final class StepInfoBuilder extends com.google.ag.bl<StepInfo, StepInfoBuilder> implements com.google.ag.dh {
    StepInfoBuilder() {
        super(StepInfo.DEFAULT_INSTANCE);
    }
}
