package com.google.maps.fuel;

/**
 * Companion of CinemaDataResponse, seeded with CinemaDataResponse.DEFAULT_INSTANCE through bl's
 * constructor.
 */
public final class CinemaDataResponseBuilder extends com.google.ag.bl<CinemaDataResponse, CinemaDataResponseBuilder> implements com.google.ag.dh {
    CinemaDataResponseBuilder() {
        super(CinemaDataResponse.DEFAULT_INSTANCE);
    }
}
