/*
 * Performs one step of the periodic refresh posted by TransitScheduleFragment.scheduleRefresh.
 * While the owner is resumed, it either reloads the route or re-applies the current route, then
 * schedules the next step. The chain therefore stops once resumed is false.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.station.departures.TransitStationModel;
import com.google.android.libraries.curvular.CurvularViews;

final class ScheduleRefreshTask implements Runnable {
    private final TransitScheduleFragment owner;

    @Override
    public final void run() {
        TransitScheduleFragment transitScheduleFragment = owner;
        if (transitScheduleFragment.resumed) {
            if (transitScheduleFragment.stationModel.needsRefresh()) {
                owner.stationModel.refreshRoute(false);
            } else {
                final TransitStationModel stationModel = owner.stationModel;
                stationModel.setRoute(stationModel.route);
                CurvularViews.unbind(stationModel);
            }
            owner.scheduleRefresh();
        }
    }

    ScheduleRefreshTask(final TransitScheduleFragment owner) {
        this.owner = owner;
    }
}
