/*
 * Package-private constructor passes DirectionsStep.DEFAULT_INSTANCE, with location null, to the
 * com.google.ag.bl base.
 */
package com.google.maps.model.directions;

public final class DirectionsStepBuilder extends com.google.ag.bl<DirectionsStep, DirectionsStepBuilder> implements com.google.ag.dh {
    DirectionsStepBuilder() {
        super(DirectionsStep.DEFAULT_INSTANCE);
    }
}
