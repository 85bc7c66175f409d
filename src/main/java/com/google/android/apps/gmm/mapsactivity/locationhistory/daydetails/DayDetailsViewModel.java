package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.collect.ImmutableList;

/**
 * Details about a given day in location history.
 */
public interface DayDetailsViewModel extends ViewModel {

    /**
     * Returns the sequence of items to show.
     *
     * @return the items to show
     */
    ImmutableList<RenderState> getItems();

    /**
     * Action for navigating to the previous day.
     *
     * @return the action to take
     */
    DefaultInstanceHolder getPreviousDayAction();

    /**
     * Action for navigating to the next day.
     *
     * @return the action to take
     */
    DefaultInstanceHolder getNextDayAction();

    /**
     * Tells whether the shown day is after the earliest day that can be shown.
     *
     * @return whether we can navigate back
     */
    Boolean hasPreviousDay();

    /**
     * Tells whether the shown day is before today, so that advancing does not lead into the future.
     *
     * @return whether we can navigate forward
     */
    Boolean hasNextDay();
}
