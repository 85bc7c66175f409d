/*
 * Builder seeded from GeocodeParams' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class GeocodeParamsBuilder extends com.google.ag.bl<GeocodeParams, GeocodeParamsBuilder> implements com.google.ag.dh {
    GeocodeParamsBuilder() {
        super(GeocodeParams.DEFAULT_INSTANCE);
    }
}
