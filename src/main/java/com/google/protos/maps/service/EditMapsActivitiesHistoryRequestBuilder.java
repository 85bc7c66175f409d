package com.google.protos.maps.service;

/**
 * Calls the superclass with EditMapsActivitiesHistoryRequest.DEFAULT_INSTANCE, whose read first
 * runs that class's static initializer, so it is never null here.
 */
public final class EditMapsActivitiesHistoryRequestBuilder extends com.google.ag.bl<EditMapsActivitiesHistoryRequest, EditMapsActivitiesHistoryRequestBuilder> implements com.google.ag.dh {
    EditMapsActivitiesHistoryRequestBuilder() {
        super(EditMapsActivitiesHistoryRequest.DEFAULT_INSTANCE);
    }
}
