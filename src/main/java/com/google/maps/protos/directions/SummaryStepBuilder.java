/*
 * Hands SummaryStep.DEFAULT_INSTANCE to the com.google.ag.bl constructor; construction is limited
 * to this package.
 */
package com.google.maps.protos.directions;

public final class SummaryStepBuilder extends com.google.ag.bl<SummaryStep, SummaryStepBuilder> implements com.google.ag.dh {
    SummaryStepBuilder() {
        super(SummaryStep.DEFAULT_INSTANCE);
    }
}
