package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.maps.proto.Trip2;

/** The stored route of one leg pair; trip is replaced when the route is edited. */
public final class Response {
    public Trip2 trip;

    public Response(Trip2 trip) {
        this.trip = trip;
    }
}
