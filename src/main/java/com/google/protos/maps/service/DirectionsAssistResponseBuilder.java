package com.google.protos.maps.service;

/**
 * Starts from DirectionsAssistResponse.DEFAULT_INSTANCE, whose read first runs
 * DirectionsAssistResponse's static initializer.
 */
public final class DirectionsAssistResponseBuilder extends com.google.ag.bl<DirectionsAssistResponse, DirectionsAssistResponseBuilder> implements com.google.ag.dh {
    DirectionsAssistResponseBuilder() {
        super(DirectionsAssistResponse.DEFAULT_INSTANCE);
    }
}
