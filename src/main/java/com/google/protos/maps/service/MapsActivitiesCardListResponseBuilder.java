package com.google.protos.maps.service;

/**
 * Made by MapsActivitiesCardListResponse.a for request code 5, handing DEFAULT_INSTANCE to the
 * superclass constructor.
 */
public final class MapsActivitiesCardListResponseBuilder extends com.google.ag.bl<MapsActivitiesCardListResponse, MapsActivitiesCardListResponseBuilder> implements com.google.ag.dh {
    MapsActivitiesCardListResponseBuilder() {
        super(MapsActivitiesCardListResponse.DEFAULT_INSTANCE);
    }
}
