/*
 * Builder seeded with SurfaceInfo.DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.maps.model;

public final class SurfaceInfoBuilder extends com.google.ag.bl<SurfaceInfo, SurfaceInfoBuilder> implements com.google.ag.dh {
    SurfaceInfoBuilder() {
        super(SurfaceInfo.DEFAULT_INSTANCE);
    }
}
