/*
 * Builder for PlaceInfo5, seeded with PlaceInfo5.DEFAULT_INSTANCE via com.google.ag.bl.
 */
package com.google.au.proto;

public final class PlaceInfoBuilder4 extends com.google.ag.bl<PlaceInfo5, PlaceInfoBuilder4> implements com.google.ag.dh {
    PlaceInfoBuilder4() {
        super(PlaceInfo5.DEFAULT_INSTANCE);
    }
}
