/*
 * Package-private builder started from StepPoint.DEFAULT_INSTANCE; StepPoint.a(5, ...) constructs
 * it.
 */
package com.google.maps.entity;

public final class StepPointBuilder extends com.google.ag.bl<StepPoint, StepPointBuilder>
        implements com.google.ag.dh {


    StepPointBuilder() {
        super(StepPoint.DEFAULT_INSTANCE);
    }
}
