package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.maps.proto.Envelope;

/** Builds the itineraries of a commute request from their stored envelopes. */
public final class Session {
    @f.b.a_2
    public Session() {
    }

    public final Itinerary toItinerary(Envelope envelope) {
        return new Itinerary(envelope);
    }
}
