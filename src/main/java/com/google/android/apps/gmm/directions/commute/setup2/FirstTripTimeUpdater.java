/*
 * Writes a fixed SizeMessage time into the work trip. The request chosen by gu.a from the work
 * trip's requests gets this time on leg 0's schedule slot, replacing the value that was there
 * before.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.common.c.gu;
import com.google.maps.proto.SizeMessage;

import java.util.Collections;

final class FirstTripTimeUpdater implements CommuteUpdater {

    private final SizeMessage time;

    FirstTripTimeUpdater(SizeMessage time) {
        this.time = time;
    }

    @Override
    public void update(CommuteTripProvider setup) {
        ((CommuteRequest) gu.a(Collections.unmodifiableList(setup.getWorkTrip().requests))).legs.get(0)
                .getSchedule().slot.time = time;
    }
}
