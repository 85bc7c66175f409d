/*
 * Rewrites the header title to the shown month whenever the calendar reports a month change, so
 * the header follows paging while the calendar is open.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.text.format.DateFormat;

import com.google.android.apps.gmm.mapsactivity.calendar.DateTimeSelectionListener;
import com.google.android.libraries.curvular.CurvularViews;

import org.b.a.an;
import org.b.a.w;

/**
 * A listener for month changes in the calendar.
 */
final class CalendarMonthListener implements DateTimeSelectionListener {

    private final DayDetailsAppBarPresenter presenter;
    private final DayDetailsAppBarModelImpl headerModel;

    CalendarMonthListener(DayDetailsAppBarPresenter presenter, DayDetailsAppBarModelImpl headerModel) {
        this.presenter = presenter;
        this.headerModel = headerModel;
    }

    @Override
    public final void onDateTimeSelected(an calendarDate) {
        // Ignored while collapsed, because the header then shows the presenter's day label and a
        // month title would replace it.
        if (presenter.calendarExpanded) {
            headerModel.title = DateFormat.format(
                    DayDetailsAppBarModelImpl.getMonthYearPattern(),
                    new w(calendarDate.b[0], calendarDate.b[1], 1, calendarDate.a).d());
            CurvularViews.unbind(headerModel);
        }
    }
}
