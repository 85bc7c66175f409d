/*
 * Builder seeded with TripResponse.DEFAULT_INSTANCE; TripResponse.a returns one for index 5.
 */
package com.google.trips.response;

import com.google.ag.bn;
import com.google.ag.dh;

public final class TripResponseBuilder extends bn<TripResponse, TripResponseBuilder> implements dh {
    TripResponseBuilder() {
        super(TripResponse.DEFAULT_INSTANCE);
    }
}
