/*
 * Builder for PlaceInfo, seeded from DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.ugc.photo.proto;

public final class PlaceInfoBuilder extends com.google.ag.bl<PlaceInfo, PlaceInfoBuilder> implements com.google.ag.dh {
    PlaceInfoBuilder() {
        super(PlaceInfo.DEFAULT_INSTANCE);
    }
}
