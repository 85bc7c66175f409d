package com.google.protos.maps.service;

/**
 * Constructs over EditMapsActivitiesHistoryResponse.DEFAULT_INSTANCE; reading that field first
 * runs EditMapsActivitiesHistoryResponse's initializer, so it is set.
 */
public final class EditMapsActivitiesHistoryResponseBuilder extends com.google.ag.bl<EditMapsActivitiesHistoryResponse, EditMapsActivitiesHistoryResponseBuilder> implements com.google.ag.dh {
    EditMapsActivitiesHistoryResponseBuilder() {
        super(EditMapsActivitiesHistoryResponse.DEFAULT_INSTANCE);
    }
}
