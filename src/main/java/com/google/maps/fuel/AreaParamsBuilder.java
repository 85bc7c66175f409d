/*
 * Builder for AreaParams, handing AreaParams.DEFAULT_INSTANCE to the base bl constructor.
 */
package com.google.maps.fuel;

public final class AreaParamsBuilder extends com.google.ag.bl<AreaParams, AreaParamsBuilder> implements com.google.ag.dh {
    AreaParamsBuilder() {
        super(AreaParams.DEFAULT_INSTANCE);
    }
}
