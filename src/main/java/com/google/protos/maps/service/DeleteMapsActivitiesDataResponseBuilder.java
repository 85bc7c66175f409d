package com.google.protos.maps.service;

/**
 * Constructs over DeleteMapsActivitiesDataResponse.DEFAULT_INSTANCE, whose read first runs
 * DeleteMapsActivitiesDataResponse's static initializer, so it is never seen unset.
 */
public final class DeleteMapsActivitiesDataResponseBuilder extends com.google.ag.bl<DeleteMapsActivitiesDataResponse, DeleteMapsActivitiesDataResponseBuilder> implements com.google.ag.dh {
    DeleteMapsActivitiesDataResponseBuilder() {
        super(DeleteMapsActivitiesDataResponse.DEFAULT_INSTANCE);
    }
}
