package com.google.protos.maps.service;

/**
 * Gives DeleteMapsActivitiesDataRequest.DEFAULT_INSTANCE to the superclass constructor; the field
 * read first initializes DeleteMapsActivitiesDataRequest.
 */
public final class DeleteMapsActivitiesDataRequestBuilder extends com.google.ag.bl<DeleteMapsActivitiesDataRequest, DeleteMapsActivitiesDataRequestBuilder> implements com.google.ag.dh {
    DeleteMapsActivitiesDataRequestBuilder() {
        super(DeleteMapsActivitiesDataRequest.DEFAULT_INSTANCE);
    }
}
