/*
 * Receives the trip updates that UpdateSession decides to send, plus its arrival result;
 * locationFix may be null.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.au.proto.TripUpdate;

public interface UpdateListener {
    void onArrivalResult(boolean arrived);

    void sendUpdate(TripUpdate journey, @f.a.a_2 LocationFix locationFix);
}
