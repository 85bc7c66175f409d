/*
 * A trip update paired with its creation time and a location fix; UpdateSession compares these to
 * decide what to send.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.au.proto.TripUpdate;

abstract class JourneyUpdate {
    protected abstract long getCreationTimestamp();

    abstract TripUpdate getJourney();

    @f.a.a_2
    abstract LocationFix getLocation();
}
