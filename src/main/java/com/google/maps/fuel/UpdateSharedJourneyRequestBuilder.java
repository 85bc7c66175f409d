/*
 * Package-private builder; its constructor hands UpdateSharedJourneyRequest.DEFAULT_INSTANCE to
 * bl, loading that class first.
 */
package com.google.maps.fuel;

public final class UpdateSharedJourneyRequestBuilder extends com.google.ag.bl<UpdateSharedJourneyRequest, UpdateSharedJourneyRequestBuilder> implements com.google.ag.dh {
    UpdateSharedJourneyRequestBuilder() {
        super(UpdateSharedJourneyRequest.DEFAULT_INSTANCE);
    }
}
