package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Information about the days of the week. */
public interface DaySelectorModel extends ViewModel {

    /**
     * Returns the rows of days.
     */
    List<ScheduleRowModel> getRows();

    /** Returns whether all days of the week are selected. */
    Boolean getAllDaysSelected();

    /** Returns whether all weekdays are selected. */
    Boolean getWeekdaysSelected();

    /** Returns whether all weekend days are selected. */
    Boolean getWeekendsSelected();

    /**
     * Logging parameters for the selector as a whole, separate from each row's own.
     */
    Ue3LoggingParams getLoggingParams();
}
