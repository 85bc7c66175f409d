package com.google.maps.fuel;

/**
 * Companion of CinemaDataRequest; its constructor passes CinemaDataRequest.DEFAULT_INSTANCE to bl.
 */
public final class CinemaDataRequestBuilder extends com.google.ag.bl<CinemaDataRequest, CinemaDataRequestBuilder> implements com.google.ag.dh {
    CinemaDataRequestBuilder() {
        super(CinemaDataRequest.DEFAULT_INSTANCE);
    }
}
