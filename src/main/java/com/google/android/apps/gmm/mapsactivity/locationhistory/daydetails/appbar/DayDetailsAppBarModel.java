package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Defines a view model for the day details app bar.
 */
public interface DayDetailsAppBarModel extends ViewModel {

    /**
     * Gets whether the view is expanded.
     */
    Boolean isExpanded();

    /**
     * Gets whether the calendar is currently expanded.
     */
    Boolean isCalendarExpanded();

    /**
     * Am I in tablet-landscape mode or not?
     */
    Boolean isTabletLandscape();

    /**
     * Gets whether the title is currently visible.
     */
    Boolean isTitleVisible();

    /**
     * Returns the model for the appbar inner header view.
     */
    DayDetailsAppBarModel2 getHeaderModel();

    /**
     * Gets the GMM model for the calendar view.
     */
    CalendarViewModel getCalendar();

    /**
     * Requests editing of the selected day.
     */
    DefaultInstanceHolder onEdit();

    /**
     * Gets the touch listener that collapses the calendar.
     */
    TouchCallback<DayDetailsAppBarModel> getTouchListener();

    /**
     * Returns the note text of the selected day.
     */
    String getNote();

    /**
     * Returns the title of the selected day.
     */
    String getTitle();

    /**
     * Returns the placeholder text shown when the title or note is missing.
     */
    String getPlaceholderText();

    /**
     * Returns logging parameters for UE3.
     */
    Ue3LoggingParams getLoggingParams();
}
