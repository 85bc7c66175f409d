/*
 * Seeds a bl with PlaceQaVoteRequest.DEFAULT_INSTANCE; returned by that class's request 5.
 */
package com.google.maps.fuel;

public final class PlaceQaVoteRequestBuilder extends com.google.ag.bl<PlaceQaVoteRequest, PlaceQaVoteRequestBuilder> implements com.google.ag.dh {
    PlaceQaVoteRequestBuilder() {
        super(PlaceQaVoteRequest.DEFAULT_INSTANCE);
    }
}
