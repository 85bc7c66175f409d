package com.google.maps.gmm.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder seeded with Venue.DEFAULT_INSTANCE; case 4 of Venue.a creates one.
 */
public final class VenueBuilder extends bl<Venue, VenueBuilder> implements dh {
    VenueBuilder() {
        super(Venue.DEFAULT_INSTANCE);
    }
}
