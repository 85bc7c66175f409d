package com.google.maps.model.directions;

/**
 * Starts from TransitStep.DEFAULT_INSTANCE and is created by case 4 of TransitStep.a.
 */
public final class TransitStepBuilder extends com.google.ag.bl<TransitStep, TransitStepBuilder> implements com.google.ag.dh {
    TransitStepBuilder() {
        super(TransitStep.DEFAULT_INSTANCE);
    }
}
