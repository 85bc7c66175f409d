package com.google.maps.fuel;

/**
 * Builder for CancelSharedJourneyRequest; its package-private constructor seeds the base bl with
 * the shared default instance.
 */
public final class CancelSharedJourneyRequestBuilder extends com.google.ag.bl<CancelSharedJourneyRequest, CancelSharedJourneyRequestBuilder> implements com.google.ag.dh {
    CancelSharedJourneyRequestBuilder() {
        super(CancelSharedJourneyRequest.DEFAULT_INSTANCE);
    }
}
