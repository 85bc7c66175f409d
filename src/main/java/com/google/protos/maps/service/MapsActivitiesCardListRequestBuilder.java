package com.google.protos.maps.service;

/**
 * Made by MapsActivitiesCardListRequest.a for request code 5, passing DEFAULT_INSTANCE to the
 * superclass constructor.
 */
public final class MapsActivitiesCardListRequestBuilder extends com.google.ag.bl<MapsActivitiesCardListRequest, MapsActivitiesCardListRequestBuilder> implements com.google.ag.dh {
    MapsActivitiesCardListRequestBuilder() {
        super(MapsActivitiesCardListRequest.DEFAULT_INSTANCE);
    }
}
