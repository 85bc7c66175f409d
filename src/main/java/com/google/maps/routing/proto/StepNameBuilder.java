/*
 * Made by StepName.a on request 5; passes StepName.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.proto;

public final class StepNameBuilder extends com.google.ag.bl<StepName, StepNameBuilder> implements com.google.ag.dh {
    StepNameBuilder() {
        super(StepName.DEFAULT_INSTANCE);
    }
}
