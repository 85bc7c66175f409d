/*
 * Holds the Itinerary for one leg of a CommuteRequest. It converts the Envelope up front when one
 * is supplied. Otherwise getItinerary creates it on first call from Envelope.DEFAULT_INSTANCE
 * through the request's Session, then caches it.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.maps.proto.Envelope;

public final class LazyItinerary {
    public Optional<Itinerary> cachedItinerary;
    private final CommuteRequest commuteRequest;

    LazyItinerary(CommuteRequest commuteRequest2, Optional<Envelope> bbVar) {
        this.commuteRequest = commuteRequest2;
        // transform applies session.toItinerary only when an Envelope is present; otherwise the
        // cache starts absent.
        this.cachedItinerary = bbVar.transform((ao<Envelope, Itinerary>) commuteRequest2.session::toItinerary);
    }

    public final Itinerary getItinerary() {
        if (this.cachedItinerary.isPresent()) {
            return (Itinerary) this.cachedItinerary.get();
        }
        // A null result throws here and leaves the cache absent, so the next call tries again.
        Itinerary toItinerary = this.commuteRequest.session.toItinerary(Envelope.DEFAULT_INSTANCE);
        if (toItinerary == null) {
            throw new NullPointerException();
        }
        this.cachedItinerary = Optional.of(toItinerary);
        return toItinerary;
    }
}
