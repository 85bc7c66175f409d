package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import java.util.List;

/** Information about a list of Trips and two schedules. */
public interface ExpandableSection extends CommuteSetupFooterModel {

    /**
     * Trips plus exactly two schedules, read as first and second.
     */
    List<TripModel> getTrips();

    ScheduleModel getFirstSchedule();

    ScheduleModel getSecondSchedule();
}
