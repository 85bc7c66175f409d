package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.maps.proto.LatLng2;

/** One entry of a CommuteItem; ItineraryLegFunction reads its proto back out of leg. */
public final class Item {
    public final Leg leg;

    Item(LatLng2 proto) {
        this.leg = new Leg(proto);
    }

    /** Holds the entry's proto; public and mutable so an edit replaces it. */
    public static final class Leg {
        public LatLng2 proto;

        Leg(LatLng2 proto) {
            this.proto = proto;
        }
    }
}
