/*
 * Builder seeded from FleetParams' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class FleetParamsBuilder extends com.google.ag.bl<FleetParams, FleetParamsBuilder> implements com.google.ag.dh {
    FleetParamsBuilder() {
        super(FleetParams.DEFAULT_INSTANCE);
    }
}
