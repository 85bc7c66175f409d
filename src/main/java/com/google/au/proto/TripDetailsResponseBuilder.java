/*
 * Builder whose package-private constructor passes TripDetailsResponse.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.au.proto;

public final class TripDetailsResponseBuilder extends com.google.ag.bl<TripDetailsResponse, TripDetailsResponseBuilder> implements com.google.ag.dh {
    TripDetailsResponseBuilder() {
        super(TripDetailsResponse.DEFAULT_INSTANCE);
    }
}
