package com.google.maps.fuel;

/**
 * Builder for CancelSharedJourneyResponse; its package-private constructor seeds the base bl with
 * the shared default instance.
 */
public final class CancelSharedJourneyResponseBuilder extends com.google.ag.bl<CancelSharedJourneyResponse, CancelSharedJourneyResponseBuilder> implements com.google.ag.dh {
    CancelSharedJourneyResponseBuilder() {
        super(CancelSharedJourneyResponse.DEFAULT_INSTANCE);
    }
}
