/*
 * Contract the calendar layout binds to: the months shown as pages, the selected page index, the
 * page-change adapter, and a day-selection action.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import android.support.v4.view.au;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import org.b.a.w;

public interface CalendarViewModel extends ViewModel {
    DefaultInstanceHolder selectDate(w selectedDay);

    au getPagerAdapter();

    List<MonthViewModel> getMonths();

    Integer getSelectedPosition();
}
