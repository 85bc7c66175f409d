/*
 * Builds PlacesSyncData values, passing PlacesSyncData.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class PlacesSyncDataBuilder extends com.google.ag.bl<PlacesSyncData, PlacesSyncDataBuilder> implements com.google.ag.dh {
    PlacesSyncDataBuilder() {
        super(PlacesSyncData.DEFAULT_INSTANCE);
    }
}
