/*
 * Builder for PlaceData, seeded by passing PlaceData.DEFAULT_INSTANCE to its superclass.
 */
package com.google.gmm.proto;

public final class PlaceDataBuilder extends com.google.ag.bl<PlaceData, PlaceDataBuilder> implements com.google.ag.dh {
    PlaceDataBuilder() {
        super(PlaceData.DEFAULT_INSTANCE);
    }
}
