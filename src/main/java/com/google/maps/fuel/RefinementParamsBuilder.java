/*
 * Constructor seeds bl with RefinementParams.DEFAULT_INSTANCE as its starting value.
 */
package com.google.maps.fuel;

public final class RefinementParamsBuilder extends com.google.ag.bl<RefinementParams, RefinementParamsBuilder> implements com.google.ag.dh {
    RefinementParamsBuilder() {
        super(RefinementParams.DEFAULT_INSTANCE);
    }
}
