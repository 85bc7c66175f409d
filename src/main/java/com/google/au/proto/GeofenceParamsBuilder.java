/*
 * Builder seeded from GeofenceParams' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class GeofenceParamsBuilder extends com.google.ag.bl<GeofenceParams, GeofenceParamsBuilder> implements com.google.ag.dh {
    GeofenceParamsBuilder() {
        super(GeofenceParams.DEFAULT_INSTANCE);
    }
}
