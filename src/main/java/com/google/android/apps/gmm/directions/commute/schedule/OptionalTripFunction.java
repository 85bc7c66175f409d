/*
 * Maps a Response to an Optional PlaceValue taken from its trip's waypoint. The result is present
 * only when bit 3 of the trip's bitField0 is set.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.maps.proto.PlaceValue;
import com.google.maps.proto.Trip2;

public final class OptionalTripFunction implements ao {
    public static final ao INSTANCE = new OptionalTripFunction();

    private OptionalTripFunction() {
    }

    @Override
    public final Object a(Object obj) {
        Trip2 trip2 = ((Response) obj).trip;
        // Example: bitField0 9 gives 9 & 8 = 8, so the waypoint is wrapped; 7 gives absent.
        if ((trip2.bitField0 & 8) == 8) {
            PlaceValue placeValue = trip2.waypoint;
            // A set bit with a null waypoint still yields a present Optional holding
            // PlaceValue.DEFAULT_INSTANCE.
            if (placeValue == null) {
                placeValue = PlaceValue.DEFAULT_INSTANCE;
            }
            if (placeValue == null) {
                throw new NullPointerException();
            }
            return Optional.of(placeValue);
        }
        Optional bbVar = Optional.absent();
        return bbVar;
    }
}
