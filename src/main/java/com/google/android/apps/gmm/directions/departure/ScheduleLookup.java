package com.google.android.apps.gmm.directions.departure;

import com.google.maps.routing2.TimeInfo;

/**
 * Interface which allows looking up a schedule index for a time.
 */
public interface ScheduleLookup {
    /**
     * Returns the schedule index for the given time.
     */
    int getScheduleIndex(TimeInfo timeInfo);
}
