/*
 * Handles a date tapped in the calendar by closing the calendar through the presenter if it is
 * open, then asking the timeline listener to show that day.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.calendar.DateSelectionListener;

import org.b.a.w;

/**
 * A listener for dates selected in the calendar.
 */
final class CalendarDateListener implements DateSelectionListener {

    private final TimelineActionListener eventSink;
    private final DayDetailsAppBarPresenter presenter;

    CalendarDateListener(DayDetailsAppBarPresenter presenter, TimelineActionListener eventSink) {
        this.presenter = presenter;
        this.eventSink = eventSink;
    }

    @Override
    public final void onDateSelected(w date) {
        // Closing goes through toggleCalendar so the flag, header title and action buttons change
        // together; a closed calendar is left as is.
        if (this.presenter.calendarExpanded) {
            this.presenter.toggleCalendar();
        }
        eventSink.showDay(TimelineEntry.ofDate(date));
    }
}
