package com.google.protos.maps.service;

/**
 * Supplies DirectionsAssistRequest.DEFAULT_INSTANCE to the superclass; reading it first
 * initializes DirectionsAssistRequest.
 */
public final class DirectionsAssistRequestBuilder extends com.google.ag.bl<DirectionsAssistRequest, DirectionsAssistRequestBuilder> implements com.google.ag.dh {
    DirectionsAssistRequestBuilder() {
        super(DirectionsAssistRequest.DEFAULT_INSTANCE);
    }
}
