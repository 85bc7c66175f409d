/*
 * Applies the same places value to both trips through ScheduleMapper.apply, the work trip first
 * and then the home trip. The places value is fixed when the updater is built.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;
import com.google.android.apps.gmm.directions.commute.data.schedule.ScheduleMapper;
import com.google.common.c.gb;

final class PlacesUpdater implements CommuteUpdater {

    private final gb places;

    PlacesUpdater(gb places) {
        this.places = places;
    }

    @Override
    public void update(CommuteTripProvider setup) {
        ScheduleMapper.apply(setup.getWorkTrip(), places);
        ScheduleMapper.apply(setup.getHomeTrip(), places);
    }
}
