/*
 * Starts a bl from PlaceQaVoteResponse.DEFAULT_INSTANCE; that class's request 5 creates these.
 */
package com.google.maps.fuel;

public final class PlaceQaVoteResponseBuilder extends com.google.ag.bl<PlaceQaVoteResponse, PlaceQaVoteResponseBuilder> implements com.google.ag.dh {
    PlaceQaVoteResponseBuilder() {
        super(PlaceQaVoteResponse.DEFAULT_INSTANCE);
    }
}
