/*
 * Writes a fixed SizeMessage time into the home trip, on the schedule slot of the second leg of
 * its first request. Unlike the work-side updater, it takes request 0 directly and uses leg 1.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.maps.proto.SizeMessage;

import java.util.Collections;

final class SecondTripTimeUpdater implements CommuteUpdater {

    private final SizeMessage time;

    SecondTripTimeUpdater(SizeMessage time) {
        this.time = time;
    }

    @Override
    public void update(CommuteTripProvider setup) {
        ((CommuteRequest) Collections.unmodifiableList(setup.getHomeTrip().requests).get(0))
                .legs
                .get(1)
                .getSchedule()
                .slot
                .time = time;
    }
}
