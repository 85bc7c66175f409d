/*
 * Builder for DirectionsParams messages, seeded with DirectionsParams' shared default instance on
 * construction.
 */
package com.google.au.proto;

public final class DirectionsParamsBuilder extends com.google.ag.bl<DirectionsParams, DirectionsParamsBuilder> implements com.google.ag.dh {
    DirectionsParamsBuilder() {
        super(DirectionsParams.DEFAULT_INSTANCE);
    }
}
