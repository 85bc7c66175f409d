/*
 * Builds NearbyStations values from NearbyStations.DEFAULT_INSTANCE; NearbyStations.a() creates
 * one for request 5.
 */
package com.google.maps.proto;

public final class NearbyStationsBuilder extends com.google.ag.bl<NearbyStations, NearbyStationsBuilder> implements com.google.ag.dh {
    NearbyStationsBuilder() {
        super(NearbyStations.DEFAULT_INSTANCE);
    }
}
