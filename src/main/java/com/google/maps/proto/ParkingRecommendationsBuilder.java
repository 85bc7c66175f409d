/*
 * ParkingRecommendations returns this class for method 5, and its package-private constructor
 * passes ParkingRecommendations.defaultInstance to the bl superclass.
 */
package com.google.maps.proto;

public final class ParkingRecommendationsBuilder
        extends com.google.ag.bl<ParkingRecommendations, ParkingRecommendationsBuilder>
        implements com.google.ag.dh {
    ParkingRecommendationsBuilder() {
        super(ParkingRecommendations.defaultInstance);
    }
}
