/*
 * Builds StepDetail values, starting from the shared default instance.
 */
package com.google.maps.routing2;

public final class StepDetailBuilder extends com.google.ag.bl<StepDetail, StepDetailBuilder> implements com.google.ag.dh {
    StepDetailBuilder() {
        super(StepDetail.defaultInstance);
    }
}
