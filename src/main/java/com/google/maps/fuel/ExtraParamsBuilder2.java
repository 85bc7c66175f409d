package com.google.maps.fuel;

/**
 * Returned by ExtraParams' request 5; passes ExtraParams.DEFAULT_INSTANCE to bl.
 */
public final class ExtraParamsBuilder2 extends com.google.ag.bl<ExtraParams, ExtraParamsBuilder2> implements com.google.ag.dh {
    ExtraParamsBuilder2() {
        super(ExtraParams.DEFAULT_INSTANCE);
    }
}
